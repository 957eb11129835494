/*
 * Serializes a wrapper model by binding namespace prefixes and passing its required child to
 * RequestVehicleHealthReportSerializer. That child writes an empty element under the caller's
 * element name in this schema's namespace, with an optional xsi:type. No element of the wrapper's
 * own is emitted, and a missing child ends serialization with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.requestvehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport.MbbInternalRequestVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalRequestVehicleHealthReportSerializer extends Object
implements IModelSerializer {

	private MbbInternalRequestVehicleHealthReport model = null;


	public Object serialize(SerializationContext context)  throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		model =   (MbbInternalRequestVehicleHealthReport)  currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
		String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
		// The name is taken from the caller and the namespace and prefix are fixed. So the caller
		// decides what the element is called, while the namespace stays this schema's.
		XmlSerializationContext newContext = new XmlSerializationContext(currentContext.writer, null , "service_VehicleHealthReport_MIB", currentNamespace,  currentContext.name);
		try {
			// Any bindings made here stay pending until the child's start tag, because this method
			// writes no tag of its own.
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
				if (!currentContext.namespace.equals(currentNamespace)) {
					xmlSerializer.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}


			// A missing child is logged at debug level, then reported as a SerializerException
			// that the IOException handler below does not catch.
			if (model.hasRequestVehicleHealthReport()) {
				IModelSerializer serializer   =  new RequestVehicleHealthReportSerializer();
				newContext.model = (Object) model.getRequestVehicleHealthReport();
				serializer.serialize(newContext);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element requestVehicleHealthReport");
				throw new SerializerException("Missing required Element requestVehicleHealthReport");
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}



}
