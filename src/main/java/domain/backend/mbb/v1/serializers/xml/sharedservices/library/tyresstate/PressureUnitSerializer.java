/*
 * Writes a pressure unit as a single element whose text is the model's toString() value. The
 * namespace and element name come from the caller's XmlSerializationContext. A null string ends
 * the call with a SerializerException, and writer I/O errors are logged and rethrown wrapped in
 * one.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.tyresstate;

import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.PressureUnit;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PressureUnitSerializer implements IModelSerializer {
   

   public Object serialize(SerializationContext serializationContext)  throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      PressureUnit model = (PressureUnit)context.model;
      KXmlSerializer writer = context.writer;
      
      try {
         // The caller's prefix is bound only when both the namespace and the prefix are given. It
         // has to come before startTag to apply to this element.
         if ((context.namespace != null)
         &&(context.namespacePrefix != null)) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
         }
         writer.startTag(context.namespace, context.name);
         // The XML text is whatever toString() returns. A null model fails earlier, on this call,
         // with a NullPointerException rather than a SerializerException.
         if (model.toString() != null)
            writer.text(model.toString());
         else {
            Log.d(getClass().getName(), "Missing required element pressureUnit");
            throw new SerializerException("Missing required element pressureUnit");
         }
         writer.endTag(context.namespace, context.name);
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
      return null;
   }
}
