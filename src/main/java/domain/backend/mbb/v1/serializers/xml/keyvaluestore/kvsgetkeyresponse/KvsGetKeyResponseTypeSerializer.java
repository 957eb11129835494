/*
 * Writes a KvsGetKeyResponseType model as one XML element whose namespace and name come from the
 * caller's context, holding four required children, keyName, readWrite, userId and value, in that
 * fixed order and all in the kvsGetKeyResponse namespace. It is reached with a context whose model
 * is already set, as KvsGetKeyResponseSerializer does, and it writes to that context's shared
 * writer. Prefixes are registered before the start tag, so their declarations land on this
 * element. A missing child or an I/O error ends the call with SerializerException, and whatever
 * was already written stays on the writer.
 */
package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetkeyresponse;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseType;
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
 * the type: kvsGetKeyResponseType.
 */
public class KvsGetKeyResponseTypeSerializer implements IModelSerializer {

    /**
     * Model to be serialized.
     */
    private KvsGetKeyResponseType model = null;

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

        final String currentNamespace = "http://www.vw.com/mbb/kvsGetKeyResponse";
        final String currentNamespacePrefix = "kvsGetKeyResponse";

        context = (XmlSerializationContext)serializationContext;
        this.model = (KvsGetKeyResponseType)context.model;
        final KXmlSerializer writer = context.writer;
        // Carries this type's own prefix and namespace, which are used below to declare the prefix
        // for the child elements.
        nextContext = new XmlSerializationContext(context.writer, null,
                     currentNamespacePrefix, currentNamespace, context.name);

        try {

            //If namespace & namespace prefix are set, register them,
            //else the default values of the next context set above apply
            if ((context.namespace!=null) && (context.namespacePrefix!=null)) {
                // Must come before startTag, because the writer attaches pending prefix
                // declarations to the next start tag it writes.
                writer.setPrefix(context.namespacePrefix , context.namespace);

                // also register the prefix of the element's own namespace
                if (!context.namespace.equals(currentNamespace)) {
                    // The children use currentNamespace, so when the element's namespace differs,
                    // their prefix is declared too; when the two are equal, the call above already
                    // covers both.
                    writer.setPrefix(nextContext.namespacePrefix , nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);
            if (context.xsiType!=null) {
                // Qualifies the type with this schema's prefix; for example, an xsiType of "T"
                // becomes "kvsGetKeyResponse:T".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
            }
            // Each check runs just before its own child is written, so if userId is missing,
            // keyName and readWrite have already been written when the exception is thrown.
            if (!this.model.hasKeyName()) {
                Log.d(this.getClass().getName(),
                "Missing required Element keyName");
                throw new SerializerException(
                                "Missing required Element keyName");
            }
            writer.startTag(currentNamespace, "keyName");
            writer.text(this.model.getKeyName());
            writer.endTag(currentNamespace, "keyName");

            if (!this.model.hasReadWrite()) {
                Log.d(this.getClass().getName(),
                "Missing required Element readWrite");
                throw new SerializerException(
                                "Missing required Element readWrite");
            }
            writer.startTag(currentNamespace, "readWrite");
            writer.text(this.model.getReadWrite());
            writer.endTag(currentNamespace, "readWrite");

            if (!this.model.hasUserId()) {
                Log.d(this.getClass().getName(),
                "Missing required Element userId");
                throw new SerializerException(
                                "Missing required Element userId");
            }
            writer.startTag(currentNamespace, "userId");
            writer.text(this.model.getUserId());
            writer.endTag(currentNamespace, "userId");

            if (!this.model.hasValue()) {
                Log.d(this.getClass().getName(),
                "Missing required Element value");
                throw new SerializerException(
                                "Missing required Element value");
            }
            writer.startTag(currentNamespace, "value");
            writer.text(this.model.getValue());
            writer.endTag(currentNamespace, "value");
            // Closes the element with the same namespace and name that the start tag used, which
            // the writer needs in order to match the two tags.
            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Keeps the original exception as the cause, so callers see a single exception type
            // for both missing data and write failures.
            throw new SerializerException(e.getMessage(), e);
        }

        // The result is the XML written to the shared writer, not this return value.
        return null;
    }
}
