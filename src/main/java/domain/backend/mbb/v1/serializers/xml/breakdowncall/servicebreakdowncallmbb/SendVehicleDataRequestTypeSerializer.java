/*
 * Writes a SendVehicleDataRequestType as one element named by the caller, with an optional
 * xsi:type attribute and its members as child elements in a fixed order. Nested model members go
 * to their own serializers through one shared child context that carries the service namespace.
 * Scalar members are written directly as text elements in that namespace. Four members are
 * required: crqm, instrumentClusterTime, mileage and timestamp. The others are skipped when
 * absent.
 */
package domain.backend.mbb.v1.serializers.xml.breakdowncall.servicebreakdowncallmbb;

import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest.CrqmRequestTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.tyresstate.TyresStateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendVehicleDataRequestTypeSerializer implements IModelSerializer {
	private SendVehicleDataRequestType model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext mycontext = (XmlSerializationContext) context;
		model = (SendVehicleDataRequestType) mycontext.model;
		
		KXmlSerializer writer = mycontext.writer;
		
		String myNamespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
		String myNamespacePrefix = "service_Breakdown_Call_MBB";
		
		// One child context is reused for every nested member. Each branch sets its model and name
		// just before delegating, so no child sees the previous child's values.
		XmlSerializationContext innercontext = new XmlSerializationContext(mycontext.writer, null, "service_Breakdown_Call_MBB", "http://www.vw.com/mbb/service_Breakdown_Call_MBB", mycontext.name);
			
		try {
			// The service prefix is bound only when the caller gave both namespace and prefix and
			// its namespace differs. The scalar children below use the service namespace directly.
			if (mycontext.namespace != null && mycontext.namespacePrefix != null) {
				writer.setPrefix(mycontext.namespacePrefix, mycontext.namespace);
				
				if (! mycontext.namespace.equals(myNamespace)) {
					writer.setPrefix(innercontext.namespacePrefix, innercontext.namespace);
				}
			}

			// Any exception after this point leaves this element open in the writer.
			writer.startTag(mycontext.namespace, mycontext.name);
			
			if (mycontext.xsiType != null) {
				// For example, an xsiType of SendVehicleDataRequestType produces the attribute
				// value service_Breakdown_Call_MBB:SendVehicleDataRequestType.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("service_Breakdown_Call_MBB:").append(mycontext.xsiType).toString());
			}
			
			// element name: actuation, models.BreakdownActuation
			// element maps to the member actuation
			// call custom serializer
			if (model.hasActuation()) {
				IModelSerializer innerserializer = new BreakdownActuationSerializer();
				innercontext.model = model.getActuation();
				innercontext.name = "actuation";
				
				innerserializer.serialize(innercontext);
			}
			
			// element name: consumerData, models.ConsumerDataType
			// element maps to the member consumerData
			// call custom serializer
			if (model.hasConsumerData()) {
				IModelSerializer innerserializer = new ConsumerDataTypeSerializer();
				innercontext.model = model.getConsumerData();
				innercontext.name = "consumerData";
				
				innerserializer.serialize(innercontext);
			}
				
			// element name: crqm, models.CrqmRequestType
			// element maps to the member crqm
			// call custom serializer
			if (model.hasCrqm()) {
				IModelSerializer innerserializer = new CrqmRequestTypeSerializer();
				innercontext.model = model.getCrqm();
				innercontext.name = "crqm";
				
				innerserializer.serialize(innercontext);
			} else {
				// A missing required member aborts after earlier children have already been
				// written, leaving the output incomplete.
				Log.d(this.getClass().getName(), "Missing required Element crqm");
				throw new SerializerException("Missing required Element crqm");
			}
				
			// element name: hvSOC, java.lang.Long
			// element maps to the member hvSOC
			if (model.hasHvSOC()) {
				writer.startTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "hvSOC");
				
				// Long values are written in plain decimal; for example, a value of 80 becomes the
				// text 80.
				writer.text(Long.toString(model.getHvSOC()));

				writer.endTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "hvSOC");
			}
				
			// element name: instrumentClusterTime, java.lang.String
			// element maps to the member instrumentClusterTime
			if (model.hasInstrumentClusterTime()) {
				writer.startTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "instrumentClusterTime");
				
				writer.text(model.getInstrumentClusterTime());
				
				writer.endTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "instrumentClusterTime");
			} else {
				// Only presence is checked, so an empty string still passes and is written as is.
				Log.d(this.getClass().getName(), "Missing required Element instrumentClusterTime");
				throw new SerializerException("Missing required Element instrumentClusterTime");
			}
				
			// element name: isMoving, java.lang.Boolean
			// element maps to the member isMoving
			if (model.hasIsMoving()) {
				writer.startTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "isMoving");
				
				// Boolean.toString gives lower-case true or false.
				writer.text(Boolean.toString(model.getIsMoving()));

				writer.endTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "isMoving");
			}
				
			// element name: mileage, java.lang.Long
			// element maps to the member mileage
			if (model.hasMileage()) {
				writer.startTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "mileage");
				
				writer.text(Long.toString(model.getMileage()));

				writer.endTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "mileage");
			} else {
				Log.d(this.getClass().getName(), "Missing required Element mileage");
				throw new SerializerException("Missing required Element mileage");
			}
				
			// element name: obdcData, models.ObdcData
			// element maps to the member obdcData
			// call custom serializer
			if (model.hasObdcData()) {
				IModelSerializer innerserializer = new ObdcDataSerializer();
				innercontext.model = model.getObdcData();
				innercontext.name = "obdcData";
				
				innerserializer.serialize(innercontext);
			}
			
			// element name: remainingRange, java.lang.Long
			// element maps to the member remainingRange
			if (model.hasRemainingRange()) {
				writer.startTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "remainingRange");
				
				writer.text(Long.toString(model.getRemainingRange()));

				writer.endTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "remainingRange");
			}
				
			// element name: timestamp, java.util.Calendar
			// element maps to the member timestamp
			if (model.hasTimestamp()) {
				writer.startTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "timestamp");
				
				// DatatypeHandler.calendarToXsDateTime decides the text form of the Calendar.
				writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));

				writer.endTag("http://www.vw.com/mbb/service_Breakdown_Call_MBB", "timestamp");
			} else {
				Log.d(this.getClass().getName(), "Missing required Element timestamp");
				throw new SerializerException("Missing required Element timestamp");
			}
				
			// element name: tyresState, models.TyresState
			// element maps to the member tyresState
			// call custom serializer
			if (model.hasTyresState()) {
				IModelSerializer innerserializer = new TyresStateSerializer();
				innercontext.model = model.getTyresState();
				innercontext.name = "tyresState";
				
				innerserializer.serialize(innercontext);
			}
			
			// element name: vehicleDiagnosticInformation, models.VehicleDiagnosticInformation
			// element maps to the member vehicleDiagnosticInformation
			// call custom serializer
			if (model.hasVehicleDiagnosticInformation()) {
				IModelSerializer innerserializer = new VehicleDiagnosticInformationSerializer();
				innercontext.model = model.getVehicleDiagnosticInformation();
				innercontext.name = "vehicleDiagnosticInformation";
				
				innerserializer.serialize(innercontext);
			}

			// Closing with the caller's namespace and name matches the start tag written above.
			writer.endTag(mycontext.namespace, mycontext.name);
				
		} catch (IOException e) {
				// Only I/O errors are wrapped. A SerializerException from a nested serializer or a
				// missing required member propagates unchanged.
				Log.e(this.getClass().getName(), "I/O error while serializing", e);
				throw new SerializerException(e.getMessage(), e);
		}
		
		// The output is only what went to the writer; the method always returns null.
		return null;
	}

}
