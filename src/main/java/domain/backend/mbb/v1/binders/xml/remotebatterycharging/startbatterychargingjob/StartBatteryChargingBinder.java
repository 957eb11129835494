/*
 * Fills a StartBatteryCharging model from an element's children in a pull loop. Child start tags
 * are matched by local name: chargeMaxCurrent is parsed to a long through SimpleTypeBinder,
 * wirelessChargingSystemState is bound by SystemStateTypeBinder, and others are skipped. Each
 * branch leaves the parser on the child's end tag, so the loop's first end tag is this element's
 * closing tag.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.startbatterychargingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StartBatteryChargingBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext myCtx = (XmlBindingContext) context;
			KXmlParser parser = myCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// A single child context serves every child. Its name is reset for each child, and its
			// namespace stays the fixed job namespace.
			BindingContext sCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/startBatteryChargingJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, myCtx.namespace, myCtx.name);
			StartBatteryCharging model = new StartBatteryCharging();
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, model, i);
			}
			int eventType;
			boolean done = false;
			boolean hasText = false;
			if (parser.isEmptyElementTag()) {
			}
			// An empty element yields END_TAG on the first next(), so the model is returned
			// without any setter call.
			while (!done) {
				eventType = parser.next();
				String text = parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						sCtx.name = parser.getName();
						// Any prefix is cut from the xsi:type value, for example "ns:Bar" gives
						// "Bar". A value without a colon is left unchanged.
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
							// The child result is cast to String and parsed, so "32" gives 32L. A
							// non-integer such as "3.2" throws NumberFormatException, which is
							// turned into a BinderException below. A repeated element calls the
							// setter once more.
							model.setChargeMaxCurrent(Long.parseLong((String) obj));
						} else if ("wirelessChargingSystemState".equals(parser.getName())) {
							IModelBinder childBinder = new SystemStateTypeBinder();
							Object obj = childBinder.parse(sCtx);
							model.setWirelessChargingSystemState((SystemStateType) obj);
						} else {
							String name = parser.getName();
							// An unrecognised child is skipped along with its subtree and logged
							// at debug level, so it does not stop the parse.
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(name).toString());
						}
						break;
					// The loop ends at the first end tag, and the require after it checks that the
					// tag is this element's own.
					case XmlPullParser.END_TAG:
						done = true;
						break;
					// Text between child elements is not kept in the model.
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

	private void handleAttribute(KXmlParser parser, StartBatteryCharging model, int i) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(i);
		//We are currently ignoring the attributes
	}
}
