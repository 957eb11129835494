/*
 * Writes a DiagnosisBlacklistViolationType model as one XML element whose name and namespace come
 * from the caller's context. The element holds two required numeric children in the odcConfStatus
 * namespace, nodeAddress then rdid. serialize reads the model and writer from the context,
 * declares namespace prefixes, opens the element, may add an xsi:type attribute, writes the
 * children and closes the element. A missing child stops the run with SerializerException, and I/O
 * failures from the writer are rewrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DiagnosisBlacklistViolationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DiagnosisBlacklistViolationTypeSerializer implements IModelSerializer
{
  /**
   * Overwritten by each serialize call, so it only holds the model from the most recent call.
   */
  private DiagnosisBlacklistViolationType model = null;

  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (DiagnosisBlacklistViolationType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    final String _CurrentNamespace = "http://www.vw.com/mbb/odcConfStatus";
    final String _CurrentNamespacePrefix = "odcConfStatus";
    /**
       * The context for the subserializers
       */
    XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, _CurrentNamespacePrefix, _CurrentNamespace, xmlContext.name);
 
    try
    {
      // Prefixes are bound before startTag because the writer applies them to the next element it
      // opens. When the context's namespace differs from odcConfStatus, the odcConfStatus prefix
      // is bound as well, so the child elements written below get a declared prefix. With a null
      // namespace or prefix, nothing is declared here.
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
        // The value is qualified with the odcConfStatus prefix: an xsiType of "Foo" is written as
        // "odcConfStatus:Foo".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", _CurrentNamespacePrefix+ ":" + xmlContext.xsiType);
      }
// nodeAddress
      if(model.hasNodeAddress())
      {
        writer.startTag(_CurrentNamespace, "nodeAddress");
        // Written as decimal text, so 4660 becomes "4660" and a negative value keeps its minus
        // sign.
        writer.text(Long.toString(model.getNodeAddress()));
        writer.endTag(_CurrentNamespace, "nodeAddress");
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element nodeAddress");
        // Thrown after the outer start tag is already written, so the writer is left with an
        // unclosed element. The IOException handler below does not catch this exception, so it
        // reaches the caller directly.
        throw new SerializerException("Missing required Element nodeAddress");
      }
// rdid
      if(model.hasRdid())
      {
        writer.startTag(_CurrentNamespace, "rdid");
        writer.text(Long.toString(model.getRdid()));
        writer.endTag(_CurrentNamespace, "rdid");
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element rdid");
        throw new SerializerException("Missing required Element rdid");
      }
      writer.endTag(xmlContext.namespace, xmlContext.name);
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    // Output goes only to the writer, and the return value is always null.
    return null;
  }

}
