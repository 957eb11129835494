/*
 * Binds a leaf element by passing its text to ClampState.fromString. The parser must be on the
 * element's start tag, matching the context's namespace and name. It is left on the matching end
 * tag. The result is returned and also stored in the context's model field, and XML or I/O
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.ClampState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Class ClampStateBinder
public class ClampStateBinder implements IModelBinder {
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			ClampState model = null;
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// With a null context name, require accepts any name but this test fails. The parser
			// then stays on the start tag and the end-tag check below throws.
			if (parser.getName().equals(xmlBindingContext.name)) {
				// nextText returns the element's text and leaves the parser on its end tag. An
				// empty element yields an empty string, and a nested child element makes it throw.
				String token = parser.nextText();
				model = ClampState.fromString(token);
			}
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;
			return model;
		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	} // parse

} // class ClampStateBinder
