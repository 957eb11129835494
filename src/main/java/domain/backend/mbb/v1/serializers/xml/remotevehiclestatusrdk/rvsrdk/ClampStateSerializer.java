/*
 * Writes a ClampState model as one XML text element, taking the element name and namespace from
 * the caller's XmlSerializationContext and the text from the model's toString result; it returns
 * null and reports every failure as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.ClampState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClampStateSerializer implements IModelSerializer {

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        ClampState model = (ClampState) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        try {

            // A prefix is bound only when both the namespace and the prefix are set, and it has to
            // be bound before startTag so that the declaration lands on this element's start tag.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // This check runs after the start tag has been written, so throwing here leaves that
            // tag open in the shared writer.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element clampState");
                throw new SerializerException("Missing required element clampState");
            }
            writer.text(model.toString());
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
