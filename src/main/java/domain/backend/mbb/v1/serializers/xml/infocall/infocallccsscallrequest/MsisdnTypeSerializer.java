/*
 * Writes a phone-number element that carries a required msisdnType attribute and required text
 * content. Before the start tag is opened, the caller's prefix is bound, and this schema's prefix
 * is bound as well when the caller's namespace is a different one. Both required parts are
 * checked, and a missing one stops serialization with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MsisdnTypeSerializer implements IModelSerializer {

  private MsisdnType model = null;

  public Object serialize (SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) serializationContext;
    model = (MsisdnType) context.model;
    KXmlSerializer writer = context.writer;
    
    String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
    String currentNamespacePrefix = "infocallCcssCallRequest";
    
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
      if(model.hasMsisdnType() == false) {
        // The attribute is handled first because attributes are only accepted right after
        // startTag. It is qualified with the child context's namespace, which is this schema's
        // namespace rather than the caller's.
        Log.d(this.getClass().getName(), "Missing required attribute msisdnType");
        throw new SerializerException("Missing required attribute msisdnType");
      }
      writer.attribute(nextContext.namespace, "msisdnType", model.getMsisdnType());
      
      
      if(context.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCcssCallRequest:" + context.xsiType);
      }
      
      
      // Text is written only after all attributes (msisdnType, then the optional xsi:type),
      // because writing text closes the start tag and no further attributes can be added.
      if (model.hasPrimitiveTypeValue() == false) {
        Log.d(this.getClass().getName(), "Empty TEXT Node in required Element msisdnType");
        throw new SerializerException("Empty TEXT Node in required Element msisdnType");
      }
      writer.text(model.getPrimitiveTypeValue());
      
      
      
      writer.endTag(context.namespace, context.name);

      return null;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    
  }

}
