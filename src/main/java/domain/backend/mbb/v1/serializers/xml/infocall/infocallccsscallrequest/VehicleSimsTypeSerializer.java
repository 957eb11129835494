/*
 * Writes a vehicle-SIM wrapper element that holds at most one simEntry child, produced by
 * SimEntryTypeSerializer on the same writer. Namespace prefixes are bound before the start tag,
 * and an optional xsi:type attribute follows it. The child is written between the start and end
 * tags, so the nested SIM record appears inside this element.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.VehicleSimsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleSimsTypeSerializer implements IModelSerializer {

  private VehicleSimsType model = null;

  public Object serialize (SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) serializationContext;
    model = (VehicleSimsType) context.model;
    KXmlSerializer writer = context.writer;
    
    String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
    String currentNamespacePrefix = "infocallCcssCallRequest";
    
    // The child context shares the caller's writer and carries this schema's prefix and namespace.
    // Its model starts out null and is filled in only when a SIM entry exists.
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "infocallCcssCallRequest", "http://www.vw.com/mbb/infocallCcssCallRequest", context.name);
    
    try {

      if(context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }
      
      writer.startTag(context.namespace, context.name);
   
      
      
      // non-simple type content
      
      if(context.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCcssCallRequest:" + context.xsiType);
      }
      
      
      // Without a SIM entry the element is written empty. Any SerializerException raised by the
      // nested serializer propagates unchanged, because only IOException is caught below.
      if (model.hasSimEntry()) {      
        IModelSerializer serializer = new SimEntryTypeSerializer();
      
        nextContext.model = model.getSimEntry();
        nextContext.name = "simEntry";
        serializer.serialize(nextContext);
      }
                   

      
      
      writer.endTag(context.namespace, context.name);

      return null;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    
  }

}
