/*
 * Writes a timer state report model as one XML element through the context's KXmlSerializer. It
 * binds prefixes, opens the element named by the caller, adds an optional xsi:type, then writes
 * children in the rptCommonTypes namespace. The children are an optional carCapturedUTCTimestamp,
 * a required instrumentClusterTime and any number of timer entries. Each timer entry is passed to
 * TimerTypeSerializer through one reused child context. A missing instrumentClusterTime or a
 * writer I/O failure ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class RptTimerStateReportTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        // Stored in the instance field and replaced on every call.
        model = (RptTimerStateReportType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        // The child context shares this writer, so each timer is written inside the element opened
        // below.
        XmlSerializationContext nxtSerializationContext = new XmlSerializationContext (xmlSerializationContext.writer, null, "rptCommonTypes", "http://www.vw.com/mbb/rptCommonTypes", xmlSerializationContext.name);

        try {
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
                // Needed only when the caller's namespace differs, so that the child tags still
                // resolve to the rptCommonTypes prefix.
                if (!xmlSerializationContext.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nxtSerializationContext.namespacePrefix,
                        nxtSerializationContext.namespace);
                }
            }

            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);

            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                    "type", new StringBuffer().append(currentNamespacePrefix)
                    .append(":")
                    .append(xmlSerializationContext.xsiType)
                    .toString());
            }

            if (model.hasCarCapturedUTCTimestamp()) {
                writer.startTag(currentNamespace, "carCapturedUTCTimestamp");
                // The two timestamps go through different DatatypeHandler conversions; the
                // instrument cluster time uses the non-UTC one.
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                writer.endTag(currentNamespace, "carCapturedUTCTimestamp");
            }

            // A missing value stops serialization here with SerializerException, after the parent
            // tag and any timestamp are already in the writer.
            if (!model.hasInstrumentClusterTime()) {
                // log error message
                Log.d(this.getClass().getName(),
                "Missing required Element instrumentClusterTime");
                throw new SerializerException(
                "Missing required Element instrumentClusterTime");
            }

            writer.startTag(currentNamespace, "instrumentClusterTime");
            writer.text(DatatypeHandler.calendarToXsDateTimeNonUTC(model.getInstrumentClusterTime()));
            writer.endTag(currentNamespace, "instrumentClusterTime");

            // Timers are written in list order. Each entry is cast to TimerType, and the context's
            // model and name are set just before its serializer runs.
            if (model.hasTimer()) {
                List Timer = model.getTimer();
                for (Iterator itr = Timer.iterator(); itr.hasNext();) {

                    nxtSerializationContext.model = (TimerType)itr.next();
                    nxtSerializationContext.name = "timer";

                    IModelSerializer serializer = new TimerTypeSerializer();
                    serializer.serialize(nxtSerializationContext);
                }
            }

            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The XML goes to the writer, and nothing is returned.
        return null;
    }

    private RptTimerStateReportType model = null;
}
