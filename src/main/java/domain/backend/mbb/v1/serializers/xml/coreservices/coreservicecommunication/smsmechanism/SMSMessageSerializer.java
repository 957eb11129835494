/*
 * Sets up XML namespace prefixes for an SMS message model on a shared kXML writer. It writes no
 * element or attribute. It casts the context, keeps the model, and binds the caller's prefix. When
 * the caller's namespace differs from its own, it also binds its own SMS message prefix.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.smsmechanism;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.smsmechanism.SMSMessage;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SMSMessageSerializer
  implements IModelSerializer
{
  private SMSMessage model = null;
  
  public Object serialize(SerializationContext context)
    throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext)context;
    this.model = ((SMSMessage)xmlContext.model);
    KXmlSerializer serializer = xmlContext.writer;
    String myNamespace = "http://www.vw.com/mbb/SMSMessage";
    String myNamespacePrefix = "SMSMessage";
    
    // The child context holds this serializer's own prefix and namespace and the caller's element
    // name, with no model. Here it only supplies the values for the second prefix binding.
    XmlSerializationContext myXmlContext = new XmlSerializationContext(xmlContext.writer, null, myNamespacePrefix, myNamespace, xmlContext.name);
    try
    {
      // Binding happens only when the caller gives both a namespace and a prefix. If either is
      // null, nothing reaches the writer.
      if ((null != xmlContext.namespace) && (null != xmlContext.namespacePrefix))
      {
        serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(myNamespace)) {
          serializer.setPrefix(myXmlContext.namespacePrefix, myXmlContext.namespace);
        }
      }
      // Output goes to the shared writer, so the return value is always null.
      return null;
    }
    catch (IOException ioex)
    {
      Log.e(getClass().getName(), "I/O error while serializing", ioex);
      throw new SerializerException(ioex.getMessage(), ioex);
    }
  }
}
