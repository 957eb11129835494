/*
 * Writes a VtsStatusType model as one XML element through the KXmlSerializer carried in the
 * context. The steps run in a fixed order: declare namespace prefixes, open the start tag, write
 * the optional attributes and the required systemState, add an optional xsi:type, write each child
 * element that is present, then close the tag. Child objects go to their own serializers through
 * one reused context bound to the vtsStatus namespace, so they write into the same stream in
 * document order. Writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VtsStatusTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model of the current call and is overwritten on every serialize call.
	 */
	private VtsStatusType model = null;

	@Override
	public Object serialize(SerializationContext xmlSerializationContext)
			throws SerializerException {
		// The cast requires an XML context, which supplies the writer, the element name, its
		// namespace and prefix, and an optional xsi type.
		XmlSerializationContext context = (XmlSerializationContext) xmlSerializationContext;
		model = (VtsStatusType) context.model;
		KXmlSerializer writer = context.writer;

		final String CurrentNamespace = "http://www.vw.com/mbb/vtsStatus";
		final String CurrentNamespacePrefix = "vtsStatus";

		// Context for child elements: the same writer plus the vtsStatus namespace and prefix. It
		// starts with the parent's name, and each child branch replaces the model and name before
		// use.
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, CurrentNamespacePrefix, CurrentNamespace,
				context.name);
		try {
			// Prefixes are registered before startTag so the writer declares them on this element.
			// If the caller already uses the vtsStatus namespace, one mapping covers the element
			// and its attributes. Otherwise the vtsStatus prefix is declared as well, so a caller
			// in the tripStat namespace gives two declarations.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				if (!context.namespace.equals(CurrentNamespace))
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
			}

			// The element itself takes the caller's namespace, while its attributes and children
			// are qualified with the vtsStatus namespace.
			writer.startTag(context.namespace, context.name);
			// Each optional attribute is written only when the model reports it as set, and an
			// unset one is left out rather than written empty.
			if (model.hasBackupBatteryVoltage()) {
				writer.attribute(nextContext.namespace, "backupBatteryVoltage",
						String.valueOf(model.getBackupBatteryVoltage()));
			}

			if (model.hasIsArmed()) {
				writer.attribute(nextContext.namespace, "isArmed",
						String.valueOf(model.getIsArmed()));
			}

			// systemState is the only mandatory attribute here. Without it serialization stops
			// with a SerializerException instead of emitting the element without it.
			if (model.hasSystemState() == false) {
				Log.d(this.getClass().getName(),
						"Missing required attribute systemState");
				throw new SerializerException(
						"Missing required attribute systemState");
			}
			writer.attribute(nextContext.namespace, "systemState", model
					.getSystemState().toString());

			if (model.hasTrackingPhase()) {
				writer.attribute(nextContext.namespace, "trackingPhase",
						String.valueOf(model.getTrackingPhase()));
			}

			if (model.hasAlertReason()) {
				writer.attribute(nextContext.namespace, "alertReason", model
						.getAlertReason().toString());
			}

			if (model.hasCrankInhibitionState()) {
				writer.attribute(nextContext.namespace, "crankInhibitionState",
						model.getCrankInhibitionState().toString());
			}

			// deviceTime is formatted by DatatypeHandler.calendarToXsDateTime instead of
			// String.valueOf.
			if (model.hasDeviceTime()) {
				writer.attribute(
						nextContext.namespace,
						"deviceTime",
						DatatypeHandler.calendarToXsDateTime(model
								.getDeviceTime()));
			}

			// Writing xsi:type if need be
			if (context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", "vtsStatus:" + context.xsiType);

			// Writing child: Antennas of type AntennasType
			if (model.hasAntennas()) {
				// By this point every attribute, including xsi:type, has been written. That order
				// is needed because the writer accepts attributes only between startTag and the
				// first child start tag.
				IModelSerializer modelSerializer = new AntennasTypeSerializer();
				// nextContext is shared by all children, so each branch must set both model and
				// name before calling serialize, or a child would inherit the previous child's
				// values.
				nextContext.model = model.getAntennas();
				nextContext.name = "Antennas";
				modelSerializer.serialize(nextContext);
			}

			// Writing child: ChargeAndRange of type ChargeAndRangeType
			if (model.hasChargeAndRange()) {
				IModelSerializer modelSerializer = new ChargeAndRangeTypeSerializer();
				nextContext.model = model.getChargeAndRange();
				nextContext.name = "ChargeAndRange";
				modelSerializer.serialize(nextContext);
			}

			// Writing child: DWAState of type DWAStateType
			if (model.hasDWAState()) {
				IModelSerializer modelSerializer = new DWAStateTypeSerializer();
				nextContext.model = model.getDWAState();
				nextContext.name = "DWAState";
				modelSerializer.serialize(nextContext);
			}

			// Writing child: GPSLocation of type GPSLocationType
			if (model.hasGPSLocation()) {
				IModelSerializer modelSerializer = new GPSLocationTypeSerializer();
				nextContext.model = model.getGPSLocation();
				nextContext.name = "GPSLocation";
				modelSerializer.serialize(nextContext);
			}

			// Writing child: GSMLocation of type GSMLocationType
			if (model.hasGSMLocation()) {
				IModelSerializer modelSerializer = new GSMLocationTypeSerializer();
				nextContext.model = model.getGSMLocation();
				nextContext.name = "GSMLocation";
				modelSerializer.serialize(nextContext);
			}

			// Writing child: SpecialModeList of type SpecialModeListType
			if (model.hasSpecialModeList()) {
				IModelSerializer modelSerializer = new SpecialModeListTypeSerializer();
				nextContext.model = model.getSpecialModeList();
				nextContext.name = "SpecialModeList";
				modelSerializer.serialize(nextContext);
			}

			// Writing child: VehicleState of type VehicleStateType
			if (model.hasVehicleState()) {
				IModelSerializer modelSerializer = new VehicleStateTypeSerializer();
				nextContext.model = model.getVehicleState();
				nextContext.name = "VehicleState";
				modelSerializer.serialize(nextContext);
			}

			// Writing child: DriverCardStatus of type DriverCardStatus
			if (model.hasDriverCardStatus()) {
				IModelSerializer modelSerializer = new DriverCardStatusSerializer();
				nextContext.model = model.getDriverCardStatus();
				nextContext.name = "DriverCardStatus";
				modelSerializer.serialize(nextContext);
			}

			// Closes with the same namespace and name that opened the element, because the writer
			// requires a matching end tag.
			writer.endTag(context.namespace, context.name);

			// The output lives in the writer, so the return value carries nothing.
			return null;
		} catch (IOException e) {
			// Only writer I/O failures arrive here. They are logged under the class name and
			// wrapped with their message and cause kept.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
