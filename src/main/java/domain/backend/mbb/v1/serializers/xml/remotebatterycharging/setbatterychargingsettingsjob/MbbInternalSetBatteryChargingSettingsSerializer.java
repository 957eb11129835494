/*
 * Writes the outer wrapper of a set-battery-charging-settings job as XML by handing its one
 * required settings object to SetBatteryChargingSettingsSerializer. The wrapper writes no tag of
 * its own. The child serializer opens and closes the element on the same KXmlSerializer, using the
 * caller's element name and the child context that carries this job's prefix and namespace. A
 * missing settings object or a writer I/O error ends in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.setbatterychargingsettingsjob;

import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSetBatteryChargingSettingsSerializer implements IModelSerializer {
    private MbbInternalSetBatteryChargingSettings model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (MbbInternalSetBatteryChargingSettings) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
        String currentNamespacePrefix;
        currentNamespacePrefix = "setBatteryChargingSettingsJob";
        // The child context takes the same writer, a null model, the job prefix and namespace
        // strings, and the caller's element name, so the inner element is written under the
        // wrapper's own name.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
                "setBatteryChargingSettingsJob", "http://www.vw.com/mbb/setBatteryChargingSettingsJob", context.name);
        try {
            // Prefix bindings only apply to tags started after them, and here the next startTag is
            // in the child serializer. When the caller gave no namespace or no prefix, nothing is
            // bound at this point.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setBatteryChargingSettingsJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            IModelSerializer serializer;
            if (model.hasSetBatteryChargingSettings()) {
                serializer = new SetBatteryChargingSettingsSerializer();
                nextContext.model = model.getSetBatteryChargingSettings();
                serializer.serialize(nextContext);
            } else {
                // No tag has been written yet when this throws. SerializerException is not an
                // IOException, so the catch below lets it pass straight to the caller.
                Log.d(getClass().getName(), "Missing required Element setBatteryChargingSettings");
                throw new SerializerException("Missing required Element setBatteryChargingSettings");
            }
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
