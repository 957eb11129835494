package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsCapabilitiesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one VtsCapabilitiesType with five required boolean children, in this order:
 * supportsBackupBattery, supportsDoorLock, supportsDWA, supportsShockSensor,
 * supportsSpeedDegradation.
 */
public class VtsCapabilitiesTypeSerializer implements IModelSerializer {

private VtsCapabilitiesType model = null;

/**
* Implements the mandatory serialize() method of the IModelSerializer interface
* and causes the serialization of this element (and its children)
*/
public Object serialize(SerializationContext pContext) 
  throws SerializerException {
  XmlSerializationContext context = (XmlSerializationContext)pContext;
    // Fails with ClassCastException if the context model is not a VtsCapabilitiesType.
    this.model =  (VtsCapabilitiesType)context.model;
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
      // The prefix for this namespace is declared only when the caller's namespace is a different
      // one.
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
          // Attributes must come before the first child start tag below, since the writer rejects
          // them afterwards.
          serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                               "type",
                               currentNamespacePrefix+":"+context.xsiType);
        }
        
              
              // ElementSimpleType supportsBackupBattery
              if (this.model.hasSupportsBackupBattery()) {
                  // Each flag is written as text "true" or "false" inside its own element in this
                  // file's namespace.
                  serializer.startTag(currentNamespace, "supportsBackupBattery");
                  serializer.text(Boolean.toString(this.model.getSupportsBackupBattery()));
                  serializer.endTag(currentNamespace, "supportsBackupBattery");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element supportsBackupBattery");
                  // The checks run in order, so the first missing flag ends the call. The children
                  // already written stay on the writer, and the outer tag is left unclosed.
                  throw new SerializerException("Missing required Element supportsBackupBattery");
              }
              
              // ElementSimpleType supportsDoorLock
              if (this.model.hasSupportsDoorLock()) {
                  serializer.startTag(currentNamespace, "supportsDoorLock");
                  serializer.text(Boolean.toString(this.model.getSupportsDoorLock()));
                  serializer.endTag(currentNamespace, "supportsDoorLock");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element supportsDoorLock");
                  throw new SerializerException("Missing required Element supportsDoorLock");
              }
              
              // ElementSimpleType supportsDWA
              if (this.model.hasSupportsDWA()) {
                  serializer.startTag(currentNamespace, "supportsDWA");
                  serializer.text(Boolean.toString(this.model.getSupportsDWA()));
                  serializer.endTag(currentNamespace, "supportsDWA");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element supportsDWA");
                  throw new SerializerException("Missing required Element supportsDWA");
              }
              
              // ElementSimpleType supportsShockSensor
              if (this.model.hasSupportsShockSensor()) {
                  serializer.startTag(currentNamespace, "supportsShockSensor");
                  serializer.text(Boolean.toString(this.model.getSupportsShockSensor()));
                  serializer.endTag(currentNamespace, "supportsShockSensor");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element supportsShockSensor");
                  throw new SerializerException("Missing required Element supportsShockSensor");
              }
              
              // ElementSimpleType supportsSpeedDegradation
              if (this.model.hasSupportsSpeedDegradation()) {
                  serializer.startTag(currentNamespace, "supportsSpeedDegradation");
                  serializer.text(Boolean.toString(this.model.getSupportsSpeedDegradation()));
                  serializer.endTag(currentNamespace, "supportsSpeedDegradation");
                  
              } else {
                  // Mandatory yet not present
                  Log.d(this.getClass().getName(), "Missing required Element supportsSpeedDegradation");
                  throw new SerializerException("Missing required Element supportsSpeedDegradation");
              }
              
        
        // Close current tag
        serializer.endTag(context.namespace, context.name);
        
     
      // data has been serialized to out stream.
      return null;
    } catch (IOException ie) {
        Log.e(this.getClass().getName(), "I/O error while serializing", ie);
        // The I/O failure is wrapped in SerializerException with its message and cause. The
        // writer's partial output is not rolled back.
        throw new SerializerException(ie.getMessage(), ie);
    }
  }
}
