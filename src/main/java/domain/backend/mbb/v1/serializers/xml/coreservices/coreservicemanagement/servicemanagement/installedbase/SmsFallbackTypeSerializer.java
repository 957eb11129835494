package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ExchangeAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SmsFallbackType;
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
 * Writes one SmsFallbackType as an element whose name and namespace come from the caller's
 * context. Attributes go first, then the children in a fixed order: CipherAlgorithm, any
 * ExchangeAlgorithm entries, HashAlgorithm, KeyBase.
 */
public class SmsFallbackTypeSerializer implements IModelSerializer {

private SmsFallbackType model = null;

/**
* Implements the mandatory serialize() method of the IModelSerializer interface
* and causes the serialization of this element (and its children)
*/
public Object serialize(SerializationContext pContext) 
  throws SerializerException {
  XmlSerializationContext context = (XmlSerializationContext)pContext;
    // The cast fails with ClassCastException if the caller put some other model type in the
    // context. The model is kept in a field, so one instance must not serialize two models at
    // once.
    this.model =  (SmsFallbackType)context.model;
    // Will be used a lot; thus, convenience to have a local variable.
    KXmlSerializer serializer = context.writer;
    // Prepare a new context that summarizes this current model.
    String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
    String currentNamespacePrefix = "sm";
    
    // Children share one child context in the service management namespace. Its model and name are
    // overwritten before each child call, so the child's own name never leaks into the next
    // sibling.
    XmlSerializationContext modelContext =
      new XmlSerializationContext(context.writer, null, // input stream not provided in serialize mode.
                                  currentNamespacePrefix, currentNamespace, 
                                  context.name);
    try {
    //Base element does not have a namespace, do not set namespace or prefix for context
    if ((context.namespace != null) && (context.namespacePrefix != null)) {
      // KXml model: namespace prefixes shall be declared explicitly on top of the XML tree that needs it.
      serializer.setPrefix(context.namespacePrefix, context.namespace);
      // A prefix for this namespace is declared only when the parent used a different one. When
      // they match, the parent's declaration already covers it.
      if (!context.namespace.equals(currentNamespace)) {
        // This is an extension; also declare the prefix for current tree.
        serializer.setPrefix(modelContext.namespacePrefix, modelContext.namespace);
      }
    }
    
      // Start the tag represented by that model instance. It can have attributes. That's why we
      // declare and use this "currentNamespace".
      serializer.startTag(context.namespace, context.name);
      
        // ElementSimpleType SIMProfile
        if (this.model.hasSIMProfile()) {
            // All attributes must be written before any child start tag or text, because the
            // writer cannot add attributes once content has begun.
            serializer.attribute(modelContext.namespace,
                                 "SIMProfile",
                                 this.model.getSIMProfile());
          
        } else {
            Log.d(this.getClass().getName(), "Missing required attribute SIMProfile");
            // Throwing here leaves the start tag open on the shared writer, so the partial output
            // must be thrown away.
            throw new SerializerException("Missing required attribute SIMProfile");
        }
        
        // ElementSimpleType version
        if (this.model.hasVersion()) {
            serializer.attribute(modelContext.namespace,
                                 "version",
                                 this.model.getVersion());
          
        } else {
            Log.d(this.getClass().getName(), "Missing required attribute version");
            throw new SerializerException("Missing required attribute version");
        }
        
        // Model-specific XSI 'type'
        if (context.xsiType != null) {
          // The xsi:type value is built from the fixed prefix, for example "sm:SmsFallbackType".
          // It only resolves if "sm" is bound to this namespace in the output.
          serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                               "type",
                               currentNamespacePrefix+":"+context.xsiType);
        }
        
              
              // ElementComplexType CipherAlgorithm
              if (this.model.hasCipherAlgorithm()) {
                  IModelSerializer cipherAlgorithmSerializer = new CipherAlgorithmTypeSerializer();
                  modelContext.model = this.model.getCipherAlgorithm();
                  modelContext.name = "CipherAlgorithm";
                  cipherAlgorithmSerializer.serialize(modelContext);
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element CipherAlgorithm");
                  throw new SerializerException("Missing required Element CipherAlgorithm");
              }
              
              // ElementComplexType ExchangeAlgorithm
              if (this.model.hasExchangeAlgorithm()) {
                  // Serialize all the ExchangeAlgorithm element occurrences.
                  List elementList = this.model.getExchangeAlgorithm();
                  // An empty list writes no ExchangeAlgorithm elements at all. Items are written
                  // in list order, and any element that is not an ExchangeAlgorithmType fails the
                  // cast.
                  Iterator itr = elementList.iterator();
                  while (itr.hasNext()) {
                    modelContext.model = (ExchangeAlgorithmType)itr.next();
                    modelContext.name = "ExchangeAlgorithm";
                    IModelSerializer exchangeAlgorithmSerializer = new ExchangeAlgorithmTypeSerializer();
                    exchangeAlgorithmSerializer.serialize(modelContext);
                  }
              } // no else; optional element
              
              // ElementComplexType HashAlgorithm
              if (this.model.hasHashAlgorithm()) {
                  IModelSerializer hashAlgorithmSerializer = new HashAlgorithmTypeSerializer();
                  modelContext.model = this.model.getHashAlgorithm();
                  modelContext.name = "HashAlgorithm";
                  hashAlgorithmSerializer.serialize(modelContext);
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element HashAlgorithm");
                  throw new SerializerException("Missing required Element HashAlgorithm");
              }
              
              // ElementComplexType KeyBase
              if (this.model.hasKeyBase()) {
                  IModelSerializer keyBaseSerializer = new KeyBaseTypeSerializer();
                  modelContext.model = this.model.getKeyBase();
                  modelContext.name = "KeyBase";
                  keyBaseSerializer.serialize(modelContext);
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element KeyBase");
                  throw new SerializerException("Missing required Element KeyBase");
              }
              
        
        // Close current tag
        serializer.endTag(context.namespace, context.name);
        
     
      // data has been serialized to out stream.
      return null;
    } catch (IOException ie) {
        Log.e(this.getClass().getName(), "I/O error while serializing", ie);
        // The IOException is wrapped so callers only handle SerializerException. Whatever was
        // already written to the stream stays there.
        throw new SerializerException(ie.getMessage(), ie);
    }
  }
}
