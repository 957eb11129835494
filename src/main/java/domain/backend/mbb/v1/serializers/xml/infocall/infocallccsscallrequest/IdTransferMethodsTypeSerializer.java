/*
 * Writes a list of id criteria as repeated child elements inside one wrapper element. The wrapper
 * takes its name and namespace from the caller. Each list entry is passed to
 * IdCriteriaTypeSerializer through one shared child context, which carries this schema's prefix
 * and namespace and is renamed to idTransferMethod before each call. The child serializers write
 * into the same writer, so their elements nest between this method's start and end tags.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdTransferMethodsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class IdTransferMethodsTypeSerializer implements IModelSerializer {

  private IdTransferMethodsType model = null;

  public Object serialize (SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) serializationContext;
    model = (IdTransferMethodsType) context.model;
    KXmlSerializer writer = context.writer;
    
    String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
    String currentNamespacePrefix = "infocallCcssCallRequest";
    
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "infocallCcssCallRequest", "http://www.vw.com/mbb/infocallCcssCallRequest", context.name);
    
    try {

      if(context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        // When the caller's namespace differs from this schema's, the schema prefix is also
        // declared on the wrapper so the children can use it. For example, a wrapper in another
        // namespace ends up with two prefix bindings.
        if(!context.namespace.equals(currentNamespace)) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }
      
      writer.startTag(context.namespace, context.name);
   
      
      
      // non-simple type content
      
      if(context.xsiType != null) {
        // An xsi:type value X is written as infocallCcssCallRequest:X. It has to follow startTag
        // and precede any child, because attributes are only accepted on the tag that was just
        // opened.
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCcssCallRequest:" + context.xsiType);
      }
      
      
      // With no entries the wrapper is written empty. Each entry must be an IdCriteriaType, or the
      // cast throws ClassCastException.
      if (model.hasIdTransferMethod()) {
        List elementList = model.getIdTransferMethod();

        
        Iterator itr = elementList.iterator();
        while(itr.hasNext()) {
          nextContext.model = (IdCriteriaType) itr.next();
          nextContext.name = "idTransferMethod";
        
          IModelSerializer serializer = new IdCriteriaTypeSerializer();
          serializer.serialize(nextContext);
        }               
      }
      
      
      
      
      writer.endTag(context.namespace, context.name);

      return null;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    
  }

}
