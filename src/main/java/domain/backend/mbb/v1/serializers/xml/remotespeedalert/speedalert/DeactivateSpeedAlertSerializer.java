/*
 * Writes a deactivate-speed-alert element. It opens a tag under the caller's namespace and name,
 * optionally marks the tag with xsi:type, passes its one required child to
 * DeactivateSpeedAlertTypeSerializer, and then closes the tag. The child gets its own context on
 * the same writer, bound to the speedAlert namespace and named deactivateSpeedAlertType. A missing
 * child or a writer failure surfaces as SerializerException; otherwise the method returns null and
 * the output stays in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DeactivateSpeedAlertSerializer implements IModelSerializer {
    private DeactivateSpeedAlert model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (DeactivateSpeedAlert) context.model;
        KXmlSerializer writer = context.writer;

        // some variables
        String currentNamespace = "http://www.vw.com/mbb/speedAlert";
        String currentNamespacePrefix = "speedAlert";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", context.name);

        try {

            // namespace mapping
            if (context.namespace != null && context.namespacePrefix != null) {
                // The caller's prefix is bound only when both its namespace and prefix are set,
                // and the speedAlert prefix is added as well only when the caller's namespace
                // differs from it.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            if (context.xsiType != null) {
                // This must come right after startTag and before the child, since the XML writer
                // takes attributes only ahead of element content. The caller's type is qualified
                // with the speedAlert prefix.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("speedAlert:").append(context.xsiType).toString());
            }

            // The child is mandatory: if it is absent a debug line is logged and a
            // SerializerException ends the call before endTag.
            if (this.model.hasDeactivateSpeedAlertType()) {

                 // model is no list
                IModelSerializer serializer = new DeactivateSpeedAlertTypeSerializer();
                nextContext.model = this.model.getDeactivateSpeedAlertType();
                nextContext.name = "deactivateSpeedAlertType";
                serializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element deactivateSpeedAlertType");
                throw new SerializerException("Missing required Element deactivateSpeedAlertType");
            }

            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            // Writer I/O failures are logged and rethrown as SerializerException, keeping the
            // original exception as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
             throw new SerializerException(e.getMessage(), e);
        }

        return (Object)null;
    }

}
