/*
 * Writes an activate-speed-alert element. It opens a tag under the caller's namespace and name,
 * optionally marks the tag with xsi:type, passes its one required child to
 * ActivateSpeedAlertTypeSerializer, and then closes the tag. The child receives a separate context
 * on the same writer, bound to the speedAlert namespace and named activateSpeedAlertType. A
 * missing child or a writer failure surfaces as SerializerException; otherwise the method returns
 * null and leaves its result in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ActivateSpeedAlertSerializer implements IModelSerializer {
    private ActivateSpeedAlert model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (ActivateSpeedAlert) context.model;
        KXmlSerializer writer = context.writer;

        // some variables
        String currentNamespace = "http://www.vw.com/mbb/speedAlert";
        String currentNamespacePrefix = "speedAlert";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", context.name);

        try {

            // namespace mapping
            if (context.namespace != null && context.namespacePrefix != null) {
                // The caller's prefix is bound only when both its namespace and prefix are set,
                // and the speedAlert prefix is bound as well only when the caller's namespace
                // differs from it.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            if (context.xsiType != null) {
                // The XML writer accepts attributes only between startTag and the first content,
                // so xsi:type must be written here before the child. Its value is the caller's
                // type qualified with the speedAlert prefix.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("speedAlert:").append(context.xsiType).toString());
            }

            // The child is mandatory: without it a debug line is logged and a SerializerException
            // ends the call before endTag is written.
            if (this.model.hasActivateSpeedAlertType()) {

                 // model is no list
                IModelSerializer serializer = new ActivateSpeedAlertTypeSerializer();
                nextContext.model = this.model.getActivateSpeedAlertType();
                nextContext.name = "activateSpeedAlertType";
                serializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element activateSpeedAlertType");
                throw new SerializerException("Missing required Element activateSpeedAlertType");
            }

            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            // I/O errors from the writer are logged and rethrown as SerializerException, keeping
            // the original exception as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
             throw new SerializerException(e.getMessage(), e);
        }

        return (Object)null;
    }

}
