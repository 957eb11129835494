/*
 * Writes one tracking report error-code value as a single XML text element named by the caller.
 * The context supplies the writer, name, namespace, optional prefix and model. The model's
 * toString result is the element text, and writer I/O failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReportErrorCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleTrackingReportErrorCodesSerializer implements IModelSerializer {

    public VehicleTrackingReportErrorCodesSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        VehicleTrackingReportErrorCodes model = (VehicleTrackingReportErrorCodes) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // A prefix binding is made only when the caller passes both a namespace and a prefix.
            if (xmlSerializationContext.namespace != null) {
                if (xmlSerializationContext.namespacePrefix != null) {
                    writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
                }
            }
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // This check follows startTag, so if it throws, the writer is left with the element
            // open.
            if (!(model.toString() != null)) {
                Log.d(getClass().getName(), "Missing required element vehicleTrackingReportErrorCodes");
                throw new SerializerException("Missing required element vehicleTrackingReportErrorCodes");
            }
            writer.text(model.toString());
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The original message and cause are preserved in the wrapped exception.
            throw new SerializerException(e.getMessage(), e);
        }
        // All output goes to the shared writer, so the result is always null.
        return null;
    }
}
