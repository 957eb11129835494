/*
 * Writes an activation request as one XML element. The element uses the caller's name and
 * namespace, while its optional triggerMileage and triggerTime attributes and its children use the
 * fixed vehicle tracking namespace. A second context over the same writer carries that namespace
 * and prefix to the child serializers, and its model and name are overwritten before each child
 * call. The order is fixed: prefixes, start tag, attributes, the required trackingJobType, the
 * optional triggerMode, then the end tag.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ActivateVehicleTrackingSerializer implements IModelSerializer {

    /**
     * Holds the model of the latest call and is overwritten on every call, so concurrent calls on
     * one instance would replace each other's model.
     */
    private ActivateVehicleTracking model = null;

    public ActivateVehicleTrackingSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        model = (ActivateVehicleTracking) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        /*
		 * namespaces and prefixes
		 */
        String namespace_vehicleTracking = "http://www.vw.com/mbb/vehicleTracking";
        String prefix_vehicleTracking = "vehicleTracking";
        // Child context: same writer, no model yet, the vehicle tracking prefix and namespace, and
        // the caller's element name, which each child call replaces.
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
                    // The vehicle tracking prefix is declared only when the caller's namespace
                    // differs from it. When they match, the caller's prefix already binds that
                    // namespace for the children. Without a caller namespace and prefix, neither
                    // prefix is declared here.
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
            if (model.hasTriggerMileage()) {
                // Attributes must be written after startTag and before any child element; each
                // value is written in its String.valueOf form.
                writer.attribute(
                        formSerializationContext.namespace,
                        "triggerMileage",
                        String.valueOf(model.getTriggerMileage()));

            }
            if (model.hasTriggerTime()) {
                writer.attribute(
                        formSerializationContext.namespace,
                        "triggerTime",
                        String.valueOf(model.getTriggerTime()));

            }
            // With xsiType "Foo", this writes a type attribute in the XML Schema instance
            // namespace with the value "vehicleTracking:Foo". The prefix text is always the
            // vehicle tracking one, whatever prefix the caller used.
            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                        "type", prefix_vehicleTracking + ":"
                        + xmlSerializationContext.xsiType);

            }
            // serialize elements
            if (model.hasTrackingJobType()) {
                // trackingJobType is required. When it is missing, the start tag and attributes
                // are already written before the exception is thrown.
                IModelSerializer serializer = new TrackingJobTypeSerializer();
                formSerializationContext.model = model.getTrackingJobType();
                formSerializationContext.name = "trackingJobType";
                serializer.serialize(formSerializationContext);
            } else {
                Log.d(getClass().getName(),
                        "Missing required Element trackingJobType");
                throw new SerializerException(
                        "Missing required Element trackingJobType");
            }
            // triggerMode is optional and, when present, always follows trackingJobType.
            if (model.hasTriggerMode()) {
                IModelSerializer serializer = new TriggerModeSerializer();
                formSerializationContext.model = model.getTriggerMode();
                formSerializationContext.name = "triggerMode";
                serializer.serialize(formSerializationContext);
            }
            // end tag
            writer.endTag(xmlSerializationContext.namespace,
                    xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The original message and cause are kept when a writer I/O error is wrapped.
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
