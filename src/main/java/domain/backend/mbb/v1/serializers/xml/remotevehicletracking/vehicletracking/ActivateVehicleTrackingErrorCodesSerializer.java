/*
 * Writes one error-code value as a single XML text element named by the caller. The parent
 * serializer passes the writer, element name, namespace, optional prefix and model through the
 * context. The model's toString result becomes the element text, and writer I/O failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTrackingErrorCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ActivateVehicleTrackingErrorCodesSerializer implements IModelSerializer {

    public ActivateVehicleTrackingErrorCodesSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        ActivateVehicleTrackingErrorCodes model = (ActivateVehicleTrackingErrorCodes) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // The caller's prefix is bound only when both namespace and prefix are non-null; with
            // either one null, no prefix is declared here.
            if (xmlSerializationContext.namespace != null) {
                if (xmlSerializationContext.namespacePrefix != null) {
                    writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
                }
            }
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // The start tag is already written when this check throws, so on failure the writer
            // holds an open element.
            if (!(model.toString() != null)) {
                Log.d(getClass().getName(), "Missing required element activateVehicleTrackingErrorCodes");
                throw new SerializerException("Missing required element activateVehicleTrackingErrorCodes");
            }
            writer.text(model.toString());
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The original message and cause are kept, so callers see the writer error.
            throw new SerializerException(e.getMessage(), e);
        }
        // Output goes only to the shared writer, so the result is always null.
        return null;
    }
}
