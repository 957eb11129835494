/*
 * Writes backend communication settings as one empty XML element holding up to three optional
 * attributes and an optional xsi:type, under the caller's element name and namespace. The
 * attributes are qualified with a fixed default namespace held in a second context, so they stay
 * in that namespace whatever namespace the caller gives the element itself.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.BackendCommunicationParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class BackendCommunicationParametersTypeSerializer implements IModelSerializer
{
    /**
     * Holds the model of the most recent call and is replaced on each serialize call.
     */
    private BackendCommunicationParametersType model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        model = (BackendCommunicationParametersType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
         final String defaultNamespace = "http://www.vw.com/mbb/communicationConf";
        final String defaultNamespacePrefix = "communicationConf";
        // Second context carrying the fixed default namespace and its prefix; here only its
        // namespace is read, to qualify attribute names.
        XmlSerializationContext attributeContext = new XmlSerializationContext(xmlSerializationContext.writer, null, defaultNamespacePrefix, defaultNamespace, xmlSerializationContext.name);
        try {
            /*
             * If the default namespace contained on the XmlSerializationContext is not null
             * and the corresponding namespace prefix is not null, add the
             * namespace prefix to the serializer.
             */
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
            // When the element's namespace differs from the default one, the default prefix is
            // bound too, so attributes in the default namespace get that prefix rather than an
            // undeclared one.
            if (!xmlSerializationContext.namespace.equals(defaultNamespace)) {
             writer.setPrefix(attributeContext.namespacePrefix, attributeContext.namespace);
            }
            }      
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // Each value is written only when its has-method reports it set, and String.valueOf
            // gives the text form of whatever the getter returns.
            if (model.hasEstablishConnectionUponClamp15()) {
                writer.attribute(attributeContext.namespace, "establishConnectionUponClamp15", String.valueOf(model.getEstablishConnectionUponClamp15()));
            } 
            if (model.hasEstablishConnectionUponClamp15Backoff()) {
                writer.attribute(attributeContext.namespace, "establishConnectionUponClamp15Backoff", String.valueOf(model.getEstablishConnectionUponClamp15Backoff()));
            } 
          
            if (model.hasUseLongPollWithAlwaysOn()) {
                writer.attribute(attributeContext.namespace, "useLongPollWithAlwaysOn", String.valueOf(model.getUseLongPollWithAlwaysOn()));
            } 
            if (xmlSerializationContext.xsiType != null) {
                // The prefix is plain text inside the attribute value, so the writer neither
                // resolves nor declares it; it matches the prefix the branch above binds to the
                // default namespace.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("communicationConf:").append(xmlSerializationContext.xsiType).toString());
            }

            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        return null;
    }
}
