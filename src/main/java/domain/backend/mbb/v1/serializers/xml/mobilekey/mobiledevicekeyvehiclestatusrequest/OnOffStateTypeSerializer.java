/*
 * Writes one OnOffStateType value as an XML element whose text is the value's toString result. The
 * element name, namespace and prefix are taken from the incoming XmlSerializationContext. The
 * request serializer calls it for both mobileKeyStatus and smartCardStatus, so the element name it
 * gets decides which of the two is written.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.OnOffStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OnOffStateTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        OnOffStateType model = (OnOffStateType) xmlContext.model;
        KXmlSerializer xmlSerializer = xmlContext.writer;

        try {
            // A prefix is bound only when both prefix and namespace are non-null; the binding
            // takes effect on the next start tag.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);
            String value = model.toString();
            if (value == null) {
                Log.d(getClass().getName(), "Missing required element onOffStateType");
                throw new SerializerException("Missing required element onOffStateType");
            }
            xmlSerializer.text(value);

            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Any IOException from the writer surfaces as SerializerException, keeping the message
            // and the cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
