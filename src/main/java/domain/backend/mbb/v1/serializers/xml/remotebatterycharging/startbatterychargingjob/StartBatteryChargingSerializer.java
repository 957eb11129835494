/*
 * Writes one start-charging element. It writes an opening tag under the caller's name and
 * namespace, an optional xsi:type attribute, and then two optional children in fixed order:
 * chargeMaxCurrent as decimal text and wirelessChargingSystemState through
 * SystemStateTypeSerializer. Then it writes the closing tag. Because neither child is required, a
 * model without both yields an empty element. Writer I/O errors become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.startbatterychargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StartBatteryChargingSerializer implements IModelSerializer {
    private StartBatteryCharging model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (StartBatteryCharging) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/startBatteryChargingJob";
        String currentNamespacePrefix;
        currentNamespacePrefix = "startBatteryChargingJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
                "startBatteryChargingJob", "http://www.vw.com/mbb/startBatteryChargingJob", context.name);
        try {
            // setPrefix must come before startTag to affect this element and its children. When
            // the caller has no namespace or no prefix, nothing is bound here.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/startBatteryChargingJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                // For example, xsiType "Bar" gives the value "startBatteryChargingJob:Bar", using
                // the literal job prefix string rather than the caller's prefix.
                writer.attribute(javax.xml.XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "type", new StringBuffer().append("startBatteryChargingJob").append(":").append(context.xsiType).toString());
            }
            IModelSerializer serializer;
            // This child is optional: when it is absent, no element is written and no error is
            // raised.
            if (model.hasChargeMaxCurrent()) {
                writer.startTag("http://www.vw.com/mbb/startBatteryChargingJob", "chargeMaxCurrent");
                writer.text(Long.toString(model.getChargeMaxCurrent()));
                writer.endTag("http://www.vw.com/mbb/startBatteryChargingJob", "chargeMaxCurrent");
            }
            if (model.hasWirelessChargingSystemState()) {
                serializer = new SystemStateTypeSerializer();
                nextContext.model = model.getWirelessChargingSystemState();
                // The child context's name is set just before the call. Its namespace remains the
                // job namespace, so the child is written there even when the caller's namespace
                // differs.
                nextContext.name = "wirelessChargingSystemState";
                serializer.serialize(nextContext);
            }
            // This closes the caller's element only after both children, so they nest inside it.
            writer.endTag(context.namespace, context.name);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
