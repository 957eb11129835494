/*
 * Writes a request for setting communication parameters by delegating to the serializer for its
 * required setCommunicationParameters child, without writing an element of its own. The child
 * receives a second context carrying the fixed default namespace and prefix, so it writes its
 * element in that namespace. This method only binds prefixes beforehand and fails when the child
 * is absent.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSetCommunicationParametersSerializer implements IModelSerializer
{
    /**
     * Replaced with the context's model on each call.
     */
    private MbbInternalSetCommunicationParameters model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        model = (MbbInternalSetCommunicationParameters) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
         final String defaultNamespace = "http://www.vw.com/mbb/communicationConf";
        final String defaultNamespacePrefix = "communicationConf";
        // This is the context handed to the child. Its name is not reassigned below, so the child
        // gets whatever name this constructor call gave it.
        XmlSerializationContext attributeContext = new XmlSerializationContext(xmlSerializationContext.writer, null, defaultNamespacePrefix, defaultNamespace, xmlSerializationContext.name);
        try {
            /*
             * If the default namespace contained on the XmlSerializationContext is not null
             * and the corresponding namespace prefix is not null, add the
             * namespace prefix to the serializer.
             */
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
            if (!xmlSerializationContext.namespace.equals(defaultNamespace)) {
             writer.setPrefix(attributeContext.namespacePrefix, attributeContext.namespace);
            }
            }      
            // The child is required; without it a SerializerException is thrown, and nothing has
            // been written apart from the prefix bindings.
            if (model.hasSetCommunicationParameters()) {
                IModelSerializer setCommunicationParametersSerializer = new SetCommunicationParametersTypeSerializer();
                 attributeContext.model = model.getSetCommunicationParameters();
                setCommunicationParametersSerializer.serialize(attributeContext);
            }  
         else {
                Log.d(getClass().getName(), "Missing required Element setCommunicationParameters");
                throw new SerializerException("Missing required Element setCommunicationParameters");
            }

            return null;
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            // Writer I/O failures, including those from prefix binding, are wrapped with the
            // original as cause. The child's SerializerException passes through unchanged.
            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }
}
