/*
 * Writes a DoorState model as an element that carries optional locked, open and safe attributes
 * and an optional xsi:type, followed by two required children, doorId and then
 * doorStateUnavailableEnum. DoorIdSerializer and DoorStateUnavailableEnumSerializer produce these
 * children through a second context fixed to the rvsRdk namespace and prefix. That context is
 * reused for both calls, with its model and name replaced before each call. A missing child stops
 * the output with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.DoorState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DoorStateSerializer implements IModelSerializer {

    /**
     * Holds the model from the most recent serialize call and is overwritten on each call.
     */
    private DoorState model = null;

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (DoorState) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        String namespace = "http://www.vw.com/mbb/rvsRdk";
        String namespacePrefix = "rvsRdk";
        // The child context shares the caller's writer, so the children are written into the same
        // output in call order; the caller's element name it starts with is replaced before each
        // child call.
        XmlSerializationContext xmlCtx = new XmlSerializationContext(
                xmlContext.writer,
                null, namespacePrefix,
                namespace, xmlContext.name);

        try {

            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // When the caller's namespace differs from rvsRdk, rvsRdk is bound as well, so the
                // rvsRdk-qualified attributes, the children and the "rvsRdk:" prefix in xsi:type
                // all resolve; for example, caller namespace "urn:a" with prefix "a" declares both
                // "a" and "rvsRdk" on this start tag.
                if (!xmlContext.namespace.equals(namespace)) {
                    writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                }
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // All attributes must come before the first child start tag, because the writer
            // accepts attributes only while this start tag is open; each one is qualified with
            // rvsRdk and is omitted when its has-check is false.
            if (model.hasLocked()) {

                writer.attribute(xmlCtx.namespace, "locked", String.valueOf(model.getLocked()));
            }
            if (model.hasOpen()) {
                writer.attribute(xmlCtx.namespace, "open", String.valueOf(model.getOpen()));
            }
            if (model.hasSafe()) {
                writer.attribute(xmlCtx.namespace, "safe", String.valueOf(model.getSafe()));
            }
            if (xmlContext.xsiType != null) {
                // The caller's xsiType gets a fixed "rvsRdk:" prefix, so "Foo" becomes
                // "rvsRdk:Foo".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvsRdk:" + xmlContext.xsiType);
            }
            // Because this check follows the attributes, a missing doorId throws after the start
            // tag and its attributes are already written.
            if (!model.hasDoorId()) {
                Log.d(getClass().getName(), "Missing required Element doorId");
                throw new SerializerException("Missing required Element doorId");
            }
            IModelSerializer modelSerializer0 = new DoorIdSerializer();
            xmlCtx.model = model.getDoorId();
            xmlCtx.name = "doorId";
            modelSerializer0.serialize(xmlCtx);

            if (!model.hasDoorStateUnavailableEnum()) {
                Log.d(getClass().getName(), "Missing required Element doorStateUnavailableEnum");
                throw new SerializerException("Missing required Element doorStateUnavailableEnum");
            }
            // The same child context is reused here; resetting both model and name keeps the
            // earlier doorId values from leaking into this element.
            IModelSerializer modelSerializer1 = new DoorStateUnavailableEnumSerializer();
            xmlCtx.model = model.getDoorStateUnavailableEnum();
            xmlCtx.name = "doorStateUnavailableEnum";
            modelSerializer1.serialize(xmlCtx);
            // The end tag is written only after both children return, so it closes this element
            // and not a child.
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
