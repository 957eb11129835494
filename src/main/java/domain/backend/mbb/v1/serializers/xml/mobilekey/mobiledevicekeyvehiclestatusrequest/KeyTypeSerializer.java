/*
 * Writes one KeyType value as a single XML element whose text is the value's toString result. The
 * element name, namespace and prefix all come from the XmlSerializationContext passed in, and
 * output goes to that context's KXmlSerializer. The parent request serializer calls it with its
 * own namespace and prefix, and it returns null.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class KeyTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        KeyType model = (KeyType) xmlContext.model;
        KXmlSerializer xmlSerializer = xmlContext.writer;

        try {
            // The prefix is bound only when both namespace and prefix are present, and the binding
            // applies to the start tag written next.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);
            String value = model.toString();
            if (value == null) {
                Log.d(getClass().getName(), "Missing required element keyType");
                throw new SerializerException("Missing required element keyType");
            }
            xmlSerializer.text(value);

            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // I/O failures are rethrown as SerializerException with the original message and
            // cause, so callers deal with one exception type.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
