/*
 * Writes the engine status value as a single XML text element named by the caller. It binds the
 * caller's prefix when both namespace and prefix are given, writes the model's toString result as
 * the text and closes the element. Writer I/O failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.EngineStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EngineStatusSerializer implements IModelSerializer {

    public EngineStatusSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        EngineStatus model = (EngineStatus) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // A prefix binding is made only when both namespace and prefix are non-null.
            if (xmlSerializationContext.namespace != null) {
                if (xmlSerializationContext.namespacePrefix != null) {
                    writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
                }
            }
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // This check runs after startTag, so a failure leaves the element open in the writer.
            if (!(model.toString() != null)) {
                Log.d(getClass().getName(), "Missing required element engineStatus");
                throw new SerializerException("Missing required element engineStatus");
            }
            writer.text(model.toString());
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The message and cause of the I/O error are carried over.
            throw new SerializerException(e.getMessage(), e);
        }
        // Output is written to the shared writer, and the result is always null.
        return null;
    }
}
