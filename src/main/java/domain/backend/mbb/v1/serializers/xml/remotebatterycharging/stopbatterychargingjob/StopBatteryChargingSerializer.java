/*
 * Writes a stop-charging element that has no content. It writes an opening tag under the caller's
 * name and namespace, an optional xsi:type attribute, and the closing tag. Writer I/O errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.stopbatterychargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StopBatteryChargingSerializer implements IModelSerializer {
    private StopBatteryCharging model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (StopBatteryCharging) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
        String currentNamespacePrefix;
        currentNamespacePrefix = "stopBatteryChargingJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
                "stopBatteryChargingJob", "http://www.vw.com/mbb/stopBatteryChargingJob", context.name);
        try {
            // Prefixes are bound first because the writer only applies them to tags started
            // afterwards.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/stopBatteryChargingJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                // With xsiType "Baz", the value is "stopBatteryChargingJob:Baz".
                writer.attribute(javax.xml.XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "type", new StringBuffer().append("stopBatteryChargingJob").append(":").append(context.xsiType).toString());
            }
            // The element closes straight after the optional attribute, so it never has children
            // or text.
            writer.endTag(context.namespace, context.name);
        } catch (final IOException e) {
            // The error is logged with its cause before wrapping, so the I/O detail stays in both
            // the log and the exception.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
