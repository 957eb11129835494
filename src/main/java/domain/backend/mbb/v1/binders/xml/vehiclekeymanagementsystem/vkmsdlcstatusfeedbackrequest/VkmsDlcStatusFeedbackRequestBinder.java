/*
 * Binds one XML element into a VkmsDlcStatusFeedbackRequest. It checks the start tag against the
 * caller's context, passes each attribute to handleAttribute, and lets
 * VkmsDlcStatusFeedbackRequestTypeBinder read the element's content on the same parser. It then
 * requires the matching end tag. The model is returned and also left in the caller's context, and
 * any parser, I/O or number error is logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcStatusFeedbackRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			// Namespace processing is switched on for the shared parser before any names or
			// namespaces are compared.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", parser.getName());

			parser.require(XmlPullParser.START_TAG, context.namespace,
					context.name);

			VkmsDlcStatusFeedbackRequest model = new VkmsDlcStatusFeedbackRequest();

			int attCount = parser.getAttributeCount();

			for (int i = 0; i < attCount; i++) {
				handleAttribute(parser, model, i);
			}

			// Content is bound only when the expected name is vkmsDlcStatusFeedbackRequest; the
			// child receives the same element and reads it up to its end tag.
			if ("vkmsDlcStatusFeedbackRequest".equals(context.name)) {
				IModelBinder binder = new VkmsDlcStatusFeedbackRequestTypeBinder();
				Object child = binder.parse(nextContext);
				model.setVkmsDlcStatusFeedbackRequest((VkmsDlcStatusFeedbackRequestType) child);
			}

			// Passes only if the child left the parser on this element's closing tag, since
			// require itself does not advance.
			parser.require(XmlPullParser.END_TAG, context.namespace,
					context.name);

			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Each failure is logged under this class's name and rethrown with the original
			// exception as its cause.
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

	private void handleAttribute(KXmlParser parser, VkmsDlcStatusFeedbackRequest model,
			int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
		/*
		 * NOOP
		 */
	}
}
