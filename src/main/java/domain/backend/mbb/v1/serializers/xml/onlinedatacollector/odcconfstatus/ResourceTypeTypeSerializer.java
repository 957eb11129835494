/*
 * Writes a ResourceTypeType value as a single text element, named and namespaced by the caller's
 * context, whose content is the model's toString. No xsi:type and no second prefix are written,
 * because the element has no child elements.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.ResourceTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ResourceTypeTypeSerializer implements IModelSerializer
{
  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    // Held as a local, so nothing persists between calls. A null model fails at toString with
    // NullPointerException, not SerializerException.
    ResourceTypeType model = (ResourceTypeType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    try
    {
      // The prefix is bound before startTag so that it applies to this element.
      if(xmlContext.namespace != null && xmlContext.namespacePrefix != null)
      {
        writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
      }
      writer.startTag(xmlContext.namespace, xmlContext.name);
      // Only a null toString result reaches the else branch; any other string is written as the
      // element's text.
      if (model.toString() != null)
      {
        writer.text(model.toString());
      }
      else
      {
        Log.d(this.getClass().getName(), "Missing required element resourceTypeType");
        throw new SerializerException("Missing required element resourceTypeType");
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
