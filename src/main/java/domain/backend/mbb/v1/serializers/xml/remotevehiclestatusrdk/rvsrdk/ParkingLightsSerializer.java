/*
 * Writes a ParkingLights model as a single text element, using the caller's context for the
 * element name and namespace and the model's toString result as its content.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.ParkingLights;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ParkingLightsSerializer implements IModelSerializer {

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        ParkingLights model = (ParkingLights) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        try {

            // Both the prefix and the namespace are needed for a binding, and it must be set
            // before startTag so the declaration appears on this element.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // The check follows startTag, so throwing here leaves the start tag written but
            // unclosed.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element parkingLights");
                throw new SerializerException("Missing required element parkingLights");
            }
            writer.text(model.toString());
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            // An IOException from the writer becomes a SerializerException carrying the same
            // message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
