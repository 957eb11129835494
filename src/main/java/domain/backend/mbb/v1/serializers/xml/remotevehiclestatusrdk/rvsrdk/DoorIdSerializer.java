/*
 * Emits a DoorId model as a single text element named and namespaced by the incoming context;
 * DoorStateSerializer calls it with the name "doorId" in the rvsRdk namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.DoorId;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DoorIdSerializer implements IModelSerializer {

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        DoorId model = (DoorId) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        try {

            // Binding must precede startTag, because the writer attaches pending prefix
            // declarations to the next start tag; with either value null, nothing is bound here.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // A null toString result aborts with SerializerException after the start tag is
            // already in the output.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element doorId");
                throw new SerializerException("Missing required element doorId");
            }
            writer.text(model.toString());
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            // Only IOException from the writer is converted here, keeping its message and cause;
            // other failures pass through unchanged.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
