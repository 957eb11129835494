/*
 * Reads a PDPType element whose only content is text and converts that text with
 * PDPTypeType.fromString.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.PDPTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Binder class for pDPType model */
public class PDPTypeTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final XmlBindingContext xmlContext = (XmlBindingContext)context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Requires the parser to be on the element's start tag; nextText then reads its text
			// and leaves the parser on the matching end tag, which the second require checks.
			parser.require(parser.START_TAG, xmlContext.namespace, xmlContext.name);

			PDPTypeType result = null;

			// The require above already guarantees a match when a name is given. When the expected
			// name is null this comparison is false, the parser stays on the start tag and the
			// end-tag require below fails.
			if (parser.getName().equals(xmlContext.name)) {
				// nextText returns "" for an empty element and throws if the element holds child
				// tags, which surfaces as BinderException.
				result = PDPTypeType.fromString(parser.nextText());
			}

			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = result;
			return result;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
