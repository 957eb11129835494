/*
 * Converts the text of a single element into a WindowId, and WindowStateBinder uses it for its
 * windowId child. It requires a start tag matching the context's namespace and name, reads the
 * text, and requires the matching end tag, leaving the parser there. I/O and XML failures are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowId;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WindowIdBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
				
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			WindowId modelRetVal = null; 
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			
			if (parser.getName().equals(xmlBindingContext.name)) {
				// For an empty element nextText returns an empty string, which is handed to
				// fromString unchanged.
				modelRetVal = WindowId.fromString(parser.nextText());
			}
			
			// nextText has already moved the parser onto the end tag; this only re-checks that the
			// tag closes the same element.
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
