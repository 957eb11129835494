/*
 * Reads the content of a status feedback request element into a VkmsDlcStatusFeedbackRequestType.
 * It steps through parser events until this element's end tag and dispatches each child start tag
 * by local name. ecuCapability and vkmsCommon go to their own type binders, ecuCount and
 * ecuReturnCodeClass are parsed as long values, and ecuReturnCode and fazitChallenge are kept as
 * strings. Unknown children are skipped and logged. All handlers share one parser and one child
 * context, and each must leave the parser on its child's end tag for the loop to stay in step.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeBinder;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcStatusFeedbackRequestTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context starts with the current tag's name, but it is renamed before every
			// child is bound.
			BindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", parser.getName());

			parser.require(XmlPullParser.START_TAG, context.namespace,
					context.name);

			VkmsDlcStatusFeedbackRequestType model = new VkmsDlcStatusFeedbackRequestType();

			boolean isEmpty = parser.isEmptyElementTag();

			boolean finished = false;
			boolean hasText = false;
			// A self-closing element yields END_TAG on the first next(), ending the loop with no
			// fields set.
			while (!finished) {
				int event = parser.next();
				String text = parser.getText();

				switch (event) {
				case XmlPullParser.START_TAG: {
					// Renaming the shared child context lets each child binder's start-tag check
					// match the child about to be read.
					nextContext.name = parser.getName();

					String type = parser
							.getAttributeValue(
									"http://www.w3.org/2001/XMLSchema-instance",
									"type");
					if (type != null) {
						int colon = type.indexOf(':');
						if (colon > -1) {
							// An xsi:type of "p:Bar" has its colon at index 1 and becomes "Bar"; a
							// value without a colon is left unchanged.
							type = type.substring(colon + 1);
						}
					}

					// The nested type binders get the same parser and must return with it on the
					// child's end tag, just as SimpleTypeBinder does.
					if ("ecuCapability".equals(parser.getName())) {
						IModelBinder binder = new EcuCapabilityTypeBinder();
						Object child = binder.parse(nextContext);
						model.setEcuCapability((EcuCapabilityType) child);
					} else if ("ecuCount".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						// A value "3" gives 3; text such as "abc", an empty value or a null child
						// makes Long.parseLong throw NumberFormatException, which fails the whole
						// bind.
						model.setEcuCount(Long.parseLong((String) child));
					} else if ("ecuReturnCode".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						// A null text value is stored as an empty string.
						model.setEcuReturnCode((child != null) ? ((String) child)
								: "");
					} else if ("ecuReturnCodeClass".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						// Parsed like ecuCount, so a non-numeric class code aborts binding through
						// the NumberFormatException handler below.
						model.setEcuReturnCodeClass(Long
								.parseLong((String) child));
					} else if ("fazitChallenge".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setFazitChallenge((child != null) ? ((String) child)
								: "");
					} else if ("vkmsCommon".equals(parser.getName())) {
						IModelBinder binder = new VkmsCommonTypeBinder();
						Object child = binder.parse(nextContext);
						model.setVkmsCommon((VkmsCommonType) child);
					} else {
						String elementName = parser.getName();
						// skipSubTree consumes the unknown element and everything nested in it,
						// leaving the parser on its end tag.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: "
								+ elementName);
					}
					break;
				}
				// Since every child is consumed through its own end tag, the first END_TAG reached
				// here closes this element.
				case XmlPullParser.END_TAG:
					finished = true;
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				}
			}

			// Verifies that the end tag which stopped the loop has this element's namespace and
			// name.
			parser.require(XmlPullParser.END_TAG, context.namespace,
					context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// A bad number from ecuCount or ecuReturnCodeClass ends up here and is rethrown as
			// BinderException with the original as its cause.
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
}
