/*
 * Writes a configuration-job model as one XML element holding a single required
 * configurationServiceID child. Prefixes are bound on the caller's writer, the element is opened
 * under the caller's namespace and name, an xsi:type attribute is added when requested, and the
 * child is written in this schema's namespace. A missing ID stops serialization with a
 * SerializerException, and I/O errors are wrapped in the same exception type.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringconfigurationjob;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RealTimeMonitoringConfigurationJobTypeSerializer implements IModelSerializer {

    private RealTimeMonitoringConfigurationJobType model = null;

    public RealTimeMonitoringConfigurationJobTypeSerializer() {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        this.model = (RealTimeMonitoringConfigurationJobType) xmlSerializationContext.model;

        KXmlSerializer kXmlSerializer = xmlSerializationContext.writer;
        final String XMLNS = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
        final String PREFIX = "realTimeMonitoringConfigurationJob";
        // Used here only for its prefix and namespace when binding below; no nested serializer
        // receives it in this class.
        XmlSerializationContext prefixedSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer,
                                                                                           null,
                                                                                           "realTimeMonitoringConfigurationJob",
                                                                                           "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob",
                                                                                           xmlSerializationContext.name);

        try
        {
            // Bindings must come before startTag, because a kXML writer attaches them to the next
            // opened element. With a null namespace or prefix, none are made.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                kXmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);

                if (!xmlSerializationContext.namespace.equals(XMLNS)) {
                    kXmlSerializer.setPrefix(prefixedSerializationContext.namespacePrefix,
                                             prefixedSerializationContext.namespace);
                }
            }

            kXmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);

            // With xsiType "T", the value written is "realTimeMonitoringConfigurationJob:T". It
            // must come before the child element, as attributes are allowed only right after
            // startTag.
            if (xmlSerializationContext.xsiType != null)
                kXmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                                         "realTimeMonitoringConfigurationJob" + ":" + xmlSerializationContext.xsiType);

            // The ID is required. The else branch logs at debug level and throws, and because that
            // exception is not an IOException, the catch below lets it pass and the endTag below
            // is skipped.
            if(this.model.hasConfigurationServiceID())
            {
                kXmlSerializer.startTag(XMLNS, "configurationServiceID");
                kXmlSerializer.text(this.model.getConfigurationServiceID());
                kXmlSerializer.endTag(XMLNS, "configurationServiceID");
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element configurationServiceID");
                throw new SerializerException("Missing required Element configurationServiceID");
            }

            // Must match the namespace and name given to startTag.
            kXmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        }
        catch (IOException e)
        {
            // Wraps the writer's I/O failure after logging, with the original as cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
