/*
 * Writes the outer wrapper of a stop-battery-charging job by giving its one required stop-charging
 * object to StopBatteryChargingSerializer. That serializer writes the element under the caller's
 * element name, using a child context that carries this job's prefix and namespace. The wrapper
 * itself writes nothing beyond prefix bindings. A missing object or a writer I/O error becomes a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.stopbatterychargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.MbbInternaStopBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternaStopBatteryChargingSerializer implements IModelSerializer {
    private MbbInternaStopBatteryCharging model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (MbbInternaStopBatteryCharging) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
        String currentNamespacePrefix;
        currentNamespacePrefix = "stopBatteryChargingJob";
        // The child context shares the writer and keeps the caller's element name, so the stop
        // element takes the wrapper's name.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
                "stopBatteryChargingJob", "http://www.vw.com/mbb/stopBatteryChargingJob", context.name);
        try {
            // Bindings made here apply to the child's startTag, which is the next tag the writer
            // opens.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/stopBatteryChargingJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            IModelSerializer serializer;
            if (model.hasStopBatteryCharging()) {
                serializer = new StopBatteryChargingSerializer();
                nextContext.model = model.getStopBatteryCharging();
                serializer.serialize(nextContext);
            } else {
                // This is raised before any tag is written. Because it is not an IOException, the
                // catch below lets it pass.
                Log.d(getClass().getName(), "Missing required Element stopBatteryCharging");
                throw new SerializerException("Missing required Element stopBatteryCharging");
            }
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Output goes into the shared writer, and the result is always null.
        return null;
    }
}
