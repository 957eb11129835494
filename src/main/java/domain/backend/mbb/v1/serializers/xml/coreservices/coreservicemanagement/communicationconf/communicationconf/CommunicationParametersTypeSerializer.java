/*
 * Writes a communication parameter set as an XML element with an optional profileID attribute and
 * xsi:type. These are followed by child elements written by the serializers for backend settings,
 * for each mobile network entry and for voice connection settings. The children share one context
 * object, which this method fills with the next model and tag name before each call. Each child
 * starts its own element in the fixed default namespace inside this element. Every child is
 * optional, and the element is closed only after all of them are written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class CommunicationParametersTypeSerializer implements IModelSerializer
{
    private CommunicationParametersType model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        model = (CommunicationParametersType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
         final String defaultNamespace = "http://www.vw.com/mbb/communicationConf";
        final String defaultNamespacePrefix = "communicationConf";
        // Used both for the attribute namespace and as the context handed to every child
        // serializer; its model and name are overwritten before each child call.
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
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            if (model.hasProfileID()) {
                writer.attribute(attributeContext.namespace, "profileID", String.valueOf(model.getProfileID()));
            } 
            // The writer accepts attributes only between startTag and the first content, which is
            // why xsi:type is written before any of the nested serializers below.
            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("communicationConf:").append(xmlSerializationContext.xsiType).toString());
            }
            if (model.hasBackendCommunicationParameters()) {
                IModelSerializer backendCommunicationParametersSerializer = new BackendCommunicationParametersTypeSerializer();
                 // The child is written in the default namespace and prefix this context carries,
                 // not in the caller's namespace.
                 attributeContext.model = model.getBackendCommunicationParameters();
                 attributeContext.name = "backendCommunicationParameters";
                backendCommunicationParametersSerializer.serialize(attributeContext);
            } 
          
            if (model.hasMobileNetworkParameters()) {
              // One mobileNetworkParameters element is written per list entry, in list order, and
              // an empty list writes none. Each entry is cast, so an item of another type fails
              // with ClassCastException.
              List elementList = model.getMobileNetworkParameters();
            for (Iterator itr=elementList.iterator(); itr.hasNext();) {
                  attributeContext.model = (MobileNetworkParametersType) itr.next();
                  attributeContext.name = "mobileNetworkParameters";
                  // A fresh serializer is made for each entry, so each entry's model sits in its
                  // own serializer's field.
                  IModelSerializer mobileNetworkParametersSerializer = new MobileNetworkParametersTypeSerializer();
                mobileNetworkParametersSerializer.serialize(attributeContext);
              }
            } 
          
            if (model.hasVoiceConnectionParametersSet()) {
                IModelSerializer voiceConnectionParametersSetSerializer = new VoiceConnectionParametersSetTypeSerializer();
                 attributeContext.model = model.getVoiceConnectionParametersSet();
                 attributeContext.name = "voiceConnectionParametersSet";
                voiceConnectionParametersSetSerializer.serialize(attributeContext);
            } 
          
            // A SerializerException from any child skips this endTag, leaving the element open on
            // the writer.
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        return null;
    }
}
