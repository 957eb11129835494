/*
 * Serializes the outer multi-data send request by requiring its inner request and handing it to
 * the type serializer from the sendmultirealtimemonitoringdatarequest package, which writes the
 * element through the context built here. This class only binds namespace prefixes on the caller's
 * writer and stores the model for getDataFormat, so the media type can be read only after
 * serialize has run. Missing inner data and writer I/O failures both surface as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendMultiRealTimeMonitoringDataRequestSerializer implements IModelSerializer {

    /**
     * Null until the first serialize call and replaced on every call, so getDataFormat reads
     * whichever model came last.
     */
    private SendMultiRealTimeMonitoringDataRequest model = null;

    public SendMultiRealTimeMonitoringDataRequestSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        this.model = (SendMultiRealTimeMonitoringDataRequest) xmlSerializationContext.model;

        KXmlSerializer kXmlSerializer = xmlSerializationContext.writer;
        final String XMLNS = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";
        final String PREFIX = "sendMultiRealTimeMonitoringDataRequest";
        // The context handed to the inner serializer. It shares the caller's writer and carries
        // the caller's name from the constructor, with this schema's prefix string and namespace.
        // The name is never reset, so the inner element takes the outer name.
        XmlSerializationContext prefixedSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer,
                                                                                           null,
                                                                                           "sendMultiRealTimeMonitoringDataRequest",
                                                                                           "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest",
                                                                                           xmlSerializationContext.name);

        try
        {
            // Prefix bindings on a kXML writer attach to the next start tag, here the one the
            // inner serializer writes. A null namespace or prefix in the caller's context skips
            // them.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                kXmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);

                // If the caller's namespace equals this schema's, the caller's binding already
                // covers it and no second prefix is declared.
                if (!xmlSerializationContext.namespace.equals(XMLNS)) {
                    kXmlSerializer.setPrefix(prefixedSerializationContext.namespacePrefix,
                                             prefixedSerializationContext.namespace);
                }
            }

            // The inner request is required. When it is absent, the method logs at debug level and
            // throws SerializerException, which the IOException catch below does not catch.
            if(this.model.hasSendMultiRealTimeMonitoringDataRequest())
            {
                IModelSerializer sendMultiRealTimeMonitoringDataRequestTypeSerializer = new SendMultiRealTimeMonitoringDataRequestTypeSerializer();
                // The model is set just before delegating, because the inner serializer reads it
                // from the context.
                prefixedSerializationContext.model = this.model.getSendMultiRealTimeMonitoringDataRequest();
                sendMultiRealTimeMonitoringDataRequestTypeSerializer.serialize(prefixedSerializationContext);
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element sendMultiRealTimeMonitoringDataRequest");
                throw new SerializerException("Missing required Element sendMultiRealTimeMonitoringDataRequest");
            }
        }
        catch (IOException e)
        {
            // Only setPrefix throws IOException directly here. The failure is logged and rethrown
            // wrapped with its cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The output is already in the writer, so null is returned.
        return null;
    }

    /**
     * Media type from the schema name, for example "x" gives "application/vnd.vwg.mbb.x+xml".
     * It needs model, which serialize sets.
     */
    public String getDataFormat()
    {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}
