/*
 * Writes the configuration element under the caller's name and namespace, with an optional
 * xsi:type attribute. It then delegates its one required child, the configuration type, to
 * VehicleHealthReportConfigurationTypeSerializer. The child receives a context fixed to this
 * schema's namespace and prefix and renamed for the child element. A missing child raises
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ConfigureVehicleHealthReportSerializer implements
IModelSerializer {

	/**
	 * Holds the model of the latest serialize call only. It is read nowhere else in this class.
	 */
	private ConfigureVehicleHealthReport model = null;

	public Object serialize(SerializationContext context)
	throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		model = (ConfigureVehicleHealthReport) currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
		String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
		XmlSerializationContext newContext = new XmlSerializationContext(currentContext.writer, null , "service_VehicleHealthReport_MIB", currentNamespace,  currentContext.name);
		try {
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
				// When the caller's namespace differs from this schema's, this schema's prefix is
				// also bound, so the child element can be written in it.
				if (!currentContext.namespace.equals(currentNamespace)) {
					xmlSerializer.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}

			xmlSerializer.startTag(currentContext.namespace, currentContext.name);

			// The attribute must come before any child content, since the writer rejects
			// attributes once content has started. An xsiType of "Foo" gives a type value made of
			// this schema's prefix, a colon and "Foo".
			if (currentContext.xsiType != null) {
				xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", new StringBuffer().append("service_VehicleHealthReport_MIB:").append(currentContext.xsiType).toString());
			}
			if (model.hasVehicleHealthReportConfigurationType()) {
				IModelSerializer serializer = new VehicleHealthReportConfigurationTypeSerializer();
				newContext.model = (Object) model.getVehicleHealthReportConfigurationType();
				// The shared child context still holds the caller's element name, so it is renamed
				// before the call.
				newContext.name="vehicleHealthReportConfigurationType";
				serializer.serialize(newContext);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element vehicleHealthReportConfigurationType");
				throw new SerializerException("Missing required Element vehicleHealthReportConfigurationType");
			}

			// Closes with the same namespace and name used for the start tag, as the writer
			// requires.
			xmlSerializer.endTag(currentContext.namespace,currentContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}
}
