package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetkeyrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequest;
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
 * of the data model to XML. It contains methods to write the root element of
 * the resource type: kvsGetKeyRequest.
 */
public class KvsGetKeyRequestSerializer implements IModelSerializer {

    /**
     * Model to be serialized.
     */
    private KvsGetKeyRequest model = null;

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
        this.model = (KvsGetKeyRequest)context.model;
        final KXmlSerializer writer = context.writer;
        // The next context carries this serializer's own namespace and prefix but keeps the
        // caller's element name, so the type serializer writes its element under that name; its
        // model is filled in only after the required check passes.
        nextContext = new XmlSerializationContext(context.writer, null,
                     currentNamespacePrefix, currentNamespace, context.name);

        try {

            //If namespace & namespace prefix are set, register them,
            //else the default values of the next context set above apply
            if ((context.namespace!=null) && (context.namespacePrefix!=null)) {
                // Registering the prefix before any tag is written lets the writer declare it on
                // the element it opens next.
                writer.setPrefix(context.namespacePrefix , context.namespace);

                // also register the prefix of the element's own namespace
                if (!context.namespace.equals(currentNamespace)) {
                    // Both prefixes are needed when the caller's namespace differs, because the
                    // type serializer writes child elements in this serializer's own namespace.
                    writer.setPrefix(nextContext.namespacePrefix , nextContext.namespace);
                }
            }

            // The root writes no element of its own and leaves the writer untouched when the check
            // fails, so an exception here means no output at all.
            if (!this.model.hasKvsGetKeyRequest()) {
                Log.d(this.getClass().getName(),
                "Missing required Element kvsGetKeyRequest");
                throw new SerializerException(
                                "Missing required Element kvsGetKeyRequest");
            }
            IModelSerializer serializer = new KvsGetKeyRequestTypeSerializer();
            nextContext.model = this.model.getKvsGetKeyRequest();
            // The type serializer opens and closes the element, so this root only validates the
            // model and hands it on.
            serializer.serialize(nextContext);


        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // I/O errors are wrapped so callers handle a single exception type; the original stays
            // attached as the cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Returns the MIME type of this resource type as a string of text.
     *
     * @return String Data format
     */
    public String getDataFormat() {
        // The MIME type reads the model assigned during serialize, so this must run after
        // serialize; before that the model field is null.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
    }
}
