/*
 * Serializes a wrapper model by binding namespace prefixes and handing its single required child
 * to ConfigureVehicleHealthReportSerializer. It writes no element itself: the child writes the
 * element, using this schema's namespace and the element name the caller passed in. If the child
 * is absent, a SerializerException is raised.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.configurevehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalConfigureVehicleHealthReportSerializer
extends Object
implements IModelSerializer {

	private MbbInternalConfigureVehicleHealthReport model = null;


	public Object serialize(SerializationContext context)  throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		model =   (MbbInternalConfigureVehicleHealthReport)  currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
		String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
		// The child context copies the caller's element name. The wrapper's element therefore
		// appears under that name, not under a name chosen here.
		XmlSerializationContext newContext = new XmlSerializationContext(currentContext.writer, null , "service_VehicleHealthReport_MIB", currentNamespace,  currentContext.name);
		try {
			// No start tag follows in this method, so these pending prefix declarations attach to
			// the child's start tag. The child then sees its own namespace equal to this schema's
			// and skips the second binding.
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
				if (!currentContext.namespace.equals(currentNamespace)) {
					xmlSerializer.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}


			// The child is required. A wrapper without it throws before anything is written for
			// it.
			if (model.hasConfigureVehicleHealthReport()) {
				IModelSerializer serializer   =  new ConfigureVehicleHealthReportSerializer();
				newContext.model = (Object) model.getConfigureVehicleHealthReport();
				serializer.serialize(newContext);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element configureVehicleHealthReport");
				throw new SerializerException("Missing required Element configureVehicleHealthReport");
			}

		} catch (IOException e) {
			// Only IOException from setPrefix or the child is wrapped here. A SerializerException
			// thrown by the child passes through unchanged.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}



}
