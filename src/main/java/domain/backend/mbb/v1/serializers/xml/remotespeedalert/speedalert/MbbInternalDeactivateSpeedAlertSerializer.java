/*
 * Unwraps an internal deactivate-speed-alert wrapper. It writes no tag of its own and passes its
 * single required deactivate-speed-alert model to DeactivateSpeedAlertSerializer. The child
 * context keeps the caller's element name but switches to the speedAlert namespace, so the element
 * the child opens carries the caller's name and is qualified with speedAlert. The output lands in
 * the shared writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.MbbInternalDeactivateSpeedAlert;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalDeactivateSpeedAlertSerializer implements IModelSerializer {
    private MbbInternalDeactivateSpeedAlert model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (MbbInternalDeactivateSpeedAlert) context.model;
        KXmlSerializer writer = context.writer;

        // some variables
        String currentNamespace = "http://www.vw.com/mbb/speedAlert";
        String currentNamespacePrefix = "speedAlert";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", context.name);

        try {

            // namespace mapping
            if (context.namespace != null && context.namespacePrefix != null) {
                // The caller's prefix is bound only when both its namespace and prefix are set,
                // and the speedAlert prefix is bound too only when the caller's namespace is a
                // different one.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // A missing wrapped model stops serialization with a SerializerException after a debug
            // log, before anything is delegated.
            if (this.model.hasDeactivateSpeedAlert()) {

                 // model is no list
                IModelSerializer serializer = new DeactivateSpeedAlertSerializer();
                nextContext.model = this.model.getDeactivateSpeedAlert();
                serializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element deactivateSpeedAlert");
                throw new SerializerException("Missing required Element deactivateSpeedAlert");
            }

        } catch (IOException e) {
            // Only I/O errors raised directly here, such as those from prefix binding, are caught
            // at this point; the delegate already turns its own I/O errors into
            // SerializerException, and those pass through unchanged.
            Log.e(getClass().getName(), "I/O error while serializing", e);
             throw new SerializerException(e.getMessage(), e);
        }

        return (Object)null;
    }

}
