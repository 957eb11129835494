/*
 * Binds a text-only element to a NetworkError. The start tag must match the context's namespace
 * and name. The element's content is read with nextText and converted by NetworkError.fromString,
 * and nextText leaves the parser on the end tag. The closing require call and the calling loop in
 * the parent binder both depend on the parser stopping there. The value is returned and stored in
 * the context, and I/O or XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.NetworkError;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NetworkErrorBinder
	implements IModelBinder {
	public NetworkErrorBinder() {
	}
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			// Left null only if the name comparison fails, in which case the parser has not moved
			// and the end-tag check throws.
			NetworkError model = null;
			
			
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			String name = parser.getName();
			// An empty element gives nextText an empty string, while nested child elements make it
			// throw XmlPullParserException, reported as BinderException.
			if (name.equals(xmlContext.name))
				model = NetworkError.fromString(parser.nextText());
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
