/*
 * Binds a text-only element to a CallType. It checks the start tag against the context's namespace
 * and name, reads the element's content with nextText, and converts it with CallType.fromString.
 * nextText leaves the parser on the end tag, which both the closing require here and the caller's
 * event loop rely on. The value is returned and stored in the context; I/O and XML errors are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallTypeBinder
	implements IModelBinder {
	public CallTypeBinder() {
	}
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			// Stays null only when the name check below fails; then the parser is still on the
			// start tag and the end-tag check throws.
			CallType model = null;
			
			
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			String name = parser.getName();
			// nextText returns an empty string for an empty element and throws
			// XmlPullParserException if the element contains child elements, which ends as a
			// BinderException.
			if (name.equals(xmlContext.name))
				model = CallType.fromString(parser.nextText());
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			xmlContext.model = model;
			
			return model;
		} catch (IOException ioex) {
			Log.e(getClass().getName(), "I/O error while binding", ioex);
			throw new BinderException(ioex.getMessage(), ioex);
		} catch (XmlPullParserException xppex) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppex);
			throw new BinderException(xppex.getMessage(), xppex);
		}
			
	}

}
