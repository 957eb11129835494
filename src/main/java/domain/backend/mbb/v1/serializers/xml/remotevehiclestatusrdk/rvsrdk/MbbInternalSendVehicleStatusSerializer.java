/*
 * Serializes an MbbInternalSendVehicleStatus without writing an element of its own: it requires
 * the sendVehicleStatus member and hands it to SendVehicleStatusSerializer under the caller's
 * element name, moved into the rvsRdk namespace with the rvsRdk prefix. Because no start tag is
 * written here, any prefixes bound here are declared on the child's start tag.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSendVehicleStatusSerializer implements IModelSerializer {

    /**
     * Holds the model from the most recent call and is replaced on every call.
     */
    private MbbInternalSendVehicleStatus model = null;

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (MbbInternalSendVehicleStatus) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        String namespace = "http://www.vw.com/mbb/rvsRdk";
        String namespacePrefix = "rvsRdk";
        // The name stays the caller's name because the child writes the only element, so that
        // element gets the caller's name but always the rvsRdk namespace.
        XmlSerializationContext xmlCtx = new XmlSerializationContext(
                xmlContext.writer,
                null, namespacePrefix,
                namespace, xmlContext.name);

        try {

            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                // No startTag follows in this method, so these bindings stay pending until the
                // child's startTag; for example, caller namespace "urn:a" with prefix "a" makes
                // the child tag declare both "a" and "rvsRdk".
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals(namespace)) {
                    writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                }
            }
            // If the member is missing, this throws before any tag is written.
            if (!model.hasSendVehicleStatus()) {
                Log.d(getClass().getName(), "Missing required Element sendVehicleStatus");
                throw new SerializerException("Missing required Element sendVehicleStatus");
            }
            IModelSerializer modelSerializer0 = new SendVehicleStatusSerializer();
            xmlCtx.model = model.getSendVehicleStatus();
            modelSerializer0.serialize(xmlCtx);

            return null;
        } catch (IOException e) {
            // Writer I/O errors are wrapped with their message and cause; a SerializerException
            // from the child serializer passes through unchanged.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
