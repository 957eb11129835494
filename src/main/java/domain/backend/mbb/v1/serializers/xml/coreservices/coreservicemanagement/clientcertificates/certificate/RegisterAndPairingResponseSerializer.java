/*
 * Writes a register-and-pairing response by passing its optional certificate to the
 * certificate-type serializer. It writes no wrapper element of its own. After binding prefixes, it
 * hands the certificate to a child context that uses the client-certificates namespace and the
 * caller's element name. The certificate element therefore appears under that name. getDataFormat
 * reads the model stored by serialize.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.certificate;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RegisterAndPairingResponseSerializer
  implements IModelSerializer
{
  private RegisterAndPairingResponse model = null;
  
  public Object serialize(SerializationContext context)
    throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext)context;
    // The model is kept in a field because getDataFormat needs it later. A context holding some
    // other model type fails here with a ClassCastException.
    this.model = ((RegisterAndPairingResponse)xmlContext.model);
    KXmlSerializer serializer = xmlContext.writer;
    String myNamespace = "http://www.vw.com/mbb/clientCertificates";
    String myNamespacePrefix = "cl";
    
    // Because the child keeps the caller's name, the nested certificate element is written with
    // that name in the client-certificates namespace.
    XmlSerializationContext myXmlContext = new XmlSerializationContext(xmlContext.writer, null, myNamespacePrefix, myNamespace, xmlContext.name);
    try
    {
      if ((null != xmlContext.namespace) && (null != xmlContext.namespacePrefix))
      {
        serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(myNamespace)) {
          serializer.setPrefix(myXmlContext.namespacePrefix, myXmlContext.namespace);
        }
      }
      // With no certificate, the response adds nothing to the writer beyond the prefix bindings.
      if (this.model.hasCertificate())
      {
        IModelSerializer certificateSerializer = new CertificateTypeSerializer();
        myXmlContext.model = this.model.getCertificate();
        certificateSerializer.serialize(myXmlContext);
      }
      return null;
    }
    catch (IOException ioex)
    {
      Log.e(getClass().getName(), "I/O error while serializing", ioex);
      throw new SerializerException(ioex.getMessage(), ioex);
    }
  }
  
  public String getDataFormat()
  {
    // Works only after serialize has stored the model. Before that, the field is null. A schema
    // name Foo gives the fixed vendor prefix followed by Foo and then +xml.
    return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
  }
}
