/*
 * Binds the outer repair advice response without an event loop of its own. After checking the
 * start tag, it hands this same element to RepairAdviceResponseTypeBinder when the element is
 * named repairAdvice. That binder walks the content and leaves the parser on the closing tag. The
 * shared parser is advanced only by that nested binder. The result is stored in the caller's
 * context and returned, and failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RepairAdviceResponseBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext cx = (XmlBindingContext) context;
			KXmlParser parser = cx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Named after the current element, not a child: the parser has not moved yet. The
			// nested binder's require() therefore checks this same START_TAG, but against the
			// fixed response namespace rather than cx.namespace.
			BindingContext subContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", parser.getName());
			parser.require(XmlPullParser.START_TAG, cx.namespace, cx.name);
			RepairAdviceResponse repairAdviceResponse = new RepairAdviceResponse();

			for (int i = 0; i < parser.getAttributeCount(); i++)
				handleAttribute(parser, repairAdviceResponse, i);

			// The child binder only runs when the wrapper element is named repairAdvice; under any
			// other name the model is returned with no advice set.
			if ("repairAdvice".equals(cx.name)) {
				IModelBinder _repairAdviceBinder = new RepairAdviceResponseTypeBinder();
				Object repairAdvice = (Object) _repairAdviceBinder.parse(subContext);

				repairAdviceResponse
						.setRepairAdvice((RepairAdviceResponseType) repairAdvice);
			}
			// Succeeds only if the parser already stands on this element's END_TAG. Nothing in
			// this method advances the parser, so that position has to come from the nested
			// binder.
			parser.require(XmlPullParser.END_TAG, cx.namespace, cx.name);

			cx.model = repairAdviceResponse;
			return cx.model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser,
			RepairAdviceResponse repairAdviceResponse, int i)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

	}
}
