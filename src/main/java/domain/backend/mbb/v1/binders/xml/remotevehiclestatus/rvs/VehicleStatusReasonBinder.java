/*
 * Reads one text-only XML element and turns its content into a VehicleStatusReason through
 * fromString. The parser must already be on that element's start tag. parse consumes the text,
 * confirms the matching end tag and leaves the parser on it, so an enclosing binder's next call
 * moves on to the following sibling. The value is stored in the context's model and also returned,
 * and I/O or XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusReason;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleStatusReasonBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
				
		    // Turned on so that require compares the element's namespace URI with the one held in
		    // the context.
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			VehicleStatusReason modelRetVal = null; 
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			
			// When the expected name is non-null, this test always passes once require has.
			// nextText then throws if the element holds child elements instead of plain text.
			if (parser.getName().equals(xmlBindingContext.name)) {
				modelRetVal = VehicleStatusReason.fromString(parser.nextText());
			}
			
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
						
			xmlBindingContext.model = modelRetVal;
			
			return modelRetVal;
		} catch (IOException e1) {
			Log.e(this.getClass().getName(), "I/O error while binding", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (XmlPullParserException e1) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e1);
			throw new BinderException(e1.getMessage(), e1);
		}
	}
}
