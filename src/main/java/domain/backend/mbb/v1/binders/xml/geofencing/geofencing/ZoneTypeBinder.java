/*
 * Reads a ZoneType from the text of a single XML element whose start tag the parser is already on.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ZoneTypeBinder implements IModelBinder {

	public ZoneTypeBinder() {
		// Nothing
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			ZoneType model = null;
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);				
			if (parser.getName().equals(context.name)) { // we may have a differently named simpleType
				// nextText returns the element's text and leaves the parser on its end tag, which
				// the next require expects; a child element inside throws instead. The text goes
				// to ZoneType.fromString unchanged.
				model = ZoneType.fromString(parser.nextText());
			}
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			// If the name check above fails, the model stays null and null is stored and returned.
			return model;		
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(),"Failed to parse XML input",e);
			throw new BinderException(e.getMessage(),e);
		}
	}
	
}
