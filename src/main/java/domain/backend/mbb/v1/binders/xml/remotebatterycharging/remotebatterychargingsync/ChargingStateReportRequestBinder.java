/*
 * Reads a ChargingStateReportRequest from the element under a shared KXmlParser, expecting the
 * caller to have stopped the parser on its start tag. Parsing runs in a fixed order: verify the
 * start tag, visit attributes, let ChargingStateReportRequestTypeBinder consume the body when the
 * element is called chargingStateReport, then verify the end tag. Failures are logged with the
 * class name and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingStateReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChargingStateReportRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) bindingContext;
			KXmlParser parser = ctx.parser;
			// Enabled before the checks below so that require can match namespace URIs and getName
			// yields local names.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/chargingStateReportRequest", parser.getName());

			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			ChargingStateReportRequest chargingStateReportRequestModel = new ChargingStateReportRequest();
			int attrsize = parser.getAttributeCount();
			for (int i = 0; i < attrsize; i++) {
				handleAttribute(parser, chargingStateReportRequestModel, i);
			}
			// The nested binder is expected to advance the parser from this start tag to the
			// matching end tag, which the check below verifies.
			if ("chargingStateReport".equals(ctx.name)) {
				IModelBinder modelBinder = new ChargingStateReportRequestTypeBinder();
				Object resultModel = modelBinder.parse(newContext);
				chargingStateReportRequestModel.setChargingStateReport((ChargingStateReportRequestType) resultModel);
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = chargingStateReportRequestModel;
			return chargingStateReportRequestModel;

		} catch (NumberFormatException e) {
			// NumberFormatException is unchecked, so it is caught by name to be wrapped in the
			// same way as the checked parser errors.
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
	 * Reads the attribute name at the given index while the parser is still on the start tag; the
	 * model is left unchanged.
	 */
	private void handleAttribute(KXmlParser parser, ChargingStateReportRequest instance, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
