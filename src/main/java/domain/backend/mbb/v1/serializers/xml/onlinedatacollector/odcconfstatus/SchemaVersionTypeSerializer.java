/*
 * Writes a SchemaVersionType value as one text-only element whose name and namespace are taken
 * from the caller's context, using the model's toString as its content. Unlike the structured
 * serializers, it writes no xsi:type attribute and binds only the caller's own prefix.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SchemaVersionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SchemaVersionTypeSerializer implements IModelSerializer
{
  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    // A local rather than a field, so each call stands alone. If the model is null, toString
    // throws NullPointerException before any text is written.
    SchemaVersionType model = (SchemaVersionType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    try
    {
      // Binding must precede startTag for the prefix to attach to this element.
      if(xmlContext.namespace != null && xmlContext.namespacePrefix != null)
      {
        writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
      }
      writer.startTag(xmlContext.namespace, xmlContext.name);
      // The else branch runs only for a null toString result, and it throws with the start tag
      // already written.
      if (model.toString() != null)
      {
        writer.text(model.toString());
      }
      else
      {
        Log.d(this.getClass().getName(), "Missing required element schemaVersionType");
        throw new SerializerException("Missing required element schemaVersionType");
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
