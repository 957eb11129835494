/*
 * Writes a URI model as an empty XML element whose required value attribute holds the model's
 * value, in the commonTypes namespace. If the model has no value a SerializerException is thrown
 * after the start tag has been written. Prefix binding and the optional xsi:type attribute follow
 * the same steps as the other commonTypes serializers. Nothing is returned; output goes to the
 * writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.URI;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is a Serializer class for the URI object<br>
 *
 */
public class URISerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so it holds only the latest model.
     */
    private URI model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        String currentNamespace = "http://www.vw.com/mbb/commonTypes";
        String currentNamespacePrefix = "commonTypes";
        XmlSerializationContext nextContext = null;
        model = (URI)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        nextContext = new XmlSerializationContext(serializationContext.writer, null, currentNamespacePrefix, currentNamespace, serializationContext.name);

        try {
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                // When the parent namespace is not commonTypes, that prefix is declared as well,
                // so the value attribute written in commonTypes has a bound prefix.
                if (!serializationContext.namespace.equals(currentNamespace))
            serializer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);
            // The string from getValue is written as is; escaping of characters such as ampersands
            // is left to the writer's attribute method.
            if (model.hasValue())
                serializer.attribute(nextContext.namespace,
                        "value",
                        model.getValue());
            else {
                // Failing here leaves the opening tag already written to the writer.
                Log.d(this.getClass().getName(), "Missing required attribute value");
                throw new SerializerException("Missing required attribute value");
            }
            // Must precede the end tag because attributes belong to the open start tag; "X"
            // becomes "commonTypes:X".
            if (serializationContext.xsiType != null)
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "commonTypes:"+serializationContext.xsiType);


            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            // I/O failures are logged and rethrown as SerializerException with the original cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
