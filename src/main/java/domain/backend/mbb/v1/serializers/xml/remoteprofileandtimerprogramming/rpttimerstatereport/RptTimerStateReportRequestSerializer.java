/*
 * Writes a timer-state-report request into the shared XML writer by passing its single required
 * child to RptTimerStateReportTypeSerializer; it opens no element of its own. A fresh child
 * context uses the same writer, the fixed rptTimerStateReport prefix and namespace, and the
 * caller's element name, so the child element appears under that name in the timer-state-report
 * namespace. The output goes only to the writer, and serialize returns null. getDataFormat reads
 * the model that serialize stores, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rpttimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport.RptTimerStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RptTimerStateReportRequestSerializer implements IModelSerializer {
    /**
     * Set on each serialize call and read later by getDataFormat; it stays null until the first
     * serialize call.
     */
    private RptTimerStateReportRequest model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (RptTimerStateReportRequest) context.model;
        KXmlSerializer writer = context.writer;

        // some variables
        String currentNamespace = "http://www.vw.com/mbb/rptTimerStateReport";
        String currentNamespacePrefix = "rptTimerStateReport";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rptTimerStateReport", "http://www.vw.com/mbb/rptTimerStateReport", context.name);

        try {

            // namespace mapping
            if (context.namespace != null && context.namespacePrefix != null) {
                // Prefixes are bound only when the caller supplied both a namespace and a prefix.
                // The caller's own prefix is bound first, and the fixed prefix is added only when
                // the caller's namespace is a different one.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // The child is required: if it is absent, a debug line is logged and a
            // SerializerException ends the call before the child serializer is reached.
            if (this.model.hasRptTimerStateReport()) {

                 // model is no list
                IModelSerializer serializer = new RptTimerStateReportTypeSerializer();
                nextContext.model = this.model.getRptTimerStateReport();
                serializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element rptTimerStateReport");
                throw new SerializerException("Missing required Element rptTimerStateReport");
            }

        } catch (IOException e) {
            // Writer I/O failures are logged and rethrown as SerializerException, with the same
            // message and the original exception kept as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
             throw new SerializerException(e.getMessage(), e);
        }

        return (Object)null;
    }

    public String getDataFormat() {
        // Builds the media type from the stored model's schema name; for example, a schema name X
        // gives application/vnd.vwg.mbb.X+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
    }

}
