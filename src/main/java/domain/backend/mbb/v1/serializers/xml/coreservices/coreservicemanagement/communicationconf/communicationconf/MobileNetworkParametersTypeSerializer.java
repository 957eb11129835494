/*
 * Writes one mobile network parameter entry as an XML element. The element carries optional
 * attributes taken from the model's has/get pairs, followed by three required child elements for
 * APNAuthType, GSMOperatorList and PDPType. The attributes use the fixed default namespace from a
 * second context. That context is also passed to each child serializer after its model and tag
 * name are set. The children are written in a fixed order, and the first missing one stops
 * serialization with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileNetworkParametersTypeSerializer implements IModelSerializer
{
    /**
     * Holds the model of the latest call and is reset each time serialize runs.
     */
    private MobileNetworkParametersType model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        model = (MobileNetworkParametersType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
         final String defaultNamespace = "http://www.vw.com/mbb/communicationConf";
        final String defaultNamespacePrefix = "communicationConf";
        // Shared by the attribute writes and all three child serializers; each child call
        // overwrites its model and name.
        XmlSerializationContext attributeContext = new XmlSerializationContext(xmlSerializationContext.writer, null, defaultNamespacePrefix, defaultNamespace, xmlSerializationContext.name);
        try {
            /*
             * If the default namespace contained on the XmlSerializationContext is not null
             * and the corresponding namespace prefix is not null, add the
             * namespace prefix to the serializer.
             */
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
            // Binding the default prefix when the element uses another namespace gives the
            // default-namespace attributes and children a declared prefix.
            if (!xmlSerializationContext.namespace.equals(defaultNamespace)) {
             writer.setPrefix(attributeContext.namespacePrefix, attributeContext.namespace);
            }
            }      
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // Each attribute is written only when its has-method reports it set; no attribute on
            // this element is required.
            if (model.hasAPN()) {
                writer.attribute(attributeContext.namespace, "APN", model.getAPN());
            } 
          
            if (model.hasAPN2()) {
                writer.attribute(attributeContext.namespace, "APN2", model.getAPN2());
            } 
          
            if (model.hasAPNPassword()) {
                writer.attribute(attributeContext.namespace, "APNPassword", model.getAPNPassword());
            } 
          
            if (model.hasAPNUser()) {
                writer.attribute(attributeContext.namespace, "APNUser", model.getAPNUser());
            } 
          
            if (model.hasGSMAutomaticOperator()) {
                // Non-string values go through String.valueOf to get their text form.
                writer.attribute(attributeContext.namespace, "GSMAutomaticOperator", String.valueOf(model.getGSMAutomaticOperator()));
            } 
            if (model.hasNetworkTimeoutLength()) {
                writer.attribute(attributeContext.namespace, "networkTimeoutLength", String.valueOf(model.getNetworkTimeoutLength()));
            } 
            if (model.hasPDPGraceTime()) {
                writer.attribute(attributeContext.namespace, "PDPGraceTime", String.valueOf(model.getPDPGraceTime()));
            } 
          
            if (model.hasPDPTimeout()) {
                writer.attribute(attributeContext.namespace, "PDPTimeout", String.valueOf(model.getPDPTimeout()));
            } 
          
            if (model.hasSMSC()) {
                writer.attribute(attributeContext.namespace, "SMSC", model.getSMSC());
            } 
          
            // xsi:type must come before the first child, because the writer accepts attributes
            // only between startTag and the first content.
            if (xmlSerializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("communicationConf:").append(xmlSerializationContext.xsiType).toString());
            }
            // Example: with APNAuthType set but GSMOperatorList unset, the APNAuthType element is
            // written inside this element and then a SerializerException is thrown. This leaves
            // this element without its end tag.
            if (model.hasAPNAuthType()) {
                IModelSerializer apNAuthTypeSerializer = new APNAuthTypeTypeSerializer();
                 attributeContext.model = model.getAPNAuthType();
                 // The tag name is fixed here rather than taken from the caller, so the child
                 // element is always named APNAuthType in the default namespace.
                 attributeContext.name = "APNAuthType";
                apNAuthTypeSerializer.serialize(attributeContext);
            }  
         else {
                Log.d(getClass().getName(), "Missing required Element APNAuthType");
                throw new SerializerException("Missing required Element APNAuthType");
            }
          
            if (model.hasGSMOperatorList()) {
                IModelSerializer gSMOperatorListSerializer = new GSMOperatorListTypeSerializer();
                 attributeContext.model = model.getGSMOperatorList();
                 attributeContext.name = "GSMOperatorList";
                gSMOperatorListSerializer.serialize(attributeContext);
            }  
         else {
                Log.d(getClass().getName(), "Missing required Element GSMOperatorList");
                throw new SerializerException("Missing required Element GSMOperatorList");
            }
          
            if (model.hasPDPType()) {
                // PDPType is also required and is written last, after the operator list.
                IModelSerializer pDPTypeSerializer = new PDPTypeTypeSerializer();
                 attributeContext.model = model.getPDPType();
                 attributeContext.name = "PDPType";
                pDPTypeSerializer.serialize(attributeContext);
            }  
         else {
                Log.d(getClass().getName(), "Missing required Element PDPType");
                throw new SerializerException("Missing required Element PDPType");
            }
          
            // Closed only after all three required children succeed.
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            // Only writer I/O errors are wrapped here; missing-element exceptions from this method
            // and its children propagate unchanged.
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        return null;
    }
}
