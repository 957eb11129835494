/*
 * Writes a GenericProblemType model as an XML element named by the caller's context, holding zero
 * or more description children in the odcConfStatus namespace. Each description entry is handed to
 * a new DescriptionTypeSerializer through one shared child context, so all children use the same
 * writer and namespace settings. No child here is required: an absent or empty description list
 * yields only the empty outer element.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.GenericProblemType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class GenericProblemTypeSerializer implements IModelSerializer
{
  /**
   * Replaced on every call to serialize.
   */
  private GenericProblemType model = null;

  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (GenericProblemType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    final String _CurrentNamespace = "http://www.vw.com/mbb/odcConfStatus";
    final String _CurrentNamespacePrefix = "odcConfStatus";
    /**
       * The context for the subserializers
       */
    XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, _CurrentNamespacePrefix, _CurrentNamespace, xmlContext.name);
 
    try
    {
      if(xmlContext.namespace != null && xmlContext.namespacePrefix != null)
      {
        // Binds the prefixes ahead of startTag so they apply to this element. The odcConfStatus
        // prefix is added when the outer namespace differs, so the description children written in
        // that namespace resolve to a declared prefix.
        writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if(!xmlContext.namespace.equals(_CurrentNamespace))
        {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }
      writer.startTag(xmlContext.namespace, xmlContext.name);
      if(xmlContext.xsiType != null)
      {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", _CurrentNamespacePrefix+ ":" + xmlContext.xsiType);
      }
// description
      if(model.hasDescription())
      {
        // This is a raw List, and each element is cast to DescriptionType, so any other element
        // type fails with ClassCastException. List order becomes document order: three entries
        // give three consecutive description elements.
        List elementList = model.getDescription();
        for (Iterator itr = elementList.iterator();itr.hasNext();)
        {
          IModelSerializer descriptionSerializer = null;
          // Model and name on the shared child context are reassigned for each entry before the
          // child serializer runs.
          nextContext.model = (DescriptionType) itr.next();
          nextContext.name = "description";
           descriptionSerializer = new DescriptionTypeSerializer();
          descriptionSerializer.serialize(nextContext);
        }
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
