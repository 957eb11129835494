/*
 * Writes a DoorStateUnavailableEnum model as a text element whose value is the model's toString
 * result; DoorStateSerializer calls it as the second child, named "doorStateUnavailableEnum", in
 * the rvsRdk namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.DoorStateUnavailableEnum;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DoorStateUnavailableEnumSerializer implements IModelSerializer {

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        DoorStateUnavailableEnum model = (DoorStateUnavailableEnum) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        try {

            // The caller's prefix is bound only when both the prefix and the namespace are set,
            // and the binding has to come before startTag to be declared on this element.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // The null check comes after startTag, so a failure here leaves this element opened
            // but unclosed in the shared writer.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element doorStateUnavailableEnum");
                throw new SerializerException("Missing required element doorStateUnavailableEnum");
            }
            writer.text(model.toString());
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            // An IOException from the writer becomes a SerializerException that keeps the original
            // message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
