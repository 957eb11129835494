/*
 * Binds namespace prefixes on a shared kXML writer for the synchronous communication mechanism's
 * internal model. It writes no element of its own. The caller's prefix is bound first. Its own
 * namespace, with the empty prefix declared here, is bound only when the caller's namespace
 * differs.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.synchronouscommunicationmechanism;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.synchronouscommunicationmechanism.Internal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class InternalSerializer
  implements IModelSerializer
{
  private Internal model = null;
  
  public Object serialize(SerializationContext context)
    throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext)context;
    KXmlSerializer serializer = xmlContext.writer;
    String myNamespace = "http://www.vw.com/mbb/synchronous_Communication_Mechanism";
    String myNamespacePrefix = "";
    
    // The child context carries no model and exists only to hold this serializer's prefix and
    // namespace for the second binding.
    XmlSerializationContext myXmlContext = new XmlSerializationContext(xmlContext.writer, null, myNamespacePrefix, myNamespace, xmlContext.name);
    try
    {
      // With a null caller namespace or prefix, the method does nothing and returns null.
      if ((null != xmlContext.namespace) && (null != xmlContext.namespacePrefix))
      {
        serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(myNamespace)) {
          serializer.setPrefix(myXmlContext.namespacePrefix, myXmlContext.namespace);
        }
      }
      return null;
    }
    catch (IOException ioex)
    {
      // An IOException from setPrefix is logged, then rethrown as a SerializerException that keeps
      // it as the cause.
      Log.e(getClass().getName(), "I/O error while serializing", ioex);
      throw new SerializerException(ioex.getMessage(), ioex);
    }
  }
}
