/*
 * Reads a settings element's children into a SetBatteryChargingSettings model with a pull loop.
 * Each child start tag is dispatched by local name: chargeMaxCurrent is turned into a long via
 * SimpleTypeBinder, wirelessChargingSystemState goes to SystemStateTypeBinder, and anything else
 * is skipped. Every branch leaves the parser on that child's end tag, so the first end tag the
 * loop itself meets is this element's own.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.setbatterychargingsettingsjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetBatteryChargingSettingsBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext myCtx = (XmlBindingContext) context;
			KXmlParser parser = myCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context is shared by all children. Only its name is updated for each
			// child, and the namespace stays the fixed job namespace.
			BindingContext sCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/setBatteryChargingSettingsJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, myCtx.namespace, myCtx.name);
			SetBatteryChargingSettings model = new SetBatteryChargingSettings();
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, model, i);
			}
			int eventType;
			boolean done = false;
			boolean hasText = false;
			if (parser.isEmptyElementTag()) {
			}
			// For an empty element the first next() already returns END_TAG, so no setter is
			// called.
			while (!done) {
				eventType = parser.next();
				String text = parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						sCtx.name = parser.getName();
						// The prefix of an xsi:type value is stripped, for example "ns:Foo"
						// becomes "Foo". A value without a colon is kept as it is.
						String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (type != null) {
							int index = type.indexOf(':');
							if (index > -1) {
								type = type.substring(index + 1);
							}
						}
						if ("chargeMaxCurrent".equals(parser.getName())) {
							SimpleTypeBinder childBinder = new SimpleTypeBinder();
							Object obj = childBinder.parse(sCtx);
							// The cast expects the text as a String. "16" becomes 16L, while
							// "16.5" or an empty value throws NumberFormatException, which is
							// wrapped in a BinderException below. A repeated element calls the
							// setter again.
							model.setChargeMaxCurrent(Long.parseLong((String) obj));
						} else if ("wirelessChargingSystemState".equals(parser.getName())) {
							IModelBinder childBinder = new SystemStateTypeBinder();
							Object obj = childBinder.parse(sCtx);
							model.setWirelessChargingSystemState((SystemStateType) obj);
						} else {
							String name = parser.getName();
							// Unknown children are skipped together with their whole subtree and
							// only logged at debug level, so extra elements do not fail the parse.
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(name).toString());
						}
						break;
					// Any end tag stops the loop, and the require below confirms that it belongs
					// to this element.
					case XmlPullParser.END_TAG:
						done = true;
						break;
					// Text between children, such as whitespace, is not stored in the model.
					case XmlPullParser.TEXT:
						hasText = true;
						break;
					default:
						break;
				}
			}
			parser.require(XmlPullParser.END_TAG, myCtx.namespace, myCtx.name);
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

	private void handleAttribute(KXmlParser parser, SetBatteryChargingSettings model, int i) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(i);
		//We are currently ignoring the attributes
	}
}
