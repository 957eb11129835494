package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SupportsMQTTType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one SupportsMQTTType as an element holding two required text children, mqttVersion and
 * wireMessageVersion, in that order.
 */
public class SupportsMQTTTypeSerializer implements IModelSerializer {

private SupportsMQTTType model = null;

/**
* Implements the mandatory serialize() method of the IModelSerializer interface
* and causes the serialization of this element (and its children)
*/
public Object serialize(SerializationContext pContext) 
  throws SerializerException {
  XmlSerializationContext context = (XmlSerializationContext)pContext;
    // Fails with ClassCastException if the context model is not a SupportsMQTTType. The field
    // keeps the model for the rest of the call.
    this.model =  (SupportsMQTTType)context.model;
    // Will be used a lot; thus, convenience to have a local variable.
    KXmlSerializer serializer = context.writer;
    // Prepare a new context that summarizes this current model.
    String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
    String currentNamespacePrefix = "sm";
    
    // This context is built but never passed to a child. Only its namespace settings are read when
    // prefixes are declared.
    XmlSerializationContext modelContext =
      new XmlSerializationContext(context.writer, null, // input stream not provided in serialize mode.
                                  currentNamespacePrefix, currentNamespace, 
                                  context.name);
    try {
    //Base element does not have a namespace, do not set namespace or prefix for context
    if ((context.namespace != null) && (context.namespacePrefix != null)) {
      // KXml model: namespace prefixes shall be declared explicitly on top of the XML tree that needs it.
      serializer.setPrefix(context.namespacePrefix, context.namespace);
      if (!context.namespace.equals(currentNamespace)) {
        // This is an extension; also declare the prefix for current tree.
        serializer.setPrefix(modelContext.namespacePrefix, modelContext.namespace);
      }
    }
    
      // Start the tag represented by that model instance. It can have attributes. That's why we
      // declare and use this "currentNamespace".
      serializer.startTag(context.namespace, context.name);
        // Model-specific XSI 'type'
        if (context.xsiType != null) {
          // The xsi:type attribute must come before the first child startTag, because after that
          // the writer no longer accepts attributes.
          serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                               "type",
                               currentNamespacePrefix+":"+context.xsiType);
        }
        
              
              // ElementSimpleType mqttVersion
              if (this.model.hasMqttVersion()) {
                  // The child tags use this file's namespace, not the caller's, so they stay in
                  // the service management namespace even when the parent lies in another one.
                  serializer.startTag(currentNamespace, "mqttVersion");
                  serializer.text(this.model.getMqttVersion());
                  serializer.endTag(currentNamespace, "mqttVersion");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element mqttVersion");
                  // A missing version aborts the whole document, and the already opened start tag
                  // is left unclosed on the writer.
                  throw new SerializerException("Missing required Element mqttVersion");
              }
              
              // ElementSimpleType wireMessageVersion
              if (this.model.hasWireMessageVersion()) {
                  serializer.startTag(currentNamespace, "wireMessageVersion");
                  serializer.text(this.model.getWireMessageVersion());
                  serializer.endTag(currentNamespace, "wireMessageVersion");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element wireMessageVersion");
                  throw new SerializerException("Missing required Element wireMessageVersion");
              }
              
        
        // Close current tag
        serializer.endTag(context.namespace, context.name);
        
     
      // data has been serialized to out stream.
      return null;
    } catch (IOException ie) {
        Log.e(this.getClass().getName(), "I/O error while serializing", ie);
        throw new SerializerException(ie.getMessage(), ie);
    }
  }
}
