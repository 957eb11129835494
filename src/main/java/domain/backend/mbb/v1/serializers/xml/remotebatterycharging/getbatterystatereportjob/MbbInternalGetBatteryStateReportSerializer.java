/*
 * Serializes the internal battery-state-report wrapper by delegating its one required child to
 * GetBatteryStateReportSerializer. Prefixes for the caller's namespace, and for the job namespace
 * when it differs, are bound on the shared writer first. The wrapped report is then checked for
 * presence and passed on through a child context that reuses the writer, carries the job prefix
 * and namespace, and keeps the caller's element name. No element of the wrapper's own is written,
 * so the output is the child's empty element in the job namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.getbatterystatereportjob;

import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.MbbInternalGetBatteryStateReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalGetBatteryStateReportSerializer implements IModelSerializer {
    
    /**
     * Set at the start of each serialize call and replaced by the next call.
     */
    private MbbInternalGetBatteryStateReport model = null;

    /**
     * Serialize MbbInternalGetBatteryStateReport to XML data.
     * 
     * @param context XmlSerializationContext containing the name, the namespace and the writer and the model of the type
     * @return always null, MbbInternalGetBatteryStateReport has no return value
     * @throws SerializerException
     */
    @Override
    public Object serialize(final SerializationContext context) throws SerializerException {
        XmlSerializationContext inputContext = (XmlSerializationContext) context;
        this.model = (MbbInternalGetBatteryStateReport) inputContext.model;
        KXmlSerializer writer = inputContext.writer;
        
        String namespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
        String namespacePrefix = "getBatteryStateReportJob";
        XmlSerializationContext childContext = new XmlSerializationContext(inputContext.writer, null, "getBatteryStateReportJob", "http://www.vw.com/mbb/getBatteryStateReportJob", inputContext.name);

        try {
            // Bound before the inner serializer starts its element, because a binding applies to
            // the next start tag on the writer. With no caller namespace or prefix, the inner
            // serializer still binds the job prefix itself.
            if (inputContext.namespace != null && inputContext.namespacePrefix != null) {
                writer.setPrefix(inputContext.namespacePrefix, inputContext.namespace);
                if(!inputContext.namespace.equals("http://www.vw.com/mbb/getBatteryStateReportJob")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // An absent report is logged at debug level and raises SerializerException while only
            // prefix bindings have been sent to the writer. A null model instead throws
            // NullPointerException at this check.
            if (!this.model.hasGetBatteryStateReport()) {
                Log.d(getClass().getName(), "Missing required Element getBatteryStateReport");
                throw new SerializerException("Missing required Element getBatteryStateReport");
            } else {
                // The report must be set as the child context's model before the call, because the
                // inner serializer takes its model from that context.
                IModelSerializer elementSerializer = new GetBatteryStateReportSerializer();
                childContext.model = this.model.getGetBatteryStateReport();
                elementSerializer.serialize(childContext);
            }

        } catch (IOException e) {
            // This catch covers only IOException from the writer calls made in this method.
            // Failures inside the inner serializer arrive already converted to
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
