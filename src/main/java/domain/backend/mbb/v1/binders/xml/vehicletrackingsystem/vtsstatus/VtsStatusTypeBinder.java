/*
 * Binds the top-level tracking status element into a VtsStatusType. It reads attributes such as
 * battery voltage, armed flag, system state, tracking phase, alert reason, crank inhibition state
 * and device time. It then walks the child elements and passes each known one to its own binder
 * through one shared child context, while unknown children are skipped and logged. When the
 * element's own end tag is reached, the assembled model is stored on the caller's context and
 * returned. Errors from number parsing, the XML parser or I/O are logged and rethrown as
 * BinderException, so a single bad attribute fails the whole status.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennasType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.ChargeAndRangeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.CrankInhibitionState;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAStateType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardStatus;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSLocationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GSMLocationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VehicleStateType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VtsStatusTypeBinder implements IModelBinder {
	public Object parse(BindingContext bc) throws BinderException {
		try {
			XmlBindingContext xmlBc = (XmlBindingContext) bc;
			KXmlParser parser = xmlBc.parser;

			// Namespace processing makes getName return local names, which the name checks below
			// and the require calls rely on.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// One shared context for all children. Its name field is rewritten for each child
			// start tag, and its namespace stays fixed, so a known child in any other namespace
			// fails its binder's start-tag check.
			XmlBindingContext context = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vtsStatus", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlBc.namespace, xmlBc.name);

			VtsStatusType instance = new VtsStatusType();

			int cnt = parser.getAttributeCount();

			// All attributes are read before the parser moves on, because they are only available
			// on the start tag.
			for (int i = 0; i < cnt; i++) {
				handleAttribute(parser, instance, i);
			}

			boolean empty = parser.isEmptyElementTag();

			boolean foundEndTag = false, foundText = false;

			// Each known child binder is handed the parser on the child's start tag. The loop
			// relies on that binder returning with the parser on the child's end tag, so that the
			// next() here steps to the next sibling or to this element's end tag.
			while (!foundEndTag) {
				int eventType = parser.next();

				String text = parser.getText();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					context.name = parser.getName();

					String xsiType = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance",
							"type");

					if (xsiType != null) {
						int colonIndex = xsiType.indexOf(':');

						if (colonIndex > -1) {
							xsiType = xsiType.substring(colonIndex + 1);
						}
					} 

					// The eight recognised child names each create a fresh binder. If a child
					// appears twice, the later result replaces the earlier one through the setter,
					// so only the last GPSLocation, for example, is kept.
					if ("Antennas".equals(parser.getName())) {
						IModelBinder binder = new AntennasTypeBinder();
						AntennasType modelInstance = (AntennasType) binder
								.parse(context);
						instance.setAntennas(modelInstance);
					} else if ("ChargeAndRange".equals(parser.getName())) {
						IModelBinder binder = new ChargeAndRangeTypeBinder();
						ChargeAndRangeType modelInstance = (ChargeAndRangeType) binder
								.parse(context);
						instance.setChargeAndRange(modelInstance);
					} else if ("DWAState".equals(parser.getName())) {
						IModelBinder binder = new DWAStateTypeBinder();
						DWAStateType modelInstance = (DWAStateType) binder
								.parse(context);
						instance.setDWAState(modelInstance);
					} else if ("GPSLocation".equals(parser.getName())) {
						IModelBinder binder = new GPSLocationTypeBinder();
						GPSLocationType modelInstance = (GPSLocationType) binder
								.parse(context);
						instance.setGPSLocation(modelInstance);
					} else if ("GSMLocation".equals(parser.getName())) {
						IModelBinder binder = new GSMLocationTypeBinder();
						GSMLocationType modelInstance = (GSMLocationType) binder
								.parse(context);
						instance.setGSMLocation(modelInstance);
					} else if ("SpecialModeList".equals(parser.getName())) {
						IModelBinder binder = new SpecialModeListTypeBinder();
						SpecialModeListType modelInstance = (SpecialModeListType) binder
								.parse(context);
						instance.setSpecialModeList(modelInstance);
					} else if ("VehicleState".equals(parser.getName())) {
						IModelBinder binder = new VehicleStateTypeBinder();
						VehicleStateType modelInstance = (VehicleStateType) binder
								.parse(context);
						instance.setVehicleState(modelInstance);
					} else if ("DriverCardStatus".equals(parser.getName())) {
						// A BinderException from any child binder is not caught here and fails the
						// whole status parse.
						IModelBinder binder = new DriverCardStatusBinder();
						DriverCardStatus modelInstance = (DriverCardStatus) binder
								.parse(context);
						instance.setDriverCardStatus(modelInstance);
					} else {
						String elementName = parser.getName();

						// Unknown children are skipped including everything nested inside them, so
						// new elements in the input do not break parsing. They only produce a
						// debug log entry.
						parser.skipSubTree();

						Log.d(getClass().getName(), new StringBuffer()
								.append("Unknown element: ").append(elementName)
								.toString());
					}

					break;
				case XmlPullParser.END_TAG:
					foundEndTag = true;
					break;
				case XmlPullParser.TEXT:
					foundText = true;
					break;
				}
			}

			// Confirms the loop ended on this element's own end tag and not on one with a
			// different name or namespace.
			parser.require(XmlPullParser.END_TAG, xmlBc.namespace, xmlBc.name);

			// The model is written to the caller's context as well as returned, so callers holding
			// only the context can reach it.
			xmlBc.model = instance;

			return instance;
		} catch (NumberFormatException ex) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	private void handleAttribute(KXmlParser parser, VtsStatusType instance,
			int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

		if ("backupBatteryVoltage".equals(name)) {
			// Numeric attributes go through Long.parseLong. backupBatteryVoltage="abc" throws
			// NumberFormatException, which parse logs and rethrows as BinderException.
			instance.setBackupBatteryVoltage(Long.parseLong(parser
					.getAttributeValue(i)));
		} else if ("isArmed".equals(name)) {
			instance.setIsArmed(Booleans.parseBoolean(parser
					.getAttributeValue(i)));
		} else if ("systemState".equals(name)) {
			// Enumerated attributes are mapped by each type's fromString, and how unknown text is
			// treated there depends on those types.
			instance.setSystemState(SystemStateType.fromString(parser
					.getAttributeValue(i)));
		} else if ("trackingPhase".equals(name)) {
			instance.setTrackingPhase(Long.parseLong(parser
					.getAttributeValue(i)));
		} else if ("alertReason".equals(name)) {
			instance.setAlertReason(AlertReasonType.fromString(parser
					.getAttributeValue(i)));
		} else if ("crankInhibitionState".equals(name)) {
			instance.setCrankInhibitionState(CrankInhibitionState
					.fromString(parser.getAttributeValue(i)));
		} else if ("deviceTime".equals(name)) {
			// Other attribute names fall past this chain and are ignored, with no log entry.
			instance.setDeviceTime(DatatypeHandler.parseDateTime(parser
					.getAttributeValue(i)));
		}
	}
}
