package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one ValueType as an element with a required name attribute and a required text body, with
 * no child elements.
 */
public class ValueTypeSerializer implements IModelSerializer {

private ValueType model = null;

/**
* Implements the mandatory serialize() method of the IModelSerializer interface
* and causes the serialization of this element (and its children)
*/
public Object serialize(SerializationContext pContext) 
  throws SerializerException {
  XmlSerializationContext context = (XmlSerializationContext)pContext;
    // Fails with ClassCastException if the context model is not a ValueType.
    this.model =  (ValueType)context.model;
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
      // The prefix for this namespace is declared only when it differs from the parent's, so the
      // same binding is not declared twice.
      if (!context.namespace.equals(currentNamespace)) {
        // This is an extension; also declare the prefix for current tree.
        serializer.setPrefix(modelContext.namespacePrefix, modelContext.namespace);
      }
    }
    
      // Start the tag represented by that model instance. It can have attributes. That's why we
      // declare and use this "currentNamespace".
      serializer.startTag(context.namespace, context.name);
      
        // ElementSimpleType name
        if (this.model.hasName()) {
            // The name attribute has to be written before the text at 313, because attributes are
            // no longer accepted once content has started.
            serializer.attribute(modelContext.namespace,
                                 "name",
                                 this.model.getName());
          
        } else {
            Log.d(this.getClass().getName(), "Missing required attribute name");
            throw new SerializerException("Missing required attribute name");
        }
        
        // Model-specific XSI 'type'
        if (context.xsiType != null) {
          serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                               "type",
                               currentNamespacePrefix+":"+context.xsiType);
        }
        
        // Simple Value
        if (this.model.hasPrimitiveTypeValue()) {
          // The value is written as text and escaped by the writer. It is the element's only
          // content.
          serializer.text(this.model.getPrimitiveTypeValue());
        } else {
          Log.d(this.getClass().getName(), "Empty TEXT Node in required Element valueType");
          // A missing value is an error even though the element itself is present, so no empty
          // value element is ever written.
          throw new SerializerException("Empty TEXT Node in required Element valueType");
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
