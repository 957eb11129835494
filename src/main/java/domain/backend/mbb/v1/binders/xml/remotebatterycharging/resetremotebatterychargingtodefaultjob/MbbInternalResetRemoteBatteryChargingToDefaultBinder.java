/*
 * Binds an element into an MbbInternalResetRemoteBatteryChargingToDefault wrapper, reading from a
 * KXmlParser that the caller has put on that element's start tag. When the element is named
 * resetRemoteBatteryChargingToDefault, the same parser goes to
 * ResetRemoteBatteryChargingToDefaultBinder, whose result becomes the wrapper's content. Errors
 * from parsing, I/O or number conversion are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.MbbInternalResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalResetRemoteBatteryChargingToDefaultBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) bindingContext;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The nested binder checks its start tag against this namespace URI and the current
			// element name, so the element must be in this namespace for delegation to succeed.
			XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob", parser.getName());

			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			MbbInternalResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefaultModel = new MbbInternalResetRemoteBatteryChargingToDefault();
			int attrsize = parser.getAttributeCount();
			for (int i = 0; i < attrsize; i++) {
				handleAttribute(parser, resetRemoteBatteryChargingToDefaultModel, i);
			}
			if ("resetRemoteBatteryChargingToDefault".equals(ctx.name)) {
				IModelBinder modelBinder = new ResetRemoteBatteryChargingToDefaultBinder();
				// For <resetRemoteBatteryChargingToDefault>, the nested binder re-checks the same
				// start tag, skips each child until it reaches an end tag, and leaves the parser
				// on </resetRemoteBatteryChargingToDefault>, so the check below sees that same
				// event.
				Object resultModel = modelBinder.parse(newContext);
				resetRemoteBatteryChargingToDefaultModel.setResetRemoteBatteryChargingToDefault((ResetRemoteBatteryChargingToDefault) resultModel);
			}
			// Reached without moving the parser; it confirms that the nested binder stopped on
			// this element's end tag.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = resetRemoteBatteryChargingToDefaultModel;
			return resetRemoteBatteryChargingToDefaultModel;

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

	private void handleAttribute(KXmlParser parser, MbbInternalResetRemoteBatteryChargingToDefault instance, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
