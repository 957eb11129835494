package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Trueness;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is a Serializer class for the Trueness object<br>
 *
 */
public class TruenessSerializer implements IModelSerializer {

    /**
     * Writes the Trueness model's toString() as the text of a single element. The return value is
     * always null.
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        Trueness model = (Trueness)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;

        try {
            // The prefix is only set when both the namespace and the prefix are non-null.
            // Otherwise the element inherits whatever binding is current.
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null)
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);
            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);

            // The check comes after startTag, so a thrown exception leaves the element unclosed in
            // the writer.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(), "Missing required element trueness");
				throw new SerializerException("Missing required element trueness");
            }
			serializer.text(model.toString());
            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
