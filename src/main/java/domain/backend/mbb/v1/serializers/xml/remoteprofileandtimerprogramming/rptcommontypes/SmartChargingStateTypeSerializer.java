/*
 * Writes a smart charging state value as a single text-only element named by the caller, using the
 * model's toString result as its content. Only the caller's prefix is bound; there is no xsi:type
 * and no nested context. Writer I/O errors become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SmartChargingStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SmartChargingStateTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        // Kept in a local, unlike the list serializers, since nothing else reads it.
        SmartChargingStateType model = (SmartChargingStateType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // Bound before startTag so that the element itself gets the caller's prefix; skipped
            // when either value is null.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
            }

            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);


            if (model.toString()==null) {
                // log error message
                Log.d(this.getClass().getName(),
                "Missing required element smartChargingStateType");
                throw new SerializerException(
                "Missing required element smartChargingStateType");
            }
            // The text is escaped by the XmlSerializer, and the element holds nothing but this
            // text.
            writer.text(model.toString());

            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The written XML stays in the writer, and null is returned.
        return null;
    }
}
