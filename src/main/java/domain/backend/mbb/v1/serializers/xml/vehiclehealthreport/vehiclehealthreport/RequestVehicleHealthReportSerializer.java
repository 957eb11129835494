/*
 * Writes an empty request element, named and namespaced by the caller, after binding namespace
 * prefixes. An xsi:type attribute is added when the context carries one. The element gets no text
 * and no child elements.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RequestVehicleHealthReportSerializer implements IModelSerializer {

	private RequestVehicleHealthReport model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		model =   (RequestVehicleHealthReport)  currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
		String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
		// This context is built the same way as in the other serializers of this schema, but it is
		// passed to no child here.
		XmlSerializationContext newContext = new XmlSerializationContext(currentContext.writer, null , "service_VehicleHealthReport_MIB", currentNamespace,  currentContext.name);
		try {
			// The schema's own prefix is added only when the caller's namespace differs from it.
			// For a caller already in this namespace, only the caller's prefix is bound.
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
				if (!currentContext.namespace.equals(currentNamespace)) {
					xmlSerializer.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}
			xmlSerializer.startTag(currentContext.namespace, currentContext.name);

			// With an xsiType of "Foo", the attribute in the schema-instance namespace reads as
			// this schema's prefix, a colon, then "Foo". It must precede the end tag.
			if (currentContext.xsiType != null) {
				xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance","type",new StringBuffer().append("service_VehicleHealthReport_MIB:").append(currentContext.xsiType).toString());
			}
			xmlSerializer.endTag(currentContext.namespace, currentContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

}
