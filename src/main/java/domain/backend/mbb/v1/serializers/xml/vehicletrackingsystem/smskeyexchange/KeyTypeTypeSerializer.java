/*
 * Writes a key-type value as one element whose text is the model's string form, under the name and
 * namespace given by the caller. Only the caller's own prefix is bound, because nothing else is
 * written inside the element.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchange;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.KeyTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * The serializer for the {@link KeyTypeType} model.
 */
public class KeyTypeTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        // Must be non-null, since it is only read through toString.
        KeyTypeType model = (KeyTypeType) xmlContext.model;

        KXmlSerializer xmlSerializer = xmlContext.writer;

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }

            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);

            // toString is called twice: once for the check and once for the text. A null result
            // aborts with SerializerException after the start tag is already out.
            if(model.toString() != null)
            {
                xmlSerializer.text(model.toString());
            }
            else
            {   Log.d(getClass().getName(), "Missing required element keyTypeType");
                throw new SerializerException("Missing required element keyTypeType");
            }

            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
	        // Writer I/O errors become SerializerException carrying the original cause.
	        Log.e(getClass().getName(), "I/O error while serializing", e);
	        throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
