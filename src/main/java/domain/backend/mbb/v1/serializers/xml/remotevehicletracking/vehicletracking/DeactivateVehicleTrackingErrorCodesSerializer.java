/*
 * Writes one deactivation error-code value as a single XML text element named by the caller. The
 * context supplies the writer, name, namespace, optional prefix and model. The model's toString
 * result is the element text, and writer I/O failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingErrorCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DeactivateVehicleTrackingErrorCodesSerializer implements IModelSerializer {

    public DeactivateVehicleTrackingErrorCodesSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        DeactivateVehicleTrackingErrorCodes model = (DeactivateVehicleTrackingErrorCodes) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // A prefix is bound only when the caller gives both a namespace and a prefix.
            if (xmlSerializationContext.namespace != null) {
                if (xmlSerializationContext.namespacePrefix != null) {
                    writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
                }
            }
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // The start tag is already open when this check throws, so on failure the element is
            // left unclosed in the writer.
            if (!(model.toString() != null)) {
                Log.d(getClass().getName(), "Missing required element deactivateVehicleTrackingErrorCodes");
                throw new SerializerException("Missing required element deactivateVehicleTrackingErrorCodes");
            }
            writer.text(model.toString());
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The wrapped exception keeps the writer's message and cause.
            throw new SerializerException(e.getMessage(), e);
        }
        // All output goes to the shared writer, and the result is always null.
        return null;
    }
}
