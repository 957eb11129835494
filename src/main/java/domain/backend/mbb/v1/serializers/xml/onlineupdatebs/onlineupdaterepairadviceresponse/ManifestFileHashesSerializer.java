/*
 * Writes a file-hashes model as one XML element, using the element name and namespace the caller
 * put in the context. The element has a required method attribute and a required fHDownload child
 * that holds text. The caller sets the context's model and name before calling serialize. Output
 * then runs in a fixed order: prefix bindings, start tag, attributes, child, end tag. A missing
 * required value is logged and thrown as a SerializerException, and writer I/O errors are wrapped
 * the same way.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.ManifestFileHashes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ManifestFileHashesSerializer implements IModelSerializer {

    /**
     * Reassigned from the context on every call, so the instance keeps the last model it wrote.
     */
    private ManifestFileHashes model = null;

    /**
     * Serialize the given model object into a XML tree.
     *
     * @param serializationContext Contains the serialization context.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (ManifestFileHashes) context.model;
        KXmlSerializer writer = context.writer;
        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse";
        final String currentNamespacePrefix = "onlineUpdateRepairAdviceResponse";
        // A child context on the same writer that carries this schema's prefix and namespace; here
        // it only supplies that namespace.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"onlineUpdateRepairAdviceResponse", "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", context.name);

        try {

            // Prefixes must be bound before startTag because the pull serializer attaches pending
            // mappings to the next start tag; if either value is null, no mapping is declared.
            if (null != context.namespace && null != context.namespacePrefix) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                // When the enclosing namespace differs, declare this serializer's namespace as well.
                if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            // Attribute method.
            if(model.hasMethod()) {
                // Qualified with this schema's namespace rather than left unqualified; attributes
                // are only accepted between startTag and the first text or child.
                writer.attribute(nextContext.namespace, "method", model.getMethod());
            } else {
                final String msg = "Missing required attribute method";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }


            // Attribute xsiType.
            if (null != context.xsiType) {
                // With xsiType Foo the value becomes onlineUpdateRepairAdviceResponse:Foo, using
                // the prefix bound above.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type" , currentNamespacePrefix + ":" + context.xsiType);
            }

            // Element fHDownload.
            if (model.hasFHDownload()) {
                writer.startTag(currentNamespace, "fHDownload");
                writer.text(model.getFHDownload());
                writer.endTag(currentNamespace, "fHDownload");
            } else {
                final String msg = "Missing required Element fHDownload";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            writer.endTag(context.namespace, context.name);

            return null;

        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            // Only IOException is caught, so the SerializerExceptions thrown above reach the
            // caller unchanged.
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
