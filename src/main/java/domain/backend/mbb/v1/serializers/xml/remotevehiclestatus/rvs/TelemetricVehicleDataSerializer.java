/*
 * Writes a TelemetricVehicleData model as one XML element whose children appear in a fixed order:
 * parkingLights, doorState, windowList, instrumentClusterTime, timestamp,
 * vehicleDiagnosticInformation, temperatureData, lastPositionDeprecated, actuation, clampState,
 * location, obdcData, tyresState, vehicleStatusChange and mileage. Nested objects go to their own
 * serializers, some from shared library packages, and simple values are written inline as text
 * elements. Six children are required and raise SerializerException when absent; the others are
 * skipped when absent. Every child is written through one context bound to the rvs namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * TelemetricVehicleDataSerializer serializer class
 */
public class TelemetricVehicleDataSerializer implements IModelSerializer {

	/**
	 * Holds the model of the most recent serialize call and is overwritten at the start of each
	 * call.
	 */
	private TelemetricVehicleData model = null;

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		model = (TelemetricVehicleData) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		String CURRENT_NAMESPACE = "http://www.vw.com/mbb/rvs";
		String CURRENT_NAMESPACEPREFIX = "rvs";

		// Reused for every child: each block sets the model and element name just before
		// delegating, so a child serializer sees only the values set immediately before its call.
		XmlSerializationContext child_context = new XmlSerializationContext(xml_context.writer, null,"rvs","http://www.vw.com/mbb/rvs" , xml_context.name);

		try {
			// Bindings must come before startTag to take effect on this element. The rvs prefix is
			// bound too when the caller uses another namespace, because the children and the
			// xsi:type value use it.
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
				if (!xml_context.namespace.equals(CURRENT_NAMESPACE))
					writer.setPrefix(child_context.namespacePrefix, child_context.namespace);
			}
			writer.startTag(xml_context.namespace, xml_context.name);

			if (xml_context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xml_context.xsiType);
			}

			// Required checks run in output order, so when one fails, every element before it has
			// already been written to the writer.
			if(model.hasParkingLights()) {
			    IModelSerializer parking_lights = new ParkingLightsSerializer();
			    child_context.model = model.getParkingLights();
			    child_context.name = "parkingLights";
			    parking_lights.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"parkingLights");
				throw new SerializerException ("Missing required Element "+"parkingLights");
			}

			// Optional list: each DoorState becomes its own doorState element, in list order,
			// through a fresh DoorStateSerializer. An empty list writes nothing.
			if(model.hasDoorState()) {
			    List<DoorState> door_state = model.getDoorState();
			    for (Iterator itr = door_state.iterator();itr.hasNext();){
			        child_context.model = (DoorState)itr.next();
			        child_context.name = "doorState";
			        IModelSerializer serializer = new DoorStateSerializer();
			        serializer.serialize(child_context);
			    }
			}

			if(model.hasWindowList()) {
			    List<WindowState> window_list = model.getWindowList();
			    for (Iterator itr = window_list.iterator();itr.hasNext();){
			        child_context.model = (WindowState)itr.next();
			        // Each WindowState is written as a repeated sibling element named windowList,
			        // not as one wrapping list element.
			        child_context.name = "windowList";
			        IModelSerializer serializer = new WindowStateSerializer();
			        serializer.serialize(child_context);
			    }
			}

			if(model.hasInstrumentClusterTime()) {
			writer.startTag(CURRENT_NAMESPACE , "instrumentClusterTime") ;
			// The value is passed to the writer as text unchanged, with no formatting or
			// conversion.
			writer.text(model.getInstrumentClusterTime());
			writer.endTag(CURRENT_NAMESPACE , "instrumentClusterTime") ;
			}

			if(model.hasTimestamp()) {
			writer.startTag(CURRENT_NAMESPACE , "timestamp") ;
			writer.text(model.getTimestamp());
			writer.endTag(CURRENT_NAMESPACE , "timestamp") ;
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"timestamp");
				throw new SerializerException ("Missing required Element "+"timestamp");
			}

			if(model.hasVehicleDiagnosticInformation()) {
			    // Serializers from the shared library packages receive the same child context,
			    // which carries the rvs namespace and prefix.
			    IModelSerializer vehicle_diagnostic_information = new VehicleDiagnosticInformationSerializer();
			    child_context.model = model.getVehicleDiagnosticInformation();
			    child_context.name = "vehicleDiagnosticInformation";
			    vehicle_diagnostic_information.serialize(child_context);
			}

			if(model.hasTemperatureData()) {
			    IModelSerializer temperature_data = new TemperatureDataSerializer();
			    child_context.model = model.getTemperatureData();
			    child_context.name = "temperatureData";
			    temperature_data.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"temperatureData");
				throw new SerializerException ("Missing required Element "+"temperatureData");
			}

			if(model.hasLastPositionDeprecated()) {
			writer.startTag(CURRENT_NAMESPACE , "lastPositionDeprecated") ;
			// Example: a true flag is written as the text true, and a false flag as false.
			writer.text(Boolean.toString(model.getLastPositionDeprecated()));
			writer.endTag(CURRENT_NAMESPACE , "lastPositionDeprecated") ;
			}

			if(model.hasActuation()) {
			    // The actuation element is produced by VehicleStatusReasonSerializer, whose type
			    // name differs from the element name.
			    IModelSerializer actuation = new VehicleStatusReasonSerializer();
			    child_context.model = model.getActuation();
			    child_context.name = "actuation";
			    actuation.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"actuation");
				throw new SerializerException ("Missing required Element "+"actuation");
			}

			if(model.hasClampState()) {
			    IModelSerializer clamp_state = new ClampStateSerializer();
			    child_context.model = model.getClampState();
			    child_context.name = "clampState";
			    clamp_state.serialize(child_context);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"clampState");
				throw new SerializerException ("Missing required Element "+"clampState");
			}

			if(model.hasLocation()) {
			    IModelSerializer location = new LocationSerializer();
			    child_context.model = model.getLocation();
			    child_context.name = "location";
			    location.serialize(child_context);
			}

			if(model.hasObdcData()) {
			    IModelSerializer obdc_data = new ObdcDataSerializer();
			    child_context.model = model.getObdcData();
			    child_context.name = "obdcData";
			    obdc_data.serialize(child_context);
			}

			if(model.hasTyresState()) {
			    IModelSerializer tyres_state = new TyresStateSerializer();
			    child_context.model = model.getTyresState();
			    child_context.name = "tyresState";
			    tyres_state.serialize(child_context);
			}

			if(model.hasVehicleStatusChange()) {
			    IModelSerializer vehicle_status_change = new VehicleStatusChangeSerializer();
			    child_context.model = model.getVehicleStatusChange();
			    child_context.name = "vehicleStatusChange";
			    vehicle_status_change.serialize(child_context);
			}

			if(model.hasMileage()) {
			writer.startTag(CURRENT_NAMESPACE , "mileage") ;
			// Mileage is required and written last, so a missing mileage fails only after all
			// other children are already in the output.
			writer.text(Long.toString(model.getMileage()));
			writer.endTag(CURRENT_NAMESPACE , "mileage") ;
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element "+"mileage");
				throw new SerializerException ("Missing required Element "+"mileage");
			}
			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
