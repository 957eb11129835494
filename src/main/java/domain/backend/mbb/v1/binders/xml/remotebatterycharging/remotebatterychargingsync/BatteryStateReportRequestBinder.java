/*
 * Binds one XML element into a BatteryStateReportRequest, reading from a KXmlParser that the
 * caller has already placed on that element's start tag. When the element is named
 * batteryStateReport, the same parser is handed through a child context to
 * BatteryStateReportRequestTypeBinder, and the end tag is checked only after that binder returns.
 * The model is returned and also stored on the caller's context. Number, I/O and pull-parser
 * errors are logged under the class name and rethrown as BinderException with the original message
 * and cause.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.BatteryStateReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BatteryStateReportRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) bindingContext;
			KXmlParser parser = ctx.parser;
			// Namespace processing lets require compare namespace URIs and makes getName return
			// local names.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context shares this parser and the current element name, paired with this
			// binder's fixed namespace URI.
			XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/batteryStateReportRequest", parser.getName());

			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			BatteryStateReportRequest batteryStateReportRequestModel = new BatteryStateReportRequest();
			int attrsize = parser.getAttributeCount();
			for (int i = 0; i < attrsize; i++) {
				handleAttribute(parser, batteryStateReportRequestModel, i);
			}
			// Delegation is chosen by the element name in the caller's context, and the nested
			// binder is expected to consume the element's content.
			if ("batteryStateReport".equals(ctx.name)) {
				IModelBinder modelBinder = new BatteryStateReportRequestTypeBinder();
				Object resultModel = modelBinder.parse(newContext);
				batteryStateReportRequestModel.setBatteryStateReport((BatteryStateReportRequestType) resultModel);
			}
			// Passes only if the nested binder left the parser on this element's end tag;
			// otherwise it throws and surfaces as BinderException.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = batteryStateReportRequestModel;
			return batteryStateReportRequestModel;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);

		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

	/**
	 * Called while the parser is on the start tag, where attribute lookups by index are valid;
	 * only the name is read.
	 */
	private void handleAttribute(KXmlParser parser, BatteryStateReportRequest instance, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
