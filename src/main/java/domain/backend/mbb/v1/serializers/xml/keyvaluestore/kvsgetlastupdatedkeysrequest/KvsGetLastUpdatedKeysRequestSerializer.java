package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetlastupdatedkeysrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequest;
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
 * the resource type: kvsGetLastUpdatedKeysRequest.
 */
public class KvsGetLastUpdatedKeysRequestSerializer implements
        IModelSerializer {

    /**
     * Model to be serialized.
     */
    private KvsGetLastUpdatedKeysRequest model = null;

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

        final String currentNamespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest";
        final String currentNamespacePrefix = "kvsGetLastUpdatedKeysRequest";

        context = (XmlSerializationContext)serializationContext;
        this.model = (KvsGetLastUpdatedKeysRequest)context.model;
        final KXmlSerializer writer = context.writer;
        // The child context keeps the caller's element name but switches to this request's
        // namespace and prefix.
        nextContext = new XmlSerializationContext(context.writer, null,
                     currentNamespacePrefix, currentNamespace, context.name);

        try {

            //If namespace & namespace prefix are set, register them,
            //else the default values of the next context set above apply
            if ((context.namespace!=null) && (context.namespacePrefix!=null)) {
                // The prefix is registered before anything is written so that the writer declares
                // it on the next start tag.
                writer.setPrefix(context.namespacePrefix , context.namespace);

                // also register the prefix of the element's own namespace
                if (!context.namespace.equals(currentNamespace)) {
                    // The own-namespace prefix is needed when the caller's differs, because the
                    // userId child is qualified with it.
                    writer.setPrefix(nextContext.namespacePrefix , nextContext.namespace);
                }
            }

            // This is checked before delegating, so a missing request throws without writing
            // anything.
            if (!this.model.hasKvsGetLastUpdatedKeysRequest()) {
                Log.d(this.getClass().getName(),
                "Missing required Element kvsGetLastUpdatedKeysRequest");
                throw new SerializerException(
                                "Missing required Element kvsGetLastUpdatedKeysRequest");
            }
            IModelSerializer serializer = new KvsGetLastUpdatedKeysRequestTypeSerializer();
            nextContext.model = this.model.getKvsGetLastUpdatedKeysRequest();
            // The delegate writes the enclosing element as well as its userId child.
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
        // This depends on serialize having run first to set the model.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
    }
}
