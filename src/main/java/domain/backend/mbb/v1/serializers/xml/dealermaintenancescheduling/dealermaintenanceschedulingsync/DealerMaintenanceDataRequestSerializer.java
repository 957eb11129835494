/*
 * Writes a DealerMaintenanceDataRequest by checking that its required onlineCarData child is
 * present and passing that child to DealerMaintenanceDataRequestTypeSerializer. The delegate does
 * the element writing under the caller's element name. This class writes no tag of its own: it
 * only binds namespace prefixes on the shared writer and builds the context for the delegate.
 * getDataFormat reads the model stored by serialize, so serialize must run first.
 */
package domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DealerMaintenanceDataRequestSerializer implements IModelSerializer {
    /**
     * Holds the model from the latest serialize call; it is null before the first call, and
     * getDataFormat dereferences it.
     */
    private DealerMaintenanceDataRequest model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model = (DealerMaintenanceDataRequest)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        // declare header variables

        String currentNamespace =  "http://www.vw.com/mbb/dealerMaintenance" ;
        String currentNamespacePrefix =  "dealerMaintenance" ;

        // Context for the delegate: the same writer and element name as the caller, but the
        // dealerMaintenance prefix and namespace. Its model is filled in only after the required
        // check passes.
        XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, "dealerMaintenance", "http://www.vw.com/mbb/dealerMaintenance", xmlContext.name);


        try {
            // update namespace and prefix
            if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // Skips the second binding when the caller already uses the dealerMaintenance
                // namespace, so that URI is not bound twice.
                if(!xmlContext.namespace.equals("http://www.vw.com/mbb/dealerMaintenance")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
    
            // A missing onlineCarData is logged and rejected before anything reaches the delegate.
            // SerializerException is not an IOException, so it passes the catch below unchanged.
            if (!model.hasOnlineCarData()) {
                Log.d(this.getClass().getName(), "Missing required Element onlineCarData");
                throw new SerializerException("Missing required Element onlineCarData");
            } 
            // delegate the element content to its type serializer
            IModelSerializer dealerMaintenanceDataRequestTypeSerializer = new DealerMaintenanceDataRequestTypeSerializer();
            nextContext.model = model.getOnlineCarData();
            dealerMaintenanceDataRequestTypeSerializer.serialize(nextContext);
    
        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Only the setPrefix calls can raise IOException here; the delegate's serialize can
            // only report failures as SerializerException.
            throw new SerializerException(ex.getMessage(), ex);
        }

        // All output goes to the writer; the return value carries nothing.
        return null;
    }

    @Override
    public String getDataFormat() {
        // Builds the media type from the schema name, e.g. a name S gives
        // application/vnd.vwg.mbb.S+xml.
        return new StringBuffer()
                .append("application/vnd.vwg.mbb.")
                .append(model.getXSDschemaName())
                .append("+xml").toString();
    }
}
