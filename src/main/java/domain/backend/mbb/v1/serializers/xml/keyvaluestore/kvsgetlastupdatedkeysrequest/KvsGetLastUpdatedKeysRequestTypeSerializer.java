package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetlastupdatedkeysrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestType;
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
 * the type: kvsGetLastUpdatedKeysRequestType.
 */
public class KvsGetLastUpdatedKeysRequestTypeSerializer implements
        IModelSerializer {

    /**
     * Model to be serialized.
     */
    private KvsGetLastUpdatedKeysRequestType model = null;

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
        this.model = (KvsGetLastUpdatedKeysRequestType)context.model;
        final KXmlSerializer writer = context.writer;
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

            // The opening tag uses the caller's namespace and name, while the child below uses
            // this request's namespace.
            writer.startTag(context.namespace, context.name);
            if (context.xsiType!=null) {
                // The xsi:type value is formed from this serializer's own prefix, a colon and the
                // supplied type name.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
            }
            // userId is the only child; if it is missing, the start tag is already written and is
            // never closed.
            if (!this.model.hasUserId()) {
                Log.d(this.getClass().getName(),
                "Missing required Element userId");
                throw new SerializerException(
                                "Missing required Element userId");
            }
            writer.startTag(currentNamespace, "userId");
            writer.text(this.model.getUserId());
            writer.endTag(currentNamespace, "userId");
            // This must match the start tag's namespace and name.
            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
