/*
 * Writes a job model that triggers a mobile-device-key vehicle status check. It confirms the
 * required child is present and passes it to TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer,
 * which writes the actual elements. Before delegating, it binds the caller's namespace prefix on
 * the shared writer, plus this schema's own prefix when the two namespaces differ. No element is
 * written here directly, and the method returns nothing because all output goes through the
 * caller's writer.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.TriggerMobileDeviceKeyVehicleStatusJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TriggerMobileDeviceKeyVehicleStatusJobSerializer implements IModelSerializer {

    /**
     * Filled from the context at the start of serialize. Nothing else reads it in this class.
     */
    private TriggerMobileDeviceKeyVehicleStatusJob model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace = null;
        String currentNamespacePrefix = null;
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (TriggerMobileDeviceKeyVehicleStatusJob) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        currentNamespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
        currentNamespacePrefix = "triggerMobileDeviceKeyVehicleStatusJob";
        XmlSerializationContext innerXmlContext = new XmlSerializationContext(
            xmlContext.writer, null, "triggerMobileDeviceKeyVehicleStatusJob",
            "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob", xmlContext.name);

        try {
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null)) {
                // Bound before delegating because pending bindings attach to the next start tag,
                // which the delegate produces.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // only set the inner prefix if it's a different namespace
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob"))
                    writer.setPrefix(innerXmlContext.namespacePrefix, innerXmlContext.namespace);
            }

            
    // The child is required. When it is absent, the method logs and throws before the delegate
    // runs, leaving only the prefix bindings on the writer.
    if (!this.model.hasTriggerMobileDeviceKeyVehicleStatus()) { 
        Log.d(this.getClass().getName(), "Missing required Element triggerMobileDeviceKeyVehicleStatus"); 
        throw new SerializerException("Missing required Element triggerMobileDeviceKeyVehicleStatus"); 
    }
    IModelSerializer serializer = new TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer();
    // The inner context built above carries the child model to the delegate and shares the outer
    // writer.
    innerXmlContext.model = this.model.getTriggerMobileDeviceKeyVehicleStatus();
    serializer.serialize(innerXmlContext);

            // The caller's writer already holds the result, so null is returned.
            return null;
        } catch (IOException e) {
            // IOException can come only from setPrefix in this method. It is rethrown as
            // SerializerException with the same message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
