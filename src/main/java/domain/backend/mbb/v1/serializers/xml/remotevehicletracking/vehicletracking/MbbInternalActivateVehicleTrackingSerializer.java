/*
 * Wraps an activation request without writing an element of its own. It declares the prefixes,
 * then passes the inner model to the activation serializer through a child context. That context
 * keeps the caller's element name but uses the vehicle tracking namespace. The inner element
 * therefore appears directly under the caller's name and is required; a missing one raises
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalActivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalActivateVehicleTrackingSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every call.
     */
    private MbbInternalActivateVehicleTracking model = null;

    public MbbInternalActivateVehicleTrackingSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        model = (MbbInternalActivateVehicleTracking) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        /*
		 * namespaces and prefixes
		 */
        String namespace_vehicleTracking = "http://www.vw.com/mbb/vehicleTracking";
        String prefix_vehicleTracking = "vehicleTracking";
        // The caller's element name is passed on unchanged, so the inner element is written under
        // that name in the vehicle tracking namespace.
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
                    // The vehicle tracking prefix is bound here only if the caller's namespace is
                    // set, has a prefix and differs from it.
                    if (!xmlSerializationContext.namespace.equals(namespace_vehicleTracking)) {
                        writer.setPrefix(formSerializationContext.namespacePrefix,
                                formSerializationContext.namespace);
                    }
                }
            }

            // serialize elements
            if (model.hasActivateVehicleTracking()) {
                IModelSerializer serializer = new ActivateVehicleTrackingSerializer();
                // Because the child context always has both namespace and prefix set, the inner
                // serializer binds the vehicle tracking prefix again itself. It then skips its
                // second binding, since the two namespaces are equal.
                formSerializationContext.model = model.getActivateVehicleTracking();
                serializer.serialize(formSerializationContext);
            } else {
                // A missing inner request is an error, and nothing is written for this model.
                Log.d(getClass().getName(), "Missing required Element activateVehicleTracking");
                throw new SerializerException("Missing required Element activateVehicleTracking");
            }

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Only this method's direct writer calls can raise the caught I/O error. It is
            // rethrown with its message and cause.
            throw new SerializerException(e.getMessage(), e);
        }
        // The result is always null; the output is in the writer.
        return null;
    }
}
