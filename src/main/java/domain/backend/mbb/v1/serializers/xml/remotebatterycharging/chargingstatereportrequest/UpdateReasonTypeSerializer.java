/*
 * Writes an UpdateReasonType as a text-only element holding the model's toString value. It binds
 * only the caller's prefix and adds no xsi:type. ChargingStateReportRequestTypeSerializer calls it
 * with its child context, which carries that type's namespace and the element name updateReason.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.UpdateReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UpdateReasonTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext) context;
        UpdateReasonType model = (UpdateReasonType) serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        try {
            if (serializationContext.namespace != null &&
                    serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);
            }
            serializer.startTag(serializationContext.namespace, serializationContext.name);

            // A null toString value throws after the start tag is already written. Since only
            // IOException is caught, the exception reaches the caller unchanged.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(),
                        "Missing required element " + "updateReasonType");
                throw new SerializerException("Missing required element " +
                        "updateReasonType");
            }
            serializer.text(model.toString());
            serializer.endTag(serializationContext.namespace, serializationContext.name);

        } catch (IOException e) {
            // Writer failures are logged at error level, then rethrown as SerializerException
            // keeping the message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
