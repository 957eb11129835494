/*
 * Writes a geo-position sending value as a single XML element whose only content is the model's
 * toString() text. The namespace, prefix and tag name all come from the caller's
 * XmlSerializationContext, so the same value can appear under any element name the parent picks.
 * The output is written to the caller's writer, and nothing is returned.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GeoPositionSendingTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        GeoPositionSendingType model = (GeoPositionSendingType) context.model;
        KXmlSerializer writer = context.writer;
            
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                // The prefix is bound only when the context carries both a namespace and a prefix;
                // otherwise the element is written with whatever bindings are already in scope.
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }
            writer.startTag(context.namespace, context.name);

            // Runs after the tag is opened, so a failure leaves a started element behind.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(), "Missing required element " + "geoPositionSendingType");
                throw new SerializerException("Missing required element " + "geoPositionSendingType");
            }
            // The model's string form becomes the element's text, and KXmlSerializer escapes any
            // markup characters in it.
            writer.text((model).toString());
    
            writer.endTag(context.namespace, context.name);
    
        } catch (IOException ioException) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
            // The IOException is wrapped in a SerializerException, keeping its message and cause.
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        return null;
    }
}
