/*
 * Writes a SendVehicleStatus as an element with no content: its start tag, an optional xsi:type
 * attribute taken from the caller's context, and its end tag. The caller supplies the name and
 * namespace; MbbInternalSendVehicleStatusSerializer calls it with the rvsRdk namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendVehicleStatusSerializer implements IModelSerializer {

    /**
     * Holds the model from the latest call; the cast fails with ClassCastException if the
     * context's model is not a SendVehicleStatus.
     */
    private SendVehicleStatus model = null;

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (SendVehicleStatus) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        String namespace = "http://www.vw.com/mbb/rvsRdk";
        String namespacePrefix = "rvsRdk";
        // Here the child context supplies only the rvsRdk prefix and namespace used in the binding
        // step below.
        XmlSerializationContext xmlCtx = new XmlSerializationContext(
                xmlContext.writer,
                null, namespacePrefix,
                namespace, xmlContext.name);

        try {

            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // When the caller's namespace is not rvsRdk, the rvsRdk prefix is declared as
                // well, so the "rvsRdk:" value written into xsi:type has a binding on this
                // element.
                if (!xmlContext.namespace.equals(namespace)) {
                    writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                }
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // xsi:type must be added between startTag and endTag, while the start tag is still
            // open; an xsiType of "Foo" is written as "rvsRdk:Foo".
            if (xmlContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvsRdk:" + xmlContext.xsiType);
            }
            // The end tag follows directly, so the element has no text or child elements.
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            // An IOException from the writer is rethrown as SerializerException with the original
            // message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
