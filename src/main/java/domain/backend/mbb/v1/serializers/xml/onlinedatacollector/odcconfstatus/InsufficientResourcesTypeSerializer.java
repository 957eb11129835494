/*
 * Writes an InsufficientResourcesType model as an XML element named by the caller's context. It
 * has three required children in fixed order: the numeric available and requested values, then a
 * resourceType element delegated to ResourceTypeTypeSerializer. serialize takes the model and
 * writer from the context, binds namespace prefixes, opens the element and may add xsi:type. It
 * then writes each child, or throws SerializerException when one is absent, and closes the
 * element. Writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.InsufficientResourcesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class InsufficientResourcesTypeSerializer implements IModelSerializer
{
  /**
   * Set anew on each serialize call.
   */
  private InsufficientResourcesType model = null;

  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (InsufficientResourcesType) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    final String _CurrentNamespace = "http://www.vw.com/mbb/odcConfStatus";
    final String _CurrentNamespacePrefix = "odcConfStatus";
    /**
       * The context for the subserializers
       */
    XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, _CurrentNamespacePrefix, _CurrentNamespace, xmlContext.name);
 
    try
    {
      // Prefixes must be bound before startTag to apply to this element. The odcConfStatus prefix
      // is also bound when the outer namespace differs, because the children below are written in
      // that namespace.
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
        // The value is prefixed with odcConfStatus, so an xsiType of "Bar" becomes
        // "odcConfStatus:Bar".
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", _CurrentNamespacePrefix+ ":" + xmlContext.xsiType);
      }
// available
      if(model.hasAvailable())
      {
        writer.startTag(_CurrentNamespace, "available");
        // Decimal text via Long.toString, so 1024 becomes "1024".
        writer.text(Long.toString(model.getAvailable()));
        writer.endTag(_CurrentNamespace, "available");
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element available");
        // A missing child stops serialization with the outer element left open in the writer. Any
        // children already written stay in the output: a missing requested still leaves available
        // written.
        throw new SerializerException("Missing required Element available");
      }
// requested
      if(model.hasRequested())
      {
        writer.startTag(_CurrentNamespace, "requested");
        writer.text(Long.toString(model.getRequested()));
        writer.endTag(_CurrentNamespace, "requested");
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element requested");
        throw new SerializerException("Missing required Element requested");
      }
// resourceType
      if(model.hasResourceType())
      {
        IModelSerializer resourceTypeSerializer = null;
         resourceTypeSerializer = new ResourceTypeTypeSerializer();
        // The child serializer receives the shared child context, which carries the odcConfStatus
        // namespace and prefix plus the name set on the next line. The child element is therefore
        // written as resourceType in that namespace.
        nextContext.model = model.getResourceType();
        nextContext.name = "resourceType";
        resourceTypeSerializer.serialize(nextContext);
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element resourceType");
        throw new SerializerException("Missing required Element resourceType");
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
