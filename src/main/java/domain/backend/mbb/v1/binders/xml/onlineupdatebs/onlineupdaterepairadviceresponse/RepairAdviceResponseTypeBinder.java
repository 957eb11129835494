/*
 * Fills a RepairAdviceResponseType from the child elements of one element, pulling parser events
 * until that element's closing tag. Each child start tag selects a binder by local name. Text
 * children go through SimpleTypeBinder, and structured children go through their own model
 * binders. Every binder receives the same child context, renamed to the current child first.
 * Unknown children are skipped whole, and parse, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes.CampaignTypeBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCodeBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemoduleref.ModuleRefListBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.Manifest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceDisplayText;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the body of a repair advice response by walking its child elements until the closing tag
 * of this element.
 */
public class RepairAdviceResponseTypeBinder implements IModelBinder {
	/**
	 * Precondition: the parser is on the START_TAG named by the caller's context. It returns with
	 * the parser on the matching END_TAG and the model also left in cx.model.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext cx = (XmlBindingContext) context;
			KXmlParser parser = cx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Built while the parser is still on this element, so its name starts as this
			// element's name and is replaced before each delegation. Every child is therefore
			// checked against the fixed response namespace.
			BindingContext subContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", parser.getName());
			parser.require(XmlPullParser.START_TAG, cx.namespace, cx.name);
			RepairAdviceResponseType repairAdviceResponseType = new RepairAdviceResponseType();

			boolean isEmptyElement = parser.isEmptyElementTag();
			boolean isEndTag = false;
			boolean hasContent = false;

			// Example: for <repairAdvice><vc>1</vc><campaign>…</campaign></repairAdvice> the loop
			// sees START_TAG vc (bound, parser left on </vc>), then START_TAG campaign (likewise),
			// then END_TAG repairAdvice, which stops it. Whitespace between children arrives as
			// TEXT and is not stored.
			while (!isEndTag) {
				int token = parser.next();
				String data = parser.getText();
				switch (token) {
				// Only this element's closing tag can arrive here, because child end tags are
				// consumed by the nested binders or by skipSubTree.
				case XmlPullParser.END_TAG:
					isEndTag = true;
					break;
				case XmlPullParser.TEXT:
					hasContent = true;
					break;
				case XmlPullParser.START_TAG:
					// Must come before any binder call, because each nested binder builds its
					// START_TAG check from subContext.name.
					subContext.name = parser.getName();
					String type = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					// drop the namespace prefix of xsi:type
					if (type != null) {
						// Example: "x:CampaignType" has its colon at index 1 and becomes
						// "CampaignType".
						int pos = type.indexOf(':');
						if (pos > -1)
							type = type.substring(pos + 1);
					}
					if ("vc".equals(parser.getName())) {
						SimpleTypeBinder _vcBinder = new SimpleTypeBinder();
						// A null result is stored as "", so vc is non-null once a vc child has
						// been bound.
						String vc = (String) _vcBinder.parse(subContext);
						if (vc == null)
							vc = "";
						repairAdviceResponseType.setVc(vc);
					} else if ("campaign".equals(parser.getName())) {
						// Binders from the common types and module ref packages get the same
						// context. Like the binders in this package, they must leave the parser on
						// the child's END_TAG, or the loop would read that END_TAG as this
						// element's end.
						IModelBinder _campaignBinder = new CampaignTypeBinder();
						Object o_campaign = (Object) _campaignBinder.parse(subContext);

						repairAdviceResponseType.setCampaign((CampaignType) o_campaign);
					} else if ("adviceCode".equals(parser.getName())) {
						IModelBinder _adviceCodeBinder = new RepairAdviceCodeBinder();
						Object o_adviceCode = (Object) _adviceCodeBinder.parse(subContext);

						repairAdviceResponseType
								.setAdviceCode((RepairAdviceCode) o_adviceCode);
					} else if ("displayText".equals(parser.getName())) {
						IModelBinder _displayTextBinder = new RepairAdviceDisplayTextBinder();
						Object o_displayText = (Object) _displayTextBinder.parse(subContext);

						repairAdviceResponseType
								.setDisplayText((RepairAdviceDisplayText) o_displayText);
					} else if ("manifest".equals(parser.getName())) {
						IModelBinder _manifestBinder = new ManifestBinder();
						Object o_manifest = (Object) _manifestBinder.parse(subContext);

						repairAdviceResponseType.setManifest((Manifest) o_manifest);
					} else if ("targetModules".equals(parser.getName())) {
						IModelBinder _targetModulesBinder = new ModuleRefListBinder();
						Object o_targetModules = (Object) _targetModulesBinder.parse(subContext);

						repairAdviceResponseType
								.setTargetModules((ModuleRefList) o_targetModules);
					} else {
						// skipSubTree consumes the unknown child through its end tag, keeping the
						// loop in step. Only the child's name is logged, at debug level.
						String tagName = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + tagName);
					}
					break;
				}
			}
			// Checks that the loop stopped on the END_TAG with the caller's namespace and name; a
			// mismatch surfaces as BinderException.
			parser.require(XmlPullParser.END_TAG, cx.namespace, cx.name);

			cx.model = repairAdviceResponseType;
			return cx.model;
		} catch (NumberFormatException e) {
			// No number is converted in this method, so this exception comes from a nested binder
			// or a model call.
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

}
