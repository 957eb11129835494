/*
 * Writes one StatusReasonType value as a single XML element whose text content is the value's
 * toString result. The element name and its namespace and prefix come from the
 * XmlSerializationContext, which the request serializer fills with "statusReason" and its own
 * model namespace. Nothing is returned; the result is what was written to the shared
 * KXmlSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StatusReasonTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        StatusReasonType model = (StatusReasonType) xmlContext.model;
        KXmlSerializer xmlSerializer = xmlContext.writer;

        try {
            // Skips the prefix binding unless both namespace and prefix are given; when done, it
            // applies to the start tag that follows.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);
            String value = model.toString();
            if (value == null) {
                Log.d(getClass().getName(), "Missing required element statusReasonType");
                throw new SerializerException("Missing required element statusReasonType");
            }
            xmlSerializer.text(value);

            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Converts I/O errors into SerializerException with the same message, keeping the
            // IOException as cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
