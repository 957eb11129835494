/*
 * Writes a SignatureCheckFailedType model as an XML element named by the caller's context, holding
 * a required numeric keyId followed by a required reason element. The reason value is passed
 * through the shared child context to SignaturCheckFailedTypeSerializer, which writes it as text
 * named reason in the odcConfStatus namespace. Any absent child raises SerializerException, and
 * writer I/O errors are rewrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignatureCheckFailedType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SignatureCheckFailedTypeSerializer implements IModelSerializer
{
  /**
   * Replaced on every serialize call.
   */
  private SignatureCheckFailedType model = null;

  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (SignatureCheckFailedType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    final String _CurrentNamespace = "http://www.vw.com/mbb/odcConfStatus";
    final String _CurrentNamespacePrefix = "odcConfStatus";
    /**
       * The context for the subserializers
       */
    XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, _CurrentNamespacePrefix, _CurrentNamespace, xmlContext.name);
 
    try
    {
      // Prefixes are bound before startTag. The odcConfStatus prefix is added when the outer
      // namespace differs, because keyId and reason are written in that namespace.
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
        // Prefixed with odcConfStatus, so an xsiType of "Qux" becomes "odcConfStatus:Qux".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", _CurrentNamespacePrefix+ ":" + xmlContext.xsiType);
      }
// keyId
      if(model.hasKeyId())
      {
        writer.startTag(_CurrentNamespace, "keyId");
        // Decimal text, so a key id of 12 is written as "12".
        writer.text(Long.toString(model.getKeyId()));
        writer.endTag(_CurrentNamespace, "keyId");
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element keyId");
        // Thrown with the outer start tag already written. keyId is checked before reason, so a
        // model missing both reports keyId.
        throw new SerializerException("Missing required Element keyId");
      }
// reason
      if(model.hasReason())
      {
        IModelSerializer reasonSerializer = null;
         reasonSerializer = new SignaturCheckFailedTypeSerializer();
        // The reason element is written by SignaturCheckFailedTypeSerializer, the
        // single-text-element writer, not by this class.
        nextContext.model = model.getReason();
        nextContext.name = "reason";
        reasonSerializer.serialize(nextContext);
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element reason");
        throw new SerializerException("Missing required Element reason");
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
