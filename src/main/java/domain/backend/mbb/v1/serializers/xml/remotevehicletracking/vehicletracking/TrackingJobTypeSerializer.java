/*
 * Writes the tracking job type as a single XML text element. The activation serializer sets the
 * element name to trackingJobType and the vehicle tracking namespace. The model's toString result
 * becomes the text, and writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TrackingJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TrackingJobTypeSerializer implements IModelSerializer {

    public TrackingJobTypeSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        TrackingJobType model = (TrackingJobType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // From the activation serializer, both namespace and prefix are always set, so the
            // vehicle tracking prefix is bound here.
            if (xmlSerializationContext.namespace != null) {
                if (xmlSerializationContext.namespacePrefix != null) {
                    writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
                }
            }
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // The start tag is written before this check, so a failure leaves that element open.
            if (!(model.toString() != null)) {
                Log.d(getClass().getName(), "Missing required element trackingJobType");
                throw new SerializerException("Missing required element trackingJobType");
            }
            writer.text(model.toString());
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The wrapped exception carries the writer's message and cause.
            throw new SerializerException(e.getMessage(), e);
        }
        // Output goes to the shared writer, and the result is always null.
        return null;
    }
}
