package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetkeyresponse;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponse;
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
 * the resource type: kvsGetKeyResponse.
 */
public class KvsGetKeyResponseSerializer implements IModelSerializer {

    /**
     * Model to be serialized.
     */
    private KvsGetKeyResponse model = null;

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
        this.model = (KvsGetKeyResponse)context.model;
        final KXmlSerializer writer = context.writer;
        // The caller's element name carries on to the type serializer, and the model is attached
        // only after the required check passes.
        nextContext = new XmlSerializationContext(context.writer, null,
                     currentNamespacePrefix, currentNamespace, context.name);

        try {

            //If namespace & namespace prefix are set, register them,
            //else the default values of the next context set above apply
            if ((context.namespace!=null) && (context.namespacePrefix!=null)) {
                // The prefix is registered before any tag is written so that the writer declares
                // it on the element opened next.
                writer.setPrefix(context.namespacePrefix , context.namespace);

                // also register the prefix of the element's own namespace
                if (!context.namespace.equals(currentNamespace)) {
                    // A second prefix is registered when the caller's namespace differs, since the
                    // children are written in this serializer's own namespace.
                    writer.setPrefix(nextContext.namespacePrefix , nextContext.namespace);
                }
            }

            // This check comes before any output, so a missing element throws with nothing
            // written.
            if (!this.model.hasKvsGetKeyResponse()) {
                Log.d(this.getClass().getName(),
                "Missing required Element kvsGetKeyResponse");
                throw new SerializerException(
                                "Missing required Element kvsGetKeyResponse");
            }
            IModelSerializer serializer = new KvsGetKeyResponseTypeSerializer();
            nextContext.model = this.model.getKvsGetKeyResponse();
            // The type serializer writes the whole element, both start and end tags.
            serializer.serialize(nextContext);


        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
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
        // This must be called after serialize has set the model; otherwise the model field is
        // null.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
    }
}
