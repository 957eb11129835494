/*
 * Writes a SignaturCheckFailedType value as a plain text element, named and namespaced by the
 * context it receives, with the model's toString as its content.
 * SignatureCheckFailedTypeSerializer uses it for its reason child, so there the name is reason and
 * the namespace is odcConfStatus.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignaturCheckFailedType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SignaturCheckFailedTypeSerializer implements IModelSerializer
{
  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    // Kept local, so nothing carries over between calls. A null model throws NullPointerException
    // at toString.
    SignaturCheckFailedType model = (SignaturCheckFailedType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    try
    {
      // The prefix is bound ahead of startTag, as the writer needs.
      if(xmlContext.namespace != null && xmlContext.namespacePrefix != null)
      {
        writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
      }
      writer.startTag(xmlContext.namespace, xmlContext.name);
      // Only a null toString reaches the exception; any other string becomes the text.
      if (model.toString() != null)
      {
        writer.text(model.toString());
      }
      else
      {
        Log.d(this.getClass().getName(), "Missing required element signaturCheckFailedType");
        throw new SerializerException("Missing required element signaturCheckFailedType");
      }
      writer.endTag(xmlContext.namespace, xmlContext.name);
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    // Always null.
    return null;
  }

}
