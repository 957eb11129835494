/*
 * Turns one XML element into a ChargingSettingsReportRequest, using a KXmlParser that the caller
 * has positioned on that element's start tag. The start tag is matched against the caller's
 * namespace and name, and attributes are visited. An element named chargingSettingsReport is then
 * bound by ChargingSettingsReportRequestTypeBinder over the same parser before the closing tag is
 * required. The model is returned and also left in the caller's context. Pull-parser, I/O and
 * number errors become BinderException after being logged.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingSettingsReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChargingSettingsReportRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) bindingContext;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The name is captured before the start-tag check, so it is the name of whatever
			// element the parser is on when parse is entered.
			XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/chargingSettingsReportRequest", parser.getName());

			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			ChargingSettingsReportRequest chargingSettingsReportRequestModel = new ChargingSettingsReportRequest();
			int attrsize = parser.getAttributeCount();
			// Attribute access by index is only defined on a start tag, so this loop has to run
			// before any nested binder moves the parser.
			for (int i = 0; i < attrsize; i++) {
				handleAttribute(parser, chargingSettingsReportRequestModel, i);
			}
			if ("chargingSettingsReport".equals(ctx.name)) {
				IModelBinder modelBinder = new ChargingSettingsReportRequestTypeBinder();
				Object resultModel = modelBinder.parse(newContext);
				chargingSettingsReportRequestModel.setChargingSettingsReport((ChargingSettingsReportRequestType) resultModel);
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			// The model is also stored on the context, so a caller holding only the context can
			// read the bound model.
			ctx.model = chargingSettingsReportRequestModel;
			return chargingSettingsReportRequestModel;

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
	 * Invoked once for each index from 0 to getAttributeCount() - 1; it reads the attribute name
	 * at that index and sets nothing on the model.
	 */
	private void handleAttribute(KXmlParser parser, ChargingSettingsReportRequest instance, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
