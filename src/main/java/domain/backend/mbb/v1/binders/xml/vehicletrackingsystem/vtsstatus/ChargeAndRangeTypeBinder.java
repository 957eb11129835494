/*
 * Binds a charge-and-range element from its attributes only, parsing six of them as long values:
 * two battery voltages, conventional, electrical and combined range, and fuel level. Any child
 * element is skipped with a debug log, and the loop stops at the element's own end tag. The parser
 * must start on the start tag and is left on the end tag. The model is cached in the caller's
 * context and returned, and number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.ChargeAndRangeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * XML binder ChargeAndRangeType
 *
 */
public class ChargeAndRangeTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser xpp = ctx.parser;
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// create new binding context with cleared state for child elements
			XmlBindingContext bc = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/vtsStatus", xpp.getName());
	        xpp.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
	        ChargeAndRangeType model = new ChargeAndRangeType();
			boolean hasText = false;
	        int cnt = xpp.getAttributeCount();
	        for (int i = 0; i < cnt; i++) {
	            // Handled before next(), because attribute values are only available while the
	            // parser is on the start tag.
	            handleAttribute(xpp, model, i);
	        }
	        boolean isEmpty = xpp.isEmptyElementTag();
			boolean done = false;
			while (!done) {
				int eventType = xpp.next();
				final String str = xpp.getText();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					bc.name = xpp.getName();
					String type = xpp.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int idx = type.indexOf(':');
						if (idx > -1) {
							type = type.substring(idx + 1);
						}
					}
					// unknown element
					String name = xpp.getName();
					// Reads through the child's end tag, so nested content never reaches the outer
					// loop.
					xpp.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + name);
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				case XmlPullParser.END_TAG:
					// Reached on the element's own end tag; a self-closing element gets here on
					// the first next().
					done = true;
					break;
				default:
					// ignore everything else
				}
			}
	        // Fails if the loop stopped on the end tag of some other element.
	        xpp.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

			// cache loaded model in binding context
			ctx.model = model;

			return model;

		} catch (NumberFormatException nfe) {
			// Long.parseLong does not accept decimals, so fuelLevel="42.5" fails here. Empty
			// values and numbers beyond the long range fail here too.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xppe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}

	/**
	 * Only the six names below are mapped, and they are matched case-sensitively; any other
	 * attribute is ignored. rangeElectrical="230" sets 230.
	 */
	private void handleAttribute(KXmlParser xpp, ChargeAndRangeType model, int i) throws XmlPullParserException, IOException {
		String name = xpp.getAttributeName(i);
		if ("highVoltBatteryVoltage".equals(name)) {
			model.setHighVoltBatteryVoltage(Long.parseLong(xpp.getAttributeValue(i)));
		} else if ("lowVoltBatteryVoltage".equals(name)) {
			model.setLowVoltBatteryVoltage(Long.parseLong(xpp.getAttributeValue(i)));
		} else if ("rangeConventional".equals(name)) {
			model.setRangeConventional(Long.parseLong(xpp.getAttributeValue(i)));
		} else if ("rangeElectrical".equals(name)) {
			model.setRangeElectrical(Long.parseLong(xpp.getAttributeValue(i)));
		} else if ("rangeCombined".equals(name)) {
			model.setRangeCombined(Long.parseLong(xpp.getAttributeValue(i)));
		} else if ("fuelLevel".equals(name)) {
			model.setFuelLevel(Long.parseLong(xpp.getAttributeValue(i)));
		}
	}

}
