/*
 * Binds an XML element into a GeoFenceErrorRequest model that has no content of its own. The
 * caller's pull parser must already be on the element's start tag. After that tag is checked, each
 * attribute is visited and ignored. The parser then moves to the next tag, which must be this
 * element's end tag. The empty model is recorded on the context and returned, and parser failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GeoFenceErrorRequestBinder implements IModelBinder {

	// Constructors
	public GeoFenceErrorRequestBinder() {
		// Nothing
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/geoFencing", parser.getName());		
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			GeoFenceErrorRequest model = new GeoFenceErrorRequest();
			/* Handle all attributes */	
			int length;
			length = parser.getAttributeCount();
			for(int i = 0; i < length; i++) {
				// handleAttribute only reads each name, so attributes pass without error and
				// without changing the model.
				handleAttribute(parser, model, i );
			}			
			// The parser is moved to the next tag after the start tag, so this passes only for an
			// element without children; a child element or text makes it throw.
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;			 
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),"Error while trying to parse string into a number",e);
			// NumberFormatException is caught even though nothing in this binder parses a number;
			// it is handled the same way as the other failures.
			throw new BinderException(e.getMessage(),e);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(),"Failed to parse XML input",e);
			throw new BinderException(e.getMessage(),e);
		}
	}
	
	/**
	 * Receives the model only to match the other binders' attribute handlers; the model is left
	 * untouched.
	 */
	private void handleAttribute(KXmlParser parser, GeoFenceErrorRequest model, int position) throws XmlPullParserException, IOException {
		// this type has no attributes of its own
		parser.getAttributeName(position);
	}

}
