/*
 * Writes the trigger mode as a single XML text element. The activation serializer supplies the
 * name triggerMode and the vehicle tracking namespace. The model's toString result becomes the
 * element text, and writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TriggerMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TriggerModeSerializer implements IModelSerializer {

    public TriggerModeSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        TriggerMode model = (TriggerMode) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // The prefix is bound only when both namespace and prefix are present; the activation
            // serializer always sets both.
            if (xmlSerializationContext.namespace != null) {
                if (xmlSerializationContext.namespacePrefix != null) {
                    writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
                }
            }
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // Since the tag is opened first, a failed check leaves the element unclosed.
            if (!(model.toString() != null)) {
                Log.d(getClass().getName(), "Missing required element triggerMode");
                throw new SerializerException("Missing required element triggerMode");
            }
            writer.text(model.toString());
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The writer's message and cause are kept.
            throw new SerializerException(e.getMessage(), e);
        }
        // The result is always null; the output is in the writer.
        return null;
    }
}
