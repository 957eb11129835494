/*
 * Writes a TriggerDealerMaintenanceJob wrapper by requiring its nested triggerDealerMaintenanceJob
 * value and handing it to TriggerDealerMaintenanceJobTypeSerializer through a new context in the
 * triggerDealerMaintenanceJob namespace. No tag is written here. The delegate writes the element
 * under the caller's element name, after this class has bound any needed prefixes on the shared
 * writer.
 */
package domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.TriggerDealerMaintenanceJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TriggerDealerMaintenanceJobSerializer implements IModelSerializer {
    /**
     * Set from the context on every serialize call; nothing else in this class reads it
     * afterwards.
     */
    private TriggerDealerMaintenanceJob model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model = (TriggerDealerMaintenanceJob)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        // declare header variables

        String currentNamespace =  "http://www.vw.com/mbb/triggerDealerMaintenanceJob" ;
        String currentNamespacePrefix =  "triggerDealerMaintenanceJob" ;

        // Shares the caller's writer and element name but switches prefix and namespace to
        // triggerDealerMaintenanceJob. The model stays null until the required check passes.
        XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, "triggerDealerMaintenanceJob", "http://www.vw.com/mbb/triggerDealerMaintenanceJob", xmlContext.name);


        try {
            // update namespace and prefix
            if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // Binds the triggerDealerMaintenanceJob prefix only when the caller's namespace
                // differs, so an identical URI gets a single binding.
                if(!xmlContext.namespace.equals("http://www.vw.com/mbb/triggerDealerMaintenanceJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
    
            // Rejects a wrapper without its nested job. SerializerException is not caught by the
            // IOException handler, so it reaches the caller directly.
            if (!model.hasTriggerDealerMaintenanceJob()) {
                Log.d(this.getClass().getName(), "Missing required Element triggerDealerMaintenanceJob");
                throw new SerializerException("Missing required Element triggerDealerMaintenanceJob");
            } 
            // delegate the element content to its type serializer
            IModelSerializer triggerDealerMaintenanceJobTypeSerializer = new TriggerDealerMaintenanceJobTypeSerializer();
            nextContext.model = model.getTriggerDealerMaintenanceJob();
            triggerDealerMaintenanceJobTypeSerializer.serialize(nextContext);
    
        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Only the setPrefix calls can raise IOException here; the delegate declares only
            // SerializerException. The original message and cause are kept.
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }


}
