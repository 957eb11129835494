/*
 * Serializes the internal get-all-charging-report wrapper by handing its single required child to
 * GetAllChargingReportSerializer. It binds the caller's prefix on the shared writer, and also the
 * job prefix when the namespaces differ. It checks that the wrapped report is present, then
 * serializes it through a child context built from the same writer, the job prefix and namespace,
 * and the caller's element name. The wrapper writes no element of its own, so the output is just
 * the child's empty element, now qualified by the job namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.getallchargingreportjob;

import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.MbbInternalGetAllChargingReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalGetAllChargingReportSerializer implements IModelSerializer {
    
    /**
     * Holds the model of the current call; each call to serialize overwrites it.
     */
    private MbbInternalGetAllChargingReport model = null;

    /**
     * Serialize MbbInternalGetAllChargingReport to XML data.
     * 
     * @param context XmlSerializationContext containing the name, the namespace and the writer and the model of the type
     * @return always null, MbbInternalGetAllChargingReport has no return value
     * @throws SerializerException
     */
    @Override
    public Object serialize(final SerializationContext context) throws SerializerException {
        XmlSerializationContext inputContext = (XmlSerializationContext) context;
        this.model = (MbbInternalGetAllChargingReport) inputContext.model;
        KXmlSerializer writer = inputContext.writer;
        
        String namespace = "http://www.vw.com/mbb/getAllChargingReportJob";
        String namespacePrefix = "getAllChargingReportJob";
        XmlSerializationContext childContext = new XmlSerializationContext(inputContext.writer, null, "getAllChargingReportJob", "http://www.vw.com/mbb/getAllChargingReportJob", inputContext.name);

        try {
            // These bindings target the next element started on the writer, which is the one the
            // inner serializer writes. Without a caller namespace and prefix, only the inner
            // serializer's own job-prefix binding applies.
            if (inputContext.namespace != null && inputContext.namespacePrefix != null) {
                writer.setPrefix(inputContext.namespacePrefix, inputContext.namespace);
                if(!inputContext.namespace.equals("http://www.vw.com/mbb/getAllChargingReportJob")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // A missing report is logged at debug level and stops serialization with
            // SerializerException before anything except prefix bindings reaches the writer. A
            // null model throws NullPointerException here instead.
            if (!this.model.hasGetAllChargingReport()) {
                Log.d(getClass().getName(), "Missing required Element getAllChargingReport");
                throw new SerializerException("Missing required Element getAllChargingReport");
            } else {
                // The inner serializer reads its model from the context it receives, so the report
                // is placed on the child context immediately before the call.
                IModelSerializer elementSerializer = new GetAllChargingReportSerializer();
                childContext.model = this.model.getGetAllChargingReport();
                elementSerializer.serialize(childContext);
            }

        } catch (IOException e) {
            // Only IOException from writer calls made directly here is caught. The inner
            // serializer handles its own I/O errors and reports them as SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
