package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VkmsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one VkmsType with a single required boolean child, updateOfAsymmetricKeysOnly.
 */
public class VkmsTypeSerializer implements IModelSerializer {

private VkmsType model = null;

/**
* Implements the mandatory serialize() method of the IModelSerializer interface
* and causes the serialization of this element (and its children)
*/
public Object serialize(SerializationContext pContext) 
  throws SerializerException {
  XmlSerializationContext context = (XmlSerializationContext)pContext;
    // Fails with ClassCastException if the context model is not a VkmsType.
    this.model =  (VkmsType)context.model;
    // Will be used a lot; thus, convenience to have a local variable.
    KXmlSerializer serializer = context.writer;
    // Prepare a new context that summarizes this current model.
    String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
    String currentNamespacePrefix = "sm";
    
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
          // The xsi:type attribute is written right after the start tag and before the child
          // element, as the writer requires.
          serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                               "type",
                               currentNamespacePrefix+":"+context.xsiType);
        }
        
              
              // ElementSimpleType updateOfAsymmetricKeysOnly
              if (this.model.hasUpdateOfAsymmetricKeysOnly()) {
                  serializer.startTag(currentNamespace, "updateOfAsymmetricKeysOnly");
                  // The boolean is boxed and then turned into a string, so the text is "true" or
                  // "false" in lower case.
                  serializer.text(Boolean.toString(this.model.getUpdateOfAsymmetricKeysOnly()));
                  serializer.endTag(currentNamespace, "updateOfAsymmetricKeysOnly");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element updateOfAsymmetricKeysOnly");
                  // Throwing leaves the outer tag open, and the output written so far is
                  // incomplete.
                  throw new SerializerException("Missing required Element updateOfAsymmetricKeysOnly");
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
