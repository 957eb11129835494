/*
 * Writes one configuration-response model as an XML element through the kXML writer taken from the
 * caller's context. It binds namespace prefixes, opens the element under the caller's namespace
 * and name, and adds the optional frequency and xsi:type attributes. It then writes each present
 * field as a child in this schema's namespace. The two list fields go to their own serializers
 * through a second context that shares the writer, and every other field becomes a plain text
 * element. The model field is reassigned on each call, and serialize returns null whenever it does
 * not throw, since all output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetRealTimeMonitoringConfigurationResponseTypeSerializer implements IModelSerializer {

    /**
     * Null until the first serialize call and replaced by each later call.
     */
    private GetRealTimeMonitoringConfigurationResponseType model = null;

    public GetRealTimeMonitoringConfigurationResponseTypeSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The cast throws ClassCastException if the caller passes another SerializationContext
        // type, and the model cast below does the same for another model class.
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        this.model = (GetRealTimeMonitoringConfigurationResponseType) xmlSerializationContext.model;

        KXmlSerializer kXmlSerializer = xmlSerializationContext.writer;
        // Every child element below is written in this namespace, and it is compared with the
        // caller's namespace when prefixes are bound.
        final String XMLNS = "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse";
        final String PREFIX = "getRealTimeMonitoringConfigurationResponse";
        // Second context used by the nested list serializers. It keeps the caller's writer, so
        // their output lands inside this element, and it carries this schema's prefix string and
        // namespace. Its model and name are overwritten before each nested call.
        XmlSerializationContext prefixedSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer,
                                                                                           null,
                                                                                           "getRealTimeMonitoringConfigurationResponse",
                                                                                           "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse",
                                                                                           xmlSerializationContext.name);

        try
        {
            // A prefix binding on a kXML writer applies to the next start tag, so it must happen
            // before startTag below. Nothing is bound if the caller gave no namespace or no
            // prefix.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                kXmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);

                // When the caller's namespace differs from this schema's, this schema's prefix is
                // bound as well, so children in XMLNS get a declared prefix. When the two match,
                // the first binding already covers them.
                if (!xmlSerializationContext.namespace.equals(XMLNS)) {
                    kXmlSerializer.setPrefix(prefixedSerializationContext.namespacePrefix,
                                             prefixedSerializationContext.namespace);
                }
            }

            // The element is opened in the caller's namespace and name, not in XMLNS; only the
            // children below use XMLNS.
            kXmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);

            // Attributes are accepted only between startTag and the first child or text, so
            // frequency and xsi:type must stay above all child writing. The frequency value is
            // turned into text by String.valueOf, and the attribute sits in this schema's
            // namespace.
            if (model.hasFrequency())
                kXmlSerializer.attribute(prefixedSerializationContext.namespace, "frequency", String.valueOf(model.getFrequency()));

            // For an xsiType of "T", the attribute value becomes
            // "getRealTimeMonitoringConfigurationResponse:T", using the literal prefix string.
            if (xmlSerializationContext.xsiType != null)
                kXmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                                         "getRealTimeMonitoringConfigurationResponse" + ":" + xmlSerializationContext.xsiType);

            // Children are written in the order of these blocks, and an absent field is skipped
            // with no element, so reordering the blocks reorders the XML.
            if(this.model.hasCanSignalList())
            {
                IModelSerializer canSignalListTypeSerializer = new CanSignalListTypeSerializer();
                // Model and name are set on the shared context right before the call, because the
                // nested serializer reads both from it.
                prefixedSerializationContext.model = this.model.getCanSignalList();
                prefixedSerializationContext.name = "canSignalList";
                canSignalListTypeSerializer.serialize(prefixedSerializationContext);
            }

            // String fields are passed as-is, and the writer escapes markup characters itself.
            if(this.model.hasCfgVersion())
            {
                kXmlSerializer.startTag(XMLNS, "cfgVersion");
                kXmlSerializer.text(this.model.getCfgVersion());
                kXmlSerializer.endTag(XMLNS, "cfgVersion");
            }

            if(this.model.hasDataGroupsToBeSentList())
            {
                IModelSerializer dataGroupsToBeSentListTypeSerializer = new DataGroupsToBeSentListTypeSerializer();
                prefixedSerializationContext.model = this.model.getDataGroupsToBeSentList();
                prefixedSerializationContext.name = "dataGroupsToBeSentList";
                dataGroupsToBeSentListTypeSerializer.serialize(prefixedSerializationContext);
            }

            if(this.model.hasDuration())
            {
                kXmlSerializer.startTag(XMLNS, "duration");
                // Numeric fields are rendered in decimal by Long.toString. For example, a duration
                // of 300 becomes the text 300.
                kXmlSerializer.text(Long.toString(this.model.getDuration()));
                kXmlSerializer.endTag(XMLNS, "duration");
            }

            if(this.model.hasLoggingDataSetsWM())
            {
                kXmlSerializer.startTag(XMLNS, "loggingDataSetsWM");
                kXmlSerializer.text(Long.toString(this.model.getLoggingDataSetsWM()));
                kXmlSerializer.endTag(XMLNS, "loggingDataSetsWM");
            }

            if(this.model.hasLoggingFrequencyWM())
            {
                kXmlSerializer.startTag(XMLNS, "loggingFrequencyWM");
                kXmlSerializer.text(Long.toString(this.model.getLoggingFrequencyWM()));
                kXmlSerializer.endTag(XMLNS, "loggingFrequencyWM");
            }

            if(this.model.hasLoggingMemoryRange())
            {
                kXmlSerializer.startTag(XMLNS, "loggingMemoryRange");
                kXmlSerializer.text(Long.toString(this.model.getLoggingMemoryRange()));
                kXmlSerializer.endTag(XMLNS, "loggingMemoryRange");
            }

            if(this.model.hasLoggingMemoryRangeWM())
            {
                kXmlSerializer.startTag(XMLNS, "loggingMemoryRangeWM");
                kXmlSerializer.text(Long.toString(this.model.getLoggingMemoryRangeWM()));
                kXmlSerializer.endTag(XMLNS, "loggingMemoryRangeWM");
            }

            if(this.model.hasPort())
            {
                kXmlSerializer.startTag(XMLNS, "port");
                kXmlSerializer.text(Long.toString(this.model.getPort()));
                kXmlSerializer.endTag(XMLNS, "port");
            }

            if(this.model.hasSendRangeDataSetsWM())
            {
                kXmlSerializer.startTag(XMLNS, "sendRangeDataSetsWM");
                kXmlSerializer.text(Long.toString(this.model.getSendRangeDataSetsWM()));
                kXmlSerializer.endTag(XMLNS, "sendRangeDataSetsWM");
            }

            if(this.model.hasSendRangeTimeWM())
            {
                kXmlSerializer.startTag(XMLNS, "sendRangeTimeWM");
                kXmlSerializer.text(Long.toString(this.model.getSendRangeTimeWM()));
                kXmlSerializer.endTag(XMLNS, "sendRangeTimeWM");
            }

            if(this.model.hasSendWhileBackupBatt())
            {
                kXmlSerializer.startTag(XMLNS, "sendWhileBackupBatt");
                // Boolean fields are written as true or false by Boolean.toString.
                kXmlSerializer.text(Boolean.toString(this.model.getSendWhileBackupBatt()));
                kXmlSerializer.endTag(XMLNS, "sendWhileBackupBatt");
            }

            if(this.model.hasSendWhileCharging())
            {
                kXmlSerializer.startTag(XMLNS, "sendWhileCharging");
                kXmlSerializer.text(Boolean.toString(this.model.getSendWhileCharging()));
                kXmlSerializer.endTag(XMLNS, "sendWhileCharging");
            }

            if(this.model.hasStandard())
            {
                kXmlSerializer.startTag(XMLNS, "standard");
                kXmlSerializer.text(this.model.getStandard());
                kXmlSerializer.endTag(XMLNS, "standard");
            }

            if(this.model.hasUrl())
            {
                kXmlSerializer.startTag(XMLNS, "url");
                kXmlSerializer.text(this.model.getUrl());
                kXmlSerializer.endTag(XMLNS, "url");
            }

            if(this.model.hasWarningModeLevel())
            {
                kXmlSerializer.startTag(XMLNS, "warningModeLevel");
                kXmlSerializer.text(Long.toString(this.model.getWarningModeLevel()));
                kXmlSerializer.endTag(XMLNS, "warningModeLevel");
            }

            if(this.model.hasWarningModeSignal())
            {
                kXmlSerializer.startTag(XMLNS, "warningModeSignal");
                kXmlSerializer.text(Long.toString(this.model.getWarningModeSignal()));
                kXmlSerializer.endTag(XMLNS, "warningModeSignal");
            }

            // Closes the element with the same namespace and name that opened it, since the writer
            // needs the pair to match.
            kXmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        }
        catch (IOException e)
        {
            // Only I/O failures from the writer are caught here. They are logged and rethrown
            // wrapped in SerializerException with the original cause, while a SerializerException
            // from a nested serializer passes through untouched.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The XML is already in the writer, so there is no value to return.
        return null;
    }
}
