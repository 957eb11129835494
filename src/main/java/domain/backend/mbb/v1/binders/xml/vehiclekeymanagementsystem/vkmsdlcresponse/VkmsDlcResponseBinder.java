/*
 * Binds one XML element into a VkmsDlcResponse. It checks that the parser sits on the expected
 * start tag, offers each attribute to handleAttribute, and hands the element's content to
 * VkmsDlcResponseTypeBinder. It then checks that the parser has reached the matching end tag.
 * Every binder in the chain advances the same parser, so the child must leave it on this element's
 * end tag. The model is both returned and stored in the caller's context, and parser, I/O and
 * number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponse;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcResponseBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context reuses the parser, fixes the response namespace URI and starts
			// with the current tag's local name, so the child binder re-checks this very element.
			BindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vkmsDlcResponse", parser.getName());

			// Throws XmlPullParserException unless the current event is a start tag with the
			// expected namespace and name; a null for either one is not checked.
			parser.require(XmlPullParser.START_TAG, context.namespace,
					context.name);

			VkmsDlcResponse model = new VkmsDlcResponse();

			int attCount = parser.getAttributeCount();

			// Attributes are visited by index from 0 to count minus one; a tag without attributes
			// gives a count of zero and skips the loop.
			for (int i = 0; i < attCount; i++) {
				handleAttribute(parser, model, i);
			}

			// Content is bound only when the expected name is vkmsDlcResponse; the child binder
			// consumes the element up to its end tag.
			if ("vkmsDlcResponse".equals(context.name)) {
				IModelBinder binder = new VkmsDlcResponseTypeBinder();
				Object child = binder.parse(nextContext);
				model.setVkmsDlcResponse((VkmsDlcResponseType) child);
			}

			// require does not move the parser, so this passes only once the content has been read
			// up to the closing tag.
			parser.require(XmlPullParser.END_TAG, context.namespace,
					context.name);

			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, VkmsDlcResponse model,
			int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
		/*
		 * NOOP
		 */
	}
}
