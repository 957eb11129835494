/*
 * Writes a device-registered response, which must contain a VKMS certificate. After binding
 * prefixes, it rejects a model without one. Otherwise it passes the certificate to the VKMS
 * certificate-type serializer through a child context. That context uses the client-certificates
 * namespace and the caller's element name, and writes no wrapper element. getDataFormat builds a
 * media type from the model stored during serialize.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DeviceRegisteredResponseSerializer
  implements IModelSerializer
{
  private DeviceRegisteredResponse model = null;
  
  public Object serialize(SerializationContext context)
    throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext)context;
    // The field is set before any check, so getDataFormat can use this model even when
    // serialization later fails.
    this.model = ((DeviceRegisteredResponse)xmlContext.model);
    KXmlSerializer serializer = xmlContext.writer;
    String myNamespace = "http://www.vw.com/mbb/clientCertificates";
    String myNamespacePrefix = "cl";
    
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
      // The prefix bindings above are already on the writer when this check runs.
      if (!this.model.hasCertificateVkms())
      {
        Log.d(getClass().getName(), "Missing required Element certificateVkms");
        // This SerializerException is not an IOException, so it bypasses the catch below and
        // reaches the caller directly.
        throw new SerializerException("Missing required Element certificateVkms");
      }
      IModelSerializer certificateVkmsSerializer = new CertificateVkmsTypeSerializer();
      myXmlContext.model = this.model.getCertificateVkms();
      // The nested serializer writes straight to the shared writer. Its return value is not used.
      certificateVkmsSerializer.serialize(myXmlContext);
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
    // Depends on the model stored by serialize. Calling it first dereferences a null field.
    return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
  }
}
