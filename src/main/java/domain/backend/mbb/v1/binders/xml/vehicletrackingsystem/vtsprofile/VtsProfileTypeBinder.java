/*
 * Turns one profile element into a VtsProfileType, reading from the shared pull parser while it
 * sits on the element's start tag. Four attributes become numbers or flags through
 * handleAttribute. Each child element is then handed by local name to its own binder, which reads
 * that child up to its end tag and returns the part to set on the model. Children with other names
 * are skipped whole. Parsing stops at the profile's own end tag, the model is cached in the
 * caller's context and returned, and number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfigurationListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AutoZoneParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CANProfile;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CrankInhibitionParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.DriverCardParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SMSFallbackParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SpecialModeDefinitionListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.Timings;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseSequenceType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VoltageWarningLevels;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * XML binder VtsProfileType
 *
 */
public class VtsProfileTypeBinder implements IModelBinder {

	/**
	 * Expects an XmlBindingContext whose parser sits on a start tag matching ctx.namespace and
	 * ctx.name. On success the parser is left on the matching end tag, so the caller's own loop
	 * can go on with the next sibling.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser xpp = ctx.parser;
			// With namespace processing on, getName yields local names such as "timings" without a
			// prefix, which the name checks below rely on.
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// create new binding context with cleared state for child elements
			XmlBindingContext bc = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/vtsProfile", xpp.getName());
	        // Fails with XmlPullParserException, wrapped below, if the current event is not this
	        // element's start tag.
	        xpp.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
	        VtsProfileType model = new VtsProfileType();
			boolean hasText = false;
	        // Attributes can only be read while the parser is still on the start tag, so they are
	        // handled before the first next().
	        int cnt = xpp.getAttributeCount();
	        for (int i = 0; i < cnt; i++) {
	            handleAttribute(xpp, model, i);
	        }
	        boolean isEmpty = xpp.isEmptyElementTag();
			boolean done = false;
			while (!done) {
				// Reads one event per pass. Each child binder and skipSubTree leave the parser on
				// the child's end tag, so the next call moves past that child.
				int eventType = xpp.next();
				final String str = xpp.getText();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// The child context keeps the profile namespace and takes the child's local
					// name, so the child binder's require checks the very tag it is handed.
					bc.name = xpp.getName();
					String type = xpp.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						// Strips a prefix from xsi:type, for example "p:TimingsType" becomes
						// "TimingsType"; a value without a colon is kept as is.
						int idx = type.indexOf(':');
						if (idx > -1) {
							type = type.substring(idx + 1);
						}
					}
					// Names are matched exactly and case-sensitively, so "CANProfile" and
					// "SpecialModesPossible" must keep their capitals. If a name repeats, the
					// later child's value replaces the earlier one through the setter.
					if ("alarmsPossible".equals(xpp.getName())) {
						IModelBinder binder = new AlarmConfigurationListTypeBinder();
						Object o = binder.parse(bc);
						AlarmConfigurationListType v = (AlarmConfigurationListType)o;
						model.setAlarmsPossible(v);
					} else if ("autoZone".equals(xpp.getName())) {
						IModelBinder binder = new AutoZoneParmsBinder();
						Object o = binder.parse(bc);
						AutoZoneParms v = (AutoZoneParms)o;
						model.setAutoZone(v);
					} else if ("CANProfile".equals(xpp.getName())) {
						IModelBinder binder = new CANProfileBinder();
						Object o = binder.parse(bc);
						CANProfile v = (CANProfile)o;
						model.setCANProfile(v);
					} else if ("SpecialModesPossible".equals(xpp.getName())) {
						IModelBinder binder = new SpecialModeDefinitionListTypeBinder();
						Object o = binder.parse(bc);
						SpecialModeDefinitionListType v = (SpecialModeDefinitionListType)o;
						model.setSpecialModesPossible(v);
					} else if ("trackingInterval".equals(xpp.getName())) {
						IModelBinder binder = new TrackingPhaseSequenceTypeBinder();
						Object o = binder.parse(bc);
						TrackingPhaseSequenceType v = (TrackingPhaseSequenceType)o;
						model.setTrackingInterval(v);
					} else if ("crankInhibitionParms".equals(xpp.getName())) {
						IModelBinder binder = new CrankInhibitionParmsBinder();
						Object o = binder.parse(bc);
						CrankInhibitionParms v = (CrankInhibitionParms)o;
						model.setCrankInhibitionParms(v);
					} else if ("driverCardParms".equals(xpp.getName())) {
						IModelBinder binder = new DriverCardParmsBinder();
						Object o = binder.parse(bc);
						DriverCardParms v = (DriverCardParms)o;
						model.setDriverCardParms(v);
					} else if ("timings".equals(xpp.getName())) {
						IModelBinder binder = new TimingsBinder();
						Object o = binder.parse(bc);
						Timings v = (Timings)o;
						model.setTimings(v);
					} else if ("voltageWarningLevels".equals(xpp.getName())) {
						IModelBinder binder = new VoltageWarningLevelsBinder();
						Object o = binder.parse(bc);
						VoltageWarningLevels v = (VoltageWarningLevels)o;
						model.setVoltageWarningLevels(v);
					} else if ("smsFallbackParms".equals(xpp.getName())) {
						IModelBinder binder = new SMSFallbackParmsBinder();
						Object o = binder.parse(bc);
						SMSFallbackParms v = (SMSFallbackParms)o;
						model.setSmsFallbackParms(v);
					} else {
						// unknown element
						String name = xpp.getName();
						// skipSubTree reads through the unknown element's own end tag, so its
						// nested children are never seen by this loop.
						xpp.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + name);
					}
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				case XmlPullParser.END_TAG:
					// Child end tags are consumed inside the child branches, so the first END_TAG
					// reached here is the profile's own. A self-closing profile tag yields it on
					// the first pass.
					done = true;
					break;
				default:
					// ignore everything else
				}
			}
	        // Confirms that the loop stopped on the profile's own end tag and not on a mismatching
	        // one.
	        xpp.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

			// cache loaded model in binding context
			ctx.model = model;

			return model;

		} catch (NumberFormatException nfe) {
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
	 * Maps attributes by local name and ignores any others. healthCheckPeriod="600" gives 600,
	 * while a value outside the long range throws NumberFormatException, which parse wraps.
	 */
	private void handleAttribute(KXmlParser xpp, VtsProfileType model, int i) throws XmlPullParserException, IOException {
		String name = xpp.getAttributeName(i);
		if ("healthCheckPeriod".equals(name)) {
			model.setHealthCheckPeriod(Long.parseLong(xpp.getAttributeValue(i)));
		} else if ("shockSensorSensitivity".equals(name)) {
			model.setShockSensorSensitivity(Long.parseLong(xpp.getAttributeValue(i)));
		} else if ("supportsSMSFallback".equals(name)) {
			model.setSupportsSMSFallback(Booleans.parseBoolean(xpp.getAttributeValue(i)));
		} else if ("requiresDriverCard".equals(name)) {
			model.setRequiresDriverCard(Booleans.parseBoolean(xpp.getAttributeValue(i)));
		}
	}

}
