/*
 * Writes a deactivation request as an empty XML element with the caller's name and namespace. Its
 * only possible attribute is the optional type attribute, and it has no child elements. The steps
 * run in a fixed order: prefixes are declared, the start tag is opened, the attribute is written
 * and the element is closed.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DeactivateVehicleTrackingSerializer implements IModelSerializer {

    /**
     * Overwritten on every call with the context's model.
     */
    private DeactivateVehicleTracking model = null;

    public DeactivateVehicleTrackingSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        model = (DeactivateVehicleTracking) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        /*
		 * namespaces and prefixes
		 */
        String namespace_vehicleTracking = "http://www.vw.com/mbb/vehicleTracking";
        String prefix_vehicleTracking = "vehicleTracking";
        // Context holding the vehicle tracking prefix and namespace; it is used here only to
        // declare that prefix.
        XmlSerializationContext formSerializationContext = new XmlSerializationContext(
                xmlSerializationContext.writer, null,
                prefix_vehicleTracking,
                namespace_vehicleTracking, xmlSerializationContext.name);
        try {
            // set namespace prefix
            if (xmlSerializationContext.namespace != null) {
                if (xmlSerializationContext.namespacePrefix != null) {
                    writer.setPrefix(xmlSerializationContext.namespacePrefix,
                            xmlSerializationContext.namespace);
                    // The second prefix is declared only when the caller's namespace and prefix
                    // are both set and the namespace differs from the vehicle tracking one.
                    if (!xmlSerializationContext.namespace.equals(namespace_vehicleTracking)) {
                        writer.setPrefix(formSerializationContext.namespacePrefix,
                                formSerializationContext.namespace);
                    }
                }
            }
            // open tag
            writer.startTag(xmlSerializationContext.namespace,
                    xmlSerializationContext.name);

            // attributes
            if (xmlSerializationContext.xsiType != null) {
                // With xsiType "Foo", the attribute value is "vehicleTracking:Foo". It must be
                // written before endTag, while the start tag is still open.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                        "type", prefix_vehicleTracking + ":"
                        + xmlSerializationContext.xsiType);

            }

            // end tag
            writer.endTag(xmlSerializationContext.namespace,
                    xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The writer error's message and cause are kept in the wrapped exception.
            throw new SerializerException(e.getMessage(), e);
        }
        // Output goes to the shared writer, so the result is always null.
        return null;
    }
}
