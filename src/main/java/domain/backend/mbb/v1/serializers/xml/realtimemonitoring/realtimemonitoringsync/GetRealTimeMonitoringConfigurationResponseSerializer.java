/*
 * Serializes the outer response model by checking that its one required inner configuration
 * response is present and handing it to the type serializer from the
 * getrealtimemonitoringconfigurationresponse package. This class binds namespace prefixes but
 * writes no element of its own. The inner serializer opens and closes the element using the
 * context built here, which shares the caller's writer. getDataFormat reads the model stored by
 * serialize, so it works only after a serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetRealTimeMonitoringConfigurationResponseSerializer implements IModelSerializer {

    private GetRealTimeMonitoringConfigurationResponse model = null;

    public GetRealTimeMonitoringConfigurationResponseSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        this.model = (GetRealTimeMonitoringConfigurationResponse) xmlSerializationContext.model;

        KXmlSerializer kXmlSerializer = xmlSerializationContext.writer;
        final String XMLNS = "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse";
        final String PREFIX = "getRealTimeMonitoringConfigurationResponse";
        // The context passed down. It shares the caller's writer and carries the caller's name
        // from its constructor, along with the prefix string and namespace given here. Its name is
        // not reassigned below, so the inner element takes the outer name.
        XmlSerializationContext prefixedSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer,
                                                                                           null,
                                                                                           "getRealTimeMonitoringConfigurationResponse",
                                                                                           "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse",
                                                                                           xmlSerializationContext.name);

        try
        {
            // Bindings made here have no tag of their own, so they apply to the next start tag,
            // which the inner serializer writes.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                kXmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);

                if (!xmlSerializationContext.namespace.equals(XMLNS)) {
                    kXmlSerializer.setPrefix(prefixedSerializationContext.namespacePrefix,
                                             prefixedSerializationContext.namespace);
                }
            }

            // The inner response is required. Without it, the method logs at debug level and
            // throws SerializerException, which the IOException catch does not intercept.
            if(this.model.hasGetRealTimeMonitoringConfigurationResponse())
            {
                IModelSerializer getRealTimeMonitoringConfigurationResponseTypeSerializer = new GetRealTimeMonitoringConfigurationResponseTypeSerializer();
                // Only the model is set on the shared context before delegating; the name stays as
                // the constructor stored it.
                prefixedSerializationContext.model = this.model.getGetRealTimeMonitoringConfigurationResponse();
                getRealTimeMonitoringConfigurationResponseTypeSerializer.serialize(prefixedSerializationContext);
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element getRealTimeMonitoringConfigurationResponse");
                throw new SerializerException("Missing required Element getRealTimeMonitoringConfigurationResponse");
            }
        }
        catch (IOException e)
        {
            // Only the bindings above can raise IOException directly here, since the inner
            // serializer converts its own I/O errors into SerializerException.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Returns a media type built around the stored model's schema name. It throws
     * NullPointerException if serialize has not run, because model is still null.
     */
    public String getDataFormat()
    {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}
