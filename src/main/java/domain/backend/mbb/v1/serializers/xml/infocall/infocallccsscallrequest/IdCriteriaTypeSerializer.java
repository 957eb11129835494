/*
 * Writes one simple-typed model as a single XML element whose only content is the model's string
 * form. The caller's context supplies the writer, the element name, the namespace and an optional
 * prefix. The element is opened, filled with text and closed on that same writer, so it lands
 * wherever the caller has positioned the writer, such as inside a parent element.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class IdCriteriaTypeSerializer implements IModelSerializer {

  public Object serialize (SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) serializationContext;
    IdCriteriaType model = (IdCriteriaType) context.model;
    KXmlSerializer writer = context.writer;
    
    try {

      // A prefix is bound only when both prefix and namespace are present, and binding must come
      // before startTag so the declaration is attached to this element.
      if(context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
      }
      
      writer.startTag(context.namespace, context.name);
   
      
      
      // simple type content
      
      
      if(model.toString() == null) {
        Log.d(this.getClass().getName(), "Missing required element idCriteriaType");
        throw new SerializerException("Missing required element idCriteriaType");
      }
      
      writer.text(model.toString());
      
      writer.endTag(context.namespace, context.name);

      return null;
    } catch (IOException e) {
      // I/O errors from the writer are logged and rethrown as SerializerException with the same
      // message, so callers deal with one exception type.
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    
  }

}
