/*
 * Writes an OdcConfStatusType model as an XML element named by the caller's context, with up to
 * four optional children in fixed order: agentId, data, ok and schemaVersion. Scalar children are
 * written directly as text. The data and schemaVersion children go to DataTypeSerializer and
 * SchemaVersionTypeSerializer through one shared child context. Absent children are skipped, so a
 * model with none set produces an empty element.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OdcConfStatusTypeSerializer implements IModelSerializer
{
  /**
   * Overwritten by each call to serialize.
   */
  private OdcConfStatusType model = null;

  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (OdcConfStatusType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    final String _CurrentNamespace = "http://www.vw.com/mbb/odcConfStatus";
    final String _CurrentNamespacePrefix = "odcConfStatus";
    /**
       * The context for the subserializers
       */
    XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, _CurrentNamespacePrefix, _CurrentNamespace, xmlContext.name);
 
    try
    {
      // Binds prefixes before startTag. The odcConfStatus prefix is added when the outer namespace
      // differs, so the children written in that namespace resolve.
      if(xmlContext.namespace != null && xmlContext.namespacePrefix != null)
      {
        writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if(!xmlContext.namespace.equals(_CurrentNamespace))
        {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }
      writer.startTag(xmlContext.namespace, xmlContext.name);
      if(xmlContext.xsiType != null)
      {
        // Qualified with odcConfStatus, so an xsiType of "Baz" becomes "odcConfStatus:Baz".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", _CurrentNamespacePrefix+ ":" + xmlContext.xsiType);
      }
// agentId
      if(model.hasAgentId())
      {
        writer.startTag(_CurrentNamespace, "agentId");
        // Decimal text, so an agent id of 7 is written as "7".
        writer.text(Long.toString(model.getAgentId()));
        writer.endTag(_CurrentNamespace, "agentId");
      }
// data
      if(model.hasData())
      {
        IModelSerializer dataSerializer = null;
         dataSerializer = new DataTypeSerializer();
        // The shared child context gets this model and the name data. The schemaVersion block
        // below reassigns both before its own call, so the order of these blocks is the order of
        // the output.
        nextContext.model = model.getData();
        nextContext.name = "data";
        dataSerializer.serialize(nextContext);
      }
// ok
      if(model.hasOk())
      {
        writer.startTag(_CurrentNamespace, "ok");
        // Boolean.toString yields exactly "true" or "false".
        writer.text(Boolean.toString(model.getOk()));
        writer.endTag(_CurrentNamespace, "ok");
      }
// schemaVersion
      if(model.hasSchemaVersion())
      {
        IModelSerializer schemaVersionSerializer = null;
         schemaVersionSerializer = new SchemaVersionTypeSerializer();
        nextContext.model = model.getSchemaVersion();
        nextContext.name = "schemaVersion";
        schemaVersionSerializer.serialize(nextContext);
      }
      writer.endTag(xmlContext.namespace, xmlContext.name);
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    // Always null; all output goes to the writer.
    return null;
  }

}
