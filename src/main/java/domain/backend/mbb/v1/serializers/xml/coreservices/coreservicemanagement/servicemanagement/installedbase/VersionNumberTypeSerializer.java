package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one VersionNumberType with a required serviceID attribute and zero or more value child
 * elements.
 */
public class VersionNumberTypeSerializer implements IModelSerializer {

private VersionNumberType model = null;

/**
* Implements the mandatory serialize() method of the IModelSerializer interface
* and causes the serialization of this element (and its children)
*/
public Object serialize(SerializationContext pContext) 
  throws SerializerException {
  XmlSerializationContext context = (XmlSerializationContext)pContext;
    // Fails with ClassCastException if the context model is not a VersionNumberType.
    this.model =  (VersionNumberType)context.model;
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
      
        // ElementSimpleType serviceID
        if (this.model.hasServiceID()) {
            // The serviceID attribute is required and must come before any value child is started.
            serializer.attribute(modelContext.namespace,
                                 "serviceID",
                                 this.model.getServiceID());
          
        } else {
            Log.d(this.getClass().getName(), "Missing required attribute serviceID");
            throw new SerializerException("Missing required attribute serviceID");
        }
        
        // Model-specific XSI 'type'
        if (context.xsiType != null) {
          // The xsi:type value is formed as "sm:" plus the type name. It only resolves if "sm" is
          // bound in the output.
          serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                               "type",
                               currentNamespacePrefix+":"+context.xsiType);
        }
        
              // ElementComplexType value
              if (this.model.hasValue()) {
                  // Serialize all the value element occurrences.
                  List elementList = this.model.getValue();
                  // The list is walked in order. An empty list writes an element holding only its
                  // attributes, and a non-ValueType entry fails the cast.
                  Iterator itr = elementList.iterator();
                  while (itr.hasNext()) {
                    modelContext.model = (ValueType)itr.next();
                    // The name is set again for every entry because the shared context is reused
                    // across loop passes.
                    modelContext.name = "value";
                    IModelSerializer valueSerializer = new ValueTypeSerializer();
                    valueSerializer.serialize(modelContext);
                  }
              } // no else; optional element
              
        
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
