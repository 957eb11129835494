/*
 * Writes a Vin model as an empty XML element with one required attribute, theVIN, in the
 * commonTypes namespace. A model without that value causes a SerializerException after the start
 * tag has already been written. Prefix binding and the optional xsi:type attribute work as in the
 * other commonTypes serializers. Nothing is returned; output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is a Serializer class for the Vin object<br>
 *
 */
public class VinSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so it holds only the latest model.
     */
    private Vin model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        String currentNamespace = "http://www.vw.com/mbb/commonTypes";
        String currentNamespacePrefix = "commonTypes";
        XmlSerializationContext nextContext = null;
        model = (Vin)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        nextContext = new XmlSerializationContext(serializationContext.writer, null, currentNamespacePrefix, currentNamespace, serializationContext.name);

        try {
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                // When the parent namespace differs from commonTypes, that prefix is bound as
                // well, so the theVIN attribute has a declared prefix.
                if (!serializationContext.namespace.equals(currentNamespace))
            serializer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);
            // The string is written exactly as the model returns it; no length or character check
            // is made here.
            if (model.hasTheVIN())
                serializer.attribute(nextContext.namespace,
                        "theVIN",
                        model.getTheVIN());
            else {
                // Failing here leaves the opening tag in the writer, so the caller's output is
                // incomplete.
                Log.d(this.getClass().getName(), "Missing required attribute theVIN");
                throw new SerializerException("Missing required attribute theVIN");
            }
            // Written after theVIN and before the end tag, since attributes can only be added
            // while the start tag is open; "X" becomes "commonTypes:X".
            if (serializationContext.xsiType != null)
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "commonTypes:"+serializationContext.xsiType);


            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            // I/O failures are logged and rethrown as SerializerException with the cause kept.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
