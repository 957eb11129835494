/*
 * Serializes the outer configuration-job model by requiring its inner job and handing it to the
 * type serializer from the realtimemonitoringconfigurationjob package. This class only binds
 * namespace prefixes on the caller's writer. The element, its xsi:type attribute and the
 * configurationServiceID child are all written by the inner serializer through the context built
 * here. Missing data and I/O failures both end in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.RealTimeMonitoringConfigurationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RealTimeMonitoringConfigurationJobSerializer implements IModelSerializer {

    private RealTimeMonitoringConfigurationJob model = null;

    public RealTimeMonitoringConfigurationJobSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        this.model = (RealTimeMonitoringConfigurationJob) xmlSerializationContext.model;

        KXmlSerializer kXmlSerializer = xmlSerializationContext.writer;
        final String XMLNS = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
        final String PREFIX = "realTimeMonitoringConfigurationJob";
        // Shares the caller's writer, so the inner output goes to the same stream. Its name comes
        // from the caller through the constructor and is not changed, so the inner element keeps
        // the outer name.
        XmlSerializationContext prefixedSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer,
                                                                                           null,
                                                                                           "realTimeMonitoringConfigurationJob",
                                                                                           "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob",
                                                                                           xmlSerializationContext.name);

        try
        {
            // Bindings made here attach to the next start tag, which the inner serializer writes.
            // None are made if the caller's namespace or prefix is null.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                kXmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);

                // When the caller already uses this schema's namespace, the first binding is
                // enough and the second is skipped.
                if (!xmlSerializationContext.namespace.equals(XMLNS)) {
                    kXmlSerializer.setPrefix(prefixedSerializationContext.namespacePrefix,
                                             prefixedSerializationContext.namespace);
                }
            }

            // The inner job is required. Without it, the method logs at debug level and throws
            // before anything beyond the prefix bindings reaches the writer.
            if(this.model.hasRealTimeMonitoringConfigurationJob())
            {
                IModelSerializer realTimeMonitoringConfigurationJobTypeSerializer = new RealTimeMonitoringConfigurationJobTypeSerializer();
                // Only the model is placed on the context before delegating.
                prefixedSerializationContext.model = this.model.getRealTimeMonitoringConfigurationJob();
                realTimeMonitoringConfigurationJobTypeSerializer.serialize(prefixedSerializationContext);
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element realTimeMonitoringConfigurationJob");
                throw new SerializerException("Missing required Element realTimeMonitoringConfigurationJob");
            }
        }
        catch (IOException e)
        {
            // Only setPrefix can throw IOException directly here. The inner serializer turns its
            // own I/O errors into SerializerException, which passes through this catch.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
