/*
 * Prepares the writer for a communication-profile read request by binding namespace prefixes, and
 * writes no element, attribute or text. Bindings made here are picked up by elements the caller
 * writes afterwards on the same writer.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalGetCommunicationProfile;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalGetCommunicationProfileSerializer implements IModelSerializer
{
    /**
     * Replaced with the context's model on every call.
     */
    private MbbInternalGetCommunicationProfile model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        model = (MbbInternalGetCommunicationProfile) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
         final String defaultNamespace = "http://www.vw.com/mbb/communicationConf";
        final String defaultNamespacePrefix = "communicationConf";
        // Supplies the fixed default namespace and prefix for the second binding below.
        XmlSerializationContext attributeContext = new XmlSerializationContext(xmlSerializationContext.writer, null, defaultNamespacePrefix, defaultNamespace, xmlSerializationContext.name);
        try {
            /*
             * If the default namespace contained on the XmlSerializationContext is not null
             * and the corresponding namespace prefix is not null, add the
             * namespace prefix to the serializer.
             */
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                // The caller's prefix is bound first; when that namespace is not the default one,
                // the default prefix is bound too. Example: a caller namespace other than the
                // default yields two pending declarations, while the default namespace yields only
                // the caller's.
                writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
            if (!xmlSerializationContext.namespace.equals(defaultNamespace)) {
             writer.setPrefix(attributeContext.namespacePrefix, attributeContext.namespace);
            }
            }      
            // Null is the only result, and with a null caller namespace or prefix the writer is
            // left untouched.
            return null;
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }
}
