package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetkeyrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class for Object Serialization.
 *
 * This class implements the functionality to serialize an object representation
 * of the data model to XML. It contains methods to write the element of
 * the type: kvsGetKeyRequestType.
 */
public class KvsGetKeyRequestTypeSerializer implements IModelSerializer {

    /**
     * Model to be serialized.
     */
    private KvsGetKeyRequestType model = null;

    /**
     * Serialize the model identified by the registered context to XML.
     *
     * @param serializationContext
     *            The serialization context
     * @return Object always null
     * @throws SerializerException
     *             Serialization failed
     */
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {

        XmlSerializationContext context;
        XmlSerializationContext nextContext;

        final String currentNamespace = "http://www.vw.com/mbb/kvsGetKeyRequest";
        final String currentNamespacePrefix = "kvsGetKeyRequest";

        context = (XmlSerializationContext)serializationContext;
        this.model = (KvsGetKeyRequestType)context.model;
        final KXmlSerializer writer = context.writer;
        // A context is built here so that the prefix registration below can use this serializer's
        // namespace and prefix; no other serializer is called with it.
        nextContext = new XmlSerializationContext(context.writer, null,
                     currentNamespacePrefix, currentNamespace, context.name);

        try {

            //If namespace & namespace prefix are set, register them,
            //else the default values of the next context set above apply
            if ((context.namespace!=null) && (context.namespacePrefix!=null)) {
                writer.setPrefix(context.namespacePrefix , context.namespace);

                // also register the prefix of the element's own namespace
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix , nextContext.namespace);
                }
            }

            // The element is opened in the caller's namespace and name, so a caller passing a null
            // namespace gets an unqualified element.
            writer.startTag(context.namespace, context.name);
            if (context.xsiType!=null) {
                // The xsi:type value is always prefixed with this serializer's own prefix, which
                // is declared only if it was registered above or earlier on the writer.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
            }
            // Each required child is checked just before it is written, so a missing userId throws
            // after the start tag and keyName are already out, leaving the element unclosed.
            if (!this.model.hasKeyName()) {
                Log.d(this.getClass().getName(),
                "Missing required Element keyName");
                throw new SerializerException(
                                "Missing required Element keyName");
            }
            // Children are qualified with this serializer's namespace, whatever namespace the
            // enclosing element uses.
            writer.startTag(currentNamespace, "keyName");
            writer.text(this.model.getKeyName());
            writer.endTag(currentNamespace, "keyName");

            if (!this.model.hasUserId()) {
                Log.d(this.getClass().getName(),
                "Missing required Element userId");
                throw new SerializerException(
                                "Missing required Element userId");
            }
            writer.startTag(currentNamespace, "userId");
            writer.text(this.model.getUserId());
            writer.endTag(currentNamespace, "userId");
            // The end tag must repeat the namespace and name of the start tag above, or the writer
            // rejects the mismatch.
            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
