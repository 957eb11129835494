/*
 * Binds the outer start-battery-charging job element into a wrapper model. When the expected name
 * is startBatteryCharging, it passes the same start tag to StartBatteryChargingBinder. That child
 * must leave the parser on the element's end tag, which is checked before the model is returned.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.startbatterychargingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalStartBatteryChargingBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext myCtx = (XmlBindingContext) context;
			KXmlParser parser = myCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The context is built before the parser moves, so the child binder receives the
			// current tag's local name and the fixed job namespace.
			BindingContext sCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/startBatteryChargingJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, myCtx.namespace, myCtx.name);
			MbbInternalStartBatteryCharging model = new MbbInternalStartBatteryCharging();
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, model, i);
			}
			// No next() is called here: the child re-checks this start tag and reads up to its end
			// tag. A BinderException from the child is not caught and passes straight to the
			// caller.
			if ("startBatteryCharging".equals(myCtx.name)) {
				IModelBinder childBinder = new StartBatteryChargingBinder();
				Object obj = childBinder.parse(sCtx);
				model.setStartBatteryCharging((StartBatteryCharging) obj);
			}
			parser.require(XmlPullParser.END_TAG, myCtx.namespace, myCtx.name);
			// The model is kept on the caller's context as well as returned.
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
	 * Reads only the attribute name and never touches the model, so attributes do not change the
	 * result.
	 */
	private void handleAttribute(KXmlParser parser, MbbInternalStartBatteryCharging model, int i) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(i);
		//We are currently ignoring the attributes
	}
}
