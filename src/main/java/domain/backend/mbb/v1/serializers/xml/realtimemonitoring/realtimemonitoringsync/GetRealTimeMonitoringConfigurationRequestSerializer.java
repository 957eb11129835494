/*
 * Binds namespace prefixes on the caller's kXML writer for a configuration request and writes
 * nothing else: serialize emits no tag, attribute or text and returns null. It keeps the cast
 * model in a field so that getDataFormat can build a media type from the model's schema name
 * afterwards, which ties the two calls to that order.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetRealTimeMonitoringConfigurationRequestSerializer implements IModelSerializer {

    private GetRealTimeMonitoringConfigurationRequest model = null;

    public GetRealTimeMonitoringConfigurationRequestSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        // Stored for getDataFormat, which reads it after this call. The cast fails with
        // ClassCastException for any other model class.
        this.model = (GetRealTimeMonitoringConfigurationRequest) xmlSerializationContext.model;

        KXmlSerializer kXmlSerializer = xmlSerializationContext.writer;
        final String XMLNS = "http://www.vw.com/mbb/realTimeMonitoringSync";
        final String PREFIX = "";
        // Built with an empty prefix string, which is read only by the second binding below.
        XmlSerializationContext prefixedSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer,
                                                                                           null,
                                                                                           "",
                                                                                           "http://www.vw.com/mbb/realTimeMonitoringSync",
                                                                                           xmlSerializationContext.name);

        try
        {
            // Both values must be non-null for any binding; otherwise nothing happens inside the
            // try.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                kXmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);

                // With the empty prefix, this binding makes this schema's namespace the default
                // namespace on the writer, and it happens only when the caller's namespace differs
                // from it.
                if (!xmlSerializationContext.namespace.equals(XMLNS)) {
                    kXmlSerializer.setPrefix(prefixedSerializationContext.namespacePrefix,
                                             prefixedSerializationContext.namespace);
                }
            }

            
        }
        catch (IOException e)
        {
            // Only setPrefix can fail with IOException here. The failure is logged and rethrown
            // wrapped with its cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Builds a media type from the model's schema name, for example "x" gives
     * "application/vnd.vwg.mbb.x+xml". It needs serialize to have run first, or model is null
     * and this throws NullPointerException.
     */
    public String getDataFormat()
    {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}
