/*
 * Writes a deactivate-speed-alert type element that has no child content. It emits a start tag
 * under the caller's namespace and name, an optional speedAlertId attribute, an optional xsi:type
 * attribute, and the end tag. The child context serves only to supply the speedAlert namespace
 * that qualifies the id attribute. Writer failures become SerializerException, and the method
 * returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlertType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DeactivateSpeedAlertTypeSerializer implements IModelSerializer {
    private DeactivateSpeedAlertType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (DeactivateSpeedAlertType) context.model;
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

            writer.startTag(context.namespace, context.name);

            // The id is written only when the model reports one, turned into text with
            // String.valueOf. Without an id, the element carries no attributes unless an xsi:type
            // is given.
            if (this.model.hasSpeedAlertId()) {
                writer.attribute(nextContext.namespace, "speedAlertId", String.valueOf(this.model.getSpeedAlertId()));
            }

            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("speedAlert:").append(context.xsiType).toString());
            }

            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            // Writer I/O failures are logged and wrapped in SerializerException with the original
            // exception as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
             throw new SerializerException(e.getMessage(), e);
        }

        return (Object)null;
    }

}
