/*
 * Writes a TelemetricVehicleData model as one XML element through the kXML writer held in the
 * context, and hands each nested part to its own serializer. The caller supplies the element name,
 * namespace and prefix. Every child is written in the rvsRdk namespace through one shared
 * nextContext, whose model and name are overwritten before each child call. Simple values such as
 * timestamp and mileage are written inline as text elements. A missing timestamp, actuation,
 * clampState or mileage raises SerializerException, and I/O failures from the writer are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.tyresstate.TyresStateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class TelemetricVehicleDataSerializer implements IModelSerializer {
	
	/**
	 * Overwritten at the start of every serialize call, so the instance only ever holds the most
	 * recently serialized model.
	 */
	private domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData model = null;
	
	/**
	 * Always returns null; the output goes to context.writer. Children are written in the fixed
	 * order below, so moving a block changes the element order in the produced document.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData)context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/rvsRdk";
		String currentNamespacePrefix = "rvsRdk";
		// Template context for all children. Its model starts null, and each child block must set
		// both model and name before calling its serializer, because the previous child's values
		// are still there.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rvsRdk", "http://www.vw.com/mbb/rvsRdk", context.name);
		
		try {
			
			// Prefixes are bound before startTag so the declarations land on this element. When
			// the caller's namespace is not rvsRdk, the rvsRdk prefix is bound too, because every
			// child below is written in rvsRdk. If either the namespace or the prefix is null, no
			// binding is declared here.
			if(context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals("http://www.vw.com/mbb/rvsRdk"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			
			writer.startTag(context.namespace, context.name);
			
			
			// xsi:type has to be written right after startTag and before any child content,
			// because the writer accepts attributes only while the start tag is still open.
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvsRdk:" + context.xsiType);
				
			
			if(model.hasParkingLights()) {
				IModelSerializer parkingLightsSerializer = new ParkingLightsSerializer();
				nextContext.model = model.getParkingLights();
				nextContext.name = "parkingLights";
				parkingLightsSerializer.serialize(nextContext);
			}
			
			
			// Each list entry becomes its own doorState element, and an empty list writes nothing.
			// An entry that is not a DoorState fails the cast with ClassCastException.
			if(model.hasDoorState()) {
				List elementList = model.getDoorState();
				Iterator itr = elementList.iterator();
				while(itr.hasNext()) {
					nextContext.model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.DoorState)itr.next();
					nextContext.name = "doorState";
					IModelSerializer doorStateSerializer = new DoorStateSerializer();
					doorStateSerializer.serialize(nextContext);
				} 
			}
			
			
			// Every WindowState entry is written under the element name windowList, so a two-entry
			// list yields two sibling windowList elements.
			if(model.hasWindowList()) {
				List elementList = model.getWindowList();
				Iterator itr = elementList.iterator();
				while(itr.hasNext()) {
					nextContext.model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowState)itr.next();
					nextContext.name = "windowList";
					IModelSerializer windowStateSerializer = new WindowStateSerializer();
					windowStateSerializer.serialize(nextContext);
				} 
			}
			
			
			if(model.hasInstrumentClusterTime()) {
				writer.startTag("http://www.vw.com/mbb/rvsRdk", "instrumentClusterTime");
				writer.text(model.getInstrumentClusterTime());
				writer.endTag("http://www.vw.com/mbb/rvsRdk", "instrumentClusterTime");
			}
			
			
			// This required check comes after the optional elements, so when it throws, the start
			// tag and any earlier children have already reached the writer.
			if(!model.hasTimestamp()) {
				Log.d(getClass().getName(), "Missing required Element timestamp");
				throw new SerializerException("Missing required Element timestamp");
			}
			
			writer.startTag("http://www.vw.com/mbb/rvsRdk", "timestamp");
			writer.text(model.getTimestamp());
			writer.endTag("http://www.vw.com/mbb/rvsRdk", "timestamp");
			
			
			if(model.hasVehicleDiagnosticInformation()) {
				IModelSerializer vehicleDiagnosticInformationSerializer = new VehicleDiagnosticInformationSerializer();
				nextContext.model = model.getVehicleDiagnosticInformation();
				nextContext.name = "vehicleDiagnosticInformation";
				vehicleDiagnosticInformationSerializer.serialize(nextContext);
			}
			
			
			if(model.hasTemperatureData()) {
				IModelSerializer temperatureDataSerializer = new TemperatureDataSerializer();
				nextContext.model = model.getTemperatureData();
				nextContext.name = "temperatureData";
				temperatureDataSerializer.serialize(nextContext);
			}
			
			
			// Boolean.toString writes the literal text true or false.
			if(model.hasLastPositionDeprecated()) {
				writer.startTag("http://www.vw.com/mbb/rvsRdk", "lastPositionDeprecated");
				writer.text(Boolean.toString(model.getLastPositionDeprecated()));
				writer.endTag("http://www.vw.com/mbb/rvsRdk", "lastPositionDeprecated");
			}
			
			
			if(!model.hasActuation()) {
				Log.d(getClass().getName(), "Missing required Element actuation");
				throw new SerializerException("Missing required Element actuation");
			}
			
			// VehicleStatusReasonSerializer casts the model to VehicleStatusReason and writes it
			// as the text content of the actuation element.
			IModelSerializer vehicleStatusReasonSerializer = new VehicleStatusReasonSerializer();
			nextContext.model = model.getActuation();
			nextContext.name = "actuation";
			vehicleStatusReasonSerializer.serialize(nextContext);
			
			
			if(!model.hasClampState()) {
				Log.d(getClass().getName(), "Missing required Element clampState");
				throw new SerializerException("Missing required Element clampState");
			}
			
			IModelSerializer clampStateSerializer = new ClampStateSerializer();
			nextContext.model = model.getClampState();
			nextContext.name = "clampState";
			clampStateSerializer.serialize(nextContext);
			
			
			if(model.hasLocation()) {
				IModelSerializer locationSerializer = new LocationSerializer();
				nextContext.model = model.getLocation();
				nextContext.name = "location";
				locationSerializer.serialize(nextContext);
			}
			
			
			if(model.hasObdcData()) {
				IModelSerializer obdcDataSerializer = new ObdcDataSerializer();
				nextContext.model = model.getObdcData();
				nextContext.name = "obdcData";
				obdcDataSerializer.serialize(nextContext);
			}
			
			
			if(model.hasTyresState()) {
				IModelSerializer tyresStateSerializer = new TyresStateSerializer();
				nextContext.model = model.getTyresState();
				nextContext.name = "tyresState";
				tyresStateSerializer.serialize(nextContext);
			}
			
			
			if(model.hasVehicleStatusChange()) {
				IModelSerializer vehicleStatusChangeSerializer = new VehicleStatusChangeSerializer();
				nextContext.model = model.getVehicleStatusChange();
				nextContext.name = "vehicleStatusChange";
				vehicleStatusChangeSerializer.serialize(nextContext);
			}
			
			
			if(!model.hasMileage()) {
				Log.d(getClass().getName(), "Missing required Element mileage");
				throw new SerializerException("Missing required Element mileage");
			}
			
			writer.startTag("http://www.vw.com/mbb/rvsRdk", "mileage");
			// Long.toString writes the plain decimal value, so a mileage of 12345 becomes the
			// element text 12345.
			writer.text(Long.toString(model.getMileage()));
			writer.endTag("http://www.vw.com/mbb/rvsRdk", "mileage");
			
			// Must match the namespace and name passed to the opening startTag so that the element
			// closes correctly.
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			// Any IOException from the writer is logged and wrapped, keeping the original as the
			// cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
