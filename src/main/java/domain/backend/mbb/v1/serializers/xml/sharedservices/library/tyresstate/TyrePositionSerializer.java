/*
 * Writes a tyre position as one element whose text content is the model's toString() result. The
 * element uses the namespace and name supplied by the caller's context. A null string raises
 * SerializerException, and writer I/O failures are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.tyresstate;

import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyrePosition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TyrePositionSerializer implements IModelSerializer {
   

   public Object serialize(SerializationContext serializationContext)  throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      TyrePosition model = (TyrePosition)context.model;
      KXmlSerializer writer = context.writer;
      
      try {
         // A prefix is declared only when both the namespace and the prefix are non-null, and it
         // must precede startTag to take effect on this element.
         if ((context.namespace != null)
         &&(context.namespacePrefix != null)) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
         }
         writer.startTag(context.namespace, context.name);
         // The element text comes straight from toString(). If the model itself is null, that call
         // throws NullPointerException before this check runs.
         if (model.toString() != null)
            writer.text(model.toString());
         else {
            Log.d(getClass().getName(), "Missing required element tyrePosition");
            throw new SerializerException("Missing required element tyrePosition");
         }
         writer.endTag(context.namespace, context.name);
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
      return null;
   }
}
