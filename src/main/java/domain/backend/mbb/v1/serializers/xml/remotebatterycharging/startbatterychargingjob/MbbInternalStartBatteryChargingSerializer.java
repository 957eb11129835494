/*
 * Writes the outer wrapper of a start-battery-charging job as XML by passing its one required
 * start-charging object to StartBatteryChargingSerializer. That serializer writes the element
 * under the caller's element name, on the same writer, using a child context that carries this
 * job's prefix and namespace. The wrapper adds no tag of its own. A missing object or an I/O error
 * ends in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.startbatterychargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalStartBatteryChargingSerializer implements IModelSerializer {
    private MbbInternalStartBatteryCharging model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (MbbInternalStartBatteryCharging) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/startBatteryChargingJob";
        String currentNamespacePrefix;
        currentNamespacePrefix = "startBatteryChargingJob";
        // The child context reuses the writer, has no model yet, and carries the job prefix, the
        // job namespace and the caller's element name.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
                "startBatteryChargingJob", "http://www.vw.com/mbb/startBatteryChargingJob", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller already uses the job namespace, its own prefix is kept and the
                // job prefix is not bound as a second prefix for the same URI.
                if (!context.namespace.equals("http://www.vw.com/mbb/startBatteryChargingJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            IModelSerializer serializer;
            if (model.hasStartBatteryCharging()) {
                serializer = new StartBatteryChargingSerializer();
                nextContext.model = model.getStartBatteryCharging();
                serializer.serialize(nextContext);
            } else {
                // No tag has been written yet when this throws. SerializerException falls outside
                // the IOException catch and reaches the caller unchanged.
                Log.d(getClass().getName(), "Missing required Element startBatteryCharging");
                throw new SerializerException("Missing required Element startBatteryCharging");
            }
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
