/*
 * Reads an element's text and converts it into a UserProxy value with UserProxy.fromString. The
 * parser must be on a start tag matching the context's namespace and name. nextText reads the
 * text-only content and leaves the parser on the end tag, which the final check confirms. The
 * value is stored in the context and returned. I/O and parser errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.UserProxy;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserProxyBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		try {
			XmlBindingContext dc = (XmlBindingContext) context;

			KXmlParser p = dc.parser;
			p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			UserProxy model = null;

			p.require(XmlPullParser.START_TAG, dc.namespace, dc.name);

			// nextText throws on a child element, so only text content is accepted. An empty
			// element yields the empty string.
			if(p.getName().equals(dc.name))
				model = UserProxy.fromString(p.nextText());

			// Passes when nextText ran, because nextText finishes on the element's end tag.
			p.require(XmlPullParser.END_TAG, dc.namespace, dc.name);

			dc.model = model;

			return model;
			
		}  catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
