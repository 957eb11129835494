package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumbersType;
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
 * Writes one VersionNumbersType as a container for zero or more versionNumber elements, in list
 * order.
 */
public class VersionNumbersTypeSerializer implements IModelSerializer {

private VersionNumbersType model = null;

/**
* Implements the mandatory serialize() method of the IModelSerializer interface
* and causes the serialization of this element (and its children)
*/
public Object serialize(SerializationContext pContext) 
  throws SerializerException {
  XmlSerializationContext context = (XmlSerializationContext)pContext;
    // Fails with ClassCastException if the context model is not a VersionNumbersType.
    this.model =  (VersionNumbersType)context.model;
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
      // The prefix is declared only when this namespace differs from the caller's, to avoid
      // declaring it twice.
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
          serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                               "type",
                               currentNamespacePrefix+":"+context.xsiType);
        }
        
              
              // ElementComplexType versionNumber
              if (this.model.hasVersionNumber()) {
                  // Serialize all the versionNumber element occurrences.
                  List elementList = this.model.getVersionNumber();
                  // Each entry is handed to VersionNumberTypeSerializer. That serializer throws if
                  // an entry has no serviceID, which ends this serialization part way through.
                  Iterator itr = elementList.iterator();
                  while (itr.hasNext()) {
                    modelContext.model = (VersionNumberType)itr.next();
                    // Children are always named versionNumber, whatever name the caller gave the
                    // container.
                    modelContext.name = "versionNumber";
                    IModelSerializer versionNumberSerializer = new VersionNumberTypeSerializer();
                    versionNumberSerializer.serialize(modelContext);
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
