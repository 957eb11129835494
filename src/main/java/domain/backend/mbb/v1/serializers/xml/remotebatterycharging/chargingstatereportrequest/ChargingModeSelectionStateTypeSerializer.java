/*
 * Writes a ChargingModeSelectionStateType as a text-only element whose content is the model's
 * toString value. Unlike the complex-type serializers, it binds only the caller's prefix, writes
 * no xsi:type and builds no child context. Its element therefore lands in whatever namespace and
 * name the caller supplies, here chargingModeSelectionState from
 * ChargeModeSelectionTypeSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChargingModeSelectionStateTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext) context;
        ChargingModeSelectionStateType model = (ChargingModeSelectionStateType) serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        try {
            if (serializationContext.namespace != null &&
                    serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);
            }
            serializer.startTag(serializationContext.namespace, serializationContext.name);

            // This check follows startTag, so a null string throws with the tag still open. A null
            // model fails earlier, with a NullPointerException from toString.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(),
                        "Missing required element " + "chargingModeSelectionStateType");
                throw new SerializerException("Missing required element " +
                        "chargingModeSelectionStateType");
            }
            serializer.text(model.toString());
            serializer.endTag(serializationContext.namespace, serializationContext.name);

        } catch (IOException e) {
            // Only IOException is wrapped here; the SerializerException above leaves the method
            // directly.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
