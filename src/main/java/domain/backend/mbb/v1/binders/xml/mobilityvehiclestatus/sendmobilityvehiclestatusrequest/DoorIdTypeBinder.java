/*
 * Turns the text of one element into a DoorIdType via DoorIdType.fromString. It starts on the
 * element's start tag, checked against the context's namespace and name, and ends on its end tag.
 * This end position lets a parent binder's loop continue with next(). The value is returned and
 * written to the context's model field, and parser or I/O errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorIdType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Class DoorIdTypeBinder
public class DoorIdTypeBinder implements IModelBinder {
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			DoorIdType model = null;
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			if (parser.getName().equals(xmlBindingContext.name)) {
				// Reads all text up to the closing tag and stops on that tag. An element with no
				// content gives an empty string, and a child element inside causes an
				// XmlPullParserException.
				String token = parser.nextText();
				model = DoorIdType.fromString(token);
			}
			// Only passes when nextText ran. If the name test above was false, the parser is still
			// on the start tag and this throws.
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

} // class DoorIdTypeBinder
