/*
 * Handles a request model for reading communication parameters by binding namespace prefixes on
 * the writer and writing no element, attribute or text. Any prefixes bound here take effect for
 * whatever the caller writes next on the same writer.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalGetCommunicationParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalGetCommunicationParametersSerializer implements IModelSerializer
{
    /**
     * Set from the context on each call.
     */
    private MbbInternalGetCommunicationParameters model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        model = (MbbInternalGetCommunicationParameters) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
         final String defaultNamespace = "http://www.vw.com/mbb/communicationConf";
        final String defaultNamespacePrefix = "communicationConf";
        // Only its prefix and namespace are read, to bind the default prefix below.
        XmlSerializationContext attributeContext = new XmlSerializationContext(xmlSerializationContext.writer, null, defaultNamespacePrefix, defaultNamespace, xmlSerializationContext.name);
        try {
            /*
             * If the default namespace contained on the XmlSerializationContext is not null
             * and the corresponding namespace prefix is not null, add the
             * namespace prefix to the serializer.
             */
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
            // The default prefix is bound only when the caller's namespace differs from it. If the
            // caller's namespace or prefix is null, neither binding happens and the call leaves
            // the writer unchanged.
            if (!xmlSerializationContext.namespace.equals(defaultNamespace)) {
             writer.setPrefix(attributeContext.namespacePrefix, attributeContext.namespace);
            }
            }      
            // Returns right after the prefix bindings; no start or end tag is written for this
            // model.
            return null;
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }
}
