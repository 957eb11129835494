/*
 * Binds the outer start-battery-charging-settings job element into a wrapper model. It checks that
 * the parser is on the expected start tag. When the expected name matches, it passes that same
 * element to SetBatteryChargingSettingsBinder. It then relies on that child leaving the parser on
 * the end tag, which it checks before returning.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.setbatterychargingsettingsjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalSetBatteryChargingSettingsBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext myCtx = (XmlBindingContext) context;
			KXmlParser parser = myCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context gets the fixed job namespace and the current tag's local name. The
			// parser has not moved yet, so the child checks the very same start tag.
			BindingContext sCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/setBatteryChargingSettingsJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, myCtx.namespace, myCtx.name);
			MbbInternalSetBatteryChargingSettings model = new MbbInternalSetBatteryChargingSettings();
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, model, i);
			}
			// The parser is not advanced here: the child binder re-checks this start tag and
			// consumes everything up to its matching end tag. A BinderException thrown by the
			// child is not caught below and reaches the caller unchanged.
			if ("setBatteryChargingSettings".equals(myCtx.name)) {
				IModelBinder childBinder = new SetBatteryChargingSettingsBinder();
				Object obj = childBinder.parse(sCtx);
				model.setSetBatteryChargingSettings((SetBatteryChargingSettings) obj);
			}
			parser.require(XmlPullParser.END_TAG, myCtx.namespace, myCtx.name);
			// The result is stored on the caller's context as well as returned.
			myCtx.model = model;
			return model;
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

	/**
	 * Only reads each attribute's name and leaves the model untouched, so attributes do not change
	 * the result.
	 */
	private void handleAttribute(KXmlParser parser, MbbInternalSetBatteryChargingSettings model, int i) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(i);
		//We are currently ignoring the attributes
	}
}
