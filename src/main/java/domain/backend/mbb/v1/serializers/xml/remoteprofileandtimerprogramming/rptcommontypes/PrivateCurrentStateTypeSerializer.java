/*
 * Writes a PrivateCurrentStateType value as a single XML element whose text is the value's
 * toString result. It binds only the caller's prefix and adds no xsi:type attribute. It throws
 * SerializerException when that text is null, and writer I/O errors are rethrown wrapped in the
 * same exception type.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PrivateCurrentStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PrivateCurrentStateTypeSerializer implements IModelSerializer {
   public Object serialize(SerializationContext context) throws SerializerException {
      XmlSerializationContext json = (XmlSerializationContext)context;
      PrivateCurrentStateType string = (PrivateCurrentStateType)json.model;

      try {
         if (json.namespace != null && json.namespacePrefix != null) {
            json.writer.setPrefix(json.namespacePrefix, json.namespace);
         }

         json.writer.startTag(json.namespace, json.name);
         // The start tag is already written when this check runs. toString is called twice, once
         // to test for null and once to supply the element text.
         if (string.toString() == null) {
            Log.d(this.getClass().getName(), "Missing required element privateCurrentStateType");
            throw new SerializerException("Missing required element privateCurrentStateType");
         } else {
            json.writer.text(string.toString());
            json.writer.endTag(json.namespace, json.name);
            return null;
         }
      } catch (IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
