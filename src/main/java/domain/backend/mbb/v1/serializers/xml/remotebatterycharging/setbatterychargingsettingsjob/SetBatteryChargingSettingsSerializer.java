/*
 * Writes one settings element for a set-battery-charging-settings job. It writes an opening tag
 * under the caller's name and namespace, an optional xsi:type attribute, a required
 * chargeMaxCurrent child as decimal text, an optional wirelessChargingSystemState child handed to
 * SystemStateTypeSerializer, and then the closing tag. All output goes through the caller's
 * KXmlSerializer, and the child elements are written in this job's namespace. A missing
 * chargeMaxCurrent or a writer I/O error raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.setbatterychargingsettingsjob;

import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetBatteryChargingSettingsSerializer implements IModelSerializer {
    private SetBatteryChargingSettings model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (SetBatteryChargingSettings) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
        String currentNamespacePrefix;
        currentNamespacePrefix = "setBatteryChargingSettingsJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
                "setBatteryChargingSettingsJob", "http://www.vw.com/mbb/setBatteryChargingSettingsJob", context.name);
        try {
            // These calls must come before the startTag below to take effect for this element. The
            // job prefix is also bound when the caller's namespace differs, so the child elements
            // in the job namespace have a declared prefix.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setBatteryChargingSettingsJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                // The type value is built as literal prefix, colon, type name; for example xsiType
                // "Foo" gives "setBatteryChargingSettingsJob:Foo".
                writer.attribute(javax.xml.XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "type", new StringBuffer().append("setBatteryChargingSettingsJob").append(":").append(context.xsiType).toString());
            }
            IModelSerializer serializer;
            if (model.hasChargeMaxCurrent()) {
                writer.startTag("http://www.vw.com/mbb/setBatteryChargingSettingsJob", "chargeMaxCurrent");
                // Written as plain decimal text, so a value of 16 becomes "16".
                writer.text(Long.toString(model.getChargeMaxCurrent()));
                writer.endTag("http://www.vw.com/mbb/setBatteryChargingSettingsJob", "chargeMaxCurrent");
            } else {
                // The opening tag is already written when this throws, so the writer is left in
                // the middle of an element. The exception is not an IOException and skips the
                // catch below.
                Log.d(getClass().getName(), "Missing required Element chargeMaxCurrent");
                throw new SerializerException("Missing required Element chargeMaxCurrent");
            }
            if (model.hasWirelessChargingSystemState()) {
                serializer = new SystemStateTypeSerializer();
                nextContext.model = model.getWirelessChargingSystemState();
                // The shared child context gets its fixed element name just before the call, while
                // its namespace stays the job namespace it was built with.
                nextContext.name = "wirelessChargingSystemState";
                serializer.serialize(nextContext);
            }
            writer.endTag(context.namespace, context.name);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
