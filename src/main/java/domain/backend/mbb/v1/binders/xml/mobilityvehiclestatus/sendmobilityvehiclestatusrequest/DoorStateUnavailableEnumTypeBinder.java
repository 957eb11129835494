/*
 * Converts one element's text to a DoorStateUnavailableEnumType through its fromString method. It
 * is used by the DoorStateType binder for the doorStateUnavailableEnum child. It begins on the
 * element's start tag and ends on its end tag, which the calling loop relies on. The result is
 * returned and stored on the context, and failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateUnavailableEnumType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Class DoorStateUnavailableEnumTypeBinder
public class DoorStateUnavailableEnumTypeBinder implements IModelBinder {
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			DoorStateUnavailableEnumType model = null;
			// The context's namespace and name must match this start tag, or
			// XmlPullParserException is thrown and wrapped below.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			if (parser.getName().equals(xmlBindingContext.name)) {
				// Gives the text content and moves the parser onto the closing tag. Empty content
				// gives an empty string, and nested markup throws.
				String token = parser.nextText();
				model = DoorStateUnavailableEnumType.fromString(token);
			}
			// The caller's loop expects the parser on this end tag when the method returns. This
			// check throws if the name test above skipped nextText.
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

} // class DoorStateUnavailableEnumTypeBinder
