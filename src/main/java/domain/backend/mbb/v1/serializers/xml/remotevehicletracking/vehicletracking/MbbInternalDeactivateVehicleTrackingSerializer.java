/*
 * Wraps a deactivation request without writing an element of its own. After declaring the
 * prefixes, it hands the inner model to the deactivation serializer through a child context that
 * keeps the caller's element name but uses the vehicle tracking namespace and prefix. The inner
 * request is required, and its absence raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalDeactivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalDeactivateVehicleTrackingSerializer implements IModelSerializer {

    /**
     * Replaced with the context's model each time serialize runs.
     */
    private MbbInternalDeactivateVehicleTracking model = null;

    public MbbInternalDeactivateVehicleTrackingSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        model = (MbbInternalDeactivateVehicleTracking) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        /*
		 * namespaces and prefixes
		 */
        String namespace_vehicleTracking = "http://www.vw.com/mbb/vehicleTracking";
        String prefix_vehicleTracking = "vehicleTracking";
        // The child context copies the caller's name, so the empty deactivation element is written
        // under that name in the vehicle tracking namespace.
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
                    // The vehicle tracking prefix is declared here only when the caller supplies a
                    // namespace and prefix and that namespace differs from it.
                    if (!xmlSerializationContext.namespace.equals(namespace_vehicleTracking)) {
                        writer.setPrefix(formSerializationContext.namespacePrefix,
                                formSerializationContext.namespace);
                    }
                }
            }

            // serialize elements
            if (model.hasDeactivateVehicleTracking()) {
                IModelSerializer serializer = new DeactivateVehicleTrackingSerializer();
                // The inner serializer sees both namespace and prefix set, so it binds the vehicle
                // tracking prefix itself. It declares no second prefix, because the namespaces
                // match.
                formSerializationContext.model = model.getDeactivateVehicleTracking();
                serializer.serialize(formSerializationContext);
            } else {
                // Nothing is written for this model when the inner request is absent.
                Log.d(getClass().getName(), "Missing required Element deactivateVehicleTracking");
                throw new SerializerException("Missing required Element deactivateVehicleTracking");
            }

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O errors from this method's writer calls are rethrown with their message and
            // cause.
            throw new SerializerException(e.getMessage(), e);
        }
        // The result is always null; all output is in the writer.
        return null;
    }
}
