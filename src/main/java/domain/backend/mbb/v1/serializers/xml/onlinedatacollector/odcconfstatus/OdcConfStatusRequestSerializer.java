/*
 * Writes the top-level odcConfStatus request by handing its single required odcConfStatus part to
 * OdcConfStatusTypeSerializer, without opening an element of its own. The child context keeps the
 * caller's element name, so the one element that appears is named by the caller but placed in the
 * odcConfStatus namespace. getDataFormat builds the request's media type from the model stored by
 * the last serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OdcConfStatusRequestSerializer implements IModelSerializer
{
  /**
   * Set by serialize and read afterwards by getDataFormat.
   */
  private OdcConfStatusRequest model = null;

  public Object serialize(SerializationContext context) throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (OdcConfStatusRequest) xmlContext.model;
    KXmlSerializer writer = xmlContext.writer;
    final String _CurrentNamespace = "http://www.vw.com/mbb/odcConfStatus";
    final String _CurrentNamespacePrefix = "odcConfStatus";
    /**
       * The context for the subserializers
       */
    XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, _CurrentNamespacePrefix, _CurrentNamespace, xmlContext.name);
 
    try
    {
      // Only prefixes are declared here; the element they apply to is opened by the child
      // serializer.
      if(xmlContext.namespace != null && xmlContext.namespacePrefix != null)
      {
        writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if(!xmlContext.namespace.equals(_CurrentNamespace))
        {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }
// odcConfStatus
      if(model.hasOdcConfStatus())
      {
        IModelSerializer odcConfStatusSerializer = null;
         odcConfStatusSerializer = new OdcConfStatusTypeSerializer();
        // nextContext.name is left as the caller's name, so that name, not odcConfStatus, becomes
        // the element's name.
        nextContext.model = model.getOdcConfStatus();
        odcConfStatusSerializer.serialize(nextContext);
      } else 
      {
        Log.d(this.getClass().getName() , "Missing required Element odcConfStatus");
        throw new SerializerException("Missing required Element odcConfStatus");
      }
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
    return null;
  }

  /**
   * Must be called after serialize, because before that model is null and this call throws
   * NullPointerException. The schema name is inserted between the fixed prefix and "+xml": a
   * schema name S yields the prefix, then S, then "+xml".
   */
  public String getDataFormat() {
    return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
  }

}
