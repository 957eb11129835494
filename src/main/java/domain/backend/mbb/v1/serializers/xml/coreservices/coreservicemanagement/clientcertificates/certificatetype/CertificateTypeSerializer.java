/*
 * Writes one certificate element to a kXML writer, using the caller's namespace and name. Each
 * certificate property the model has becomes an attribute in the client-certificates namespace.
 * Byte values are Base64-encoded, and the protocol device id becomes its decimal string. An
 * optional xsi:type comes next. Then each service entry is written as a nested service element
 * through the service-type serializer, and the element is closed.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.certificatetype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class CertificateTypeSerializer
  implements IModelSerializer
{
  private CertificateType model = null;
  
  public Object serialize(SerializationContext context)
    throws SerializerException
  {
    XmlSerializationContext xmlContext = (XmlSerializationContext)context;
    this.model = ((CertificateType)xmlContext.model);
    KXmlSerializer serializer = xmlContext.writer;
    String myNamespace = "http://www.vw.com/mbb/clientCertificates";
    String myNamespacePrefix = "cl";
    
    XmlSerializationContext myXmlContext = new XmlSerializationContext(xmlContext.writer, null, myNamespacePrefix, myNamespace, xmlContext.name);
    try
    {
      // Prefixes must be bound before startTag, because the XmlSerializer API applies pending
      // bindings to the next start tag.
      if ((null != xmlContext.namespace) && (null != xmlContext.namespacePrefix))
      {
        serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(myNamespace)) {
          serializer.setPrefix(myXmlContext.namespacePrefix, myXmlContext.namespace);
        }
      }
      // Every attribute below must be written before any child element. XmlSerializer accepts
      // attributes only directly after startTag.
      serializer.startTag(xmlContext.namespace, xmlContext.name);
      if (this.model.hasCertificate()) {
        // The certificate, challenge, MSISDN and SMS key are written as Base64 text, since
        // attribute values must be character data.
        serializer.attribute(myXmlContext.namespace, "certificate", Base64.encode(this.model.getCertificate()));
      }
      if (this.model.hasChallenge()) {
        serializer.attribute(myXmlContext.namespace, "challenge", Base64.encode(this.model.getChallenge()));
      }
      if (this.model.hasMSISDN()) {
        serializer.attribute(myXmlContext.namespace, "MSISDN", Base64.encode(this.model.getMSISDN()));
      }
      if (this.model.hasProtocolDeviceId()) {
        // String.valueOf renders the device id as plain decimal text with no encoding.
        serializer.attribute(myXmlContext.namespace, "protocolDeviceId", String.valueOf(this.model.getProtocolDeviceId()));
      }
      if (this.model.hasSMSKey()) {
        serializer.attribute(myXmlContext.namespace, "SMSKey", Base64.encode(this.model.getSMSKey()));
      }
      if (xmlContext.xsiType != null) {
        // The type value always uses this serializer's own prefix. For example, an xsiType of
        // CertificateType gives cl:CertificateType in the XML Schema instance namespace.
        serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(myNamespacePrefix).append(":").append(xmlContext.xsiType).toString());
      }
      if (this.model.hasService())
      {
        // The list is raw, so each entry is cast to ServiceType. An entry of any other type stops
        // serialization with a ClassCastException.
        List elementList = this.model.getService();
        Iterator itr = elementList.iterator();
        while (itr.hasNext())
        {
          // One child context is reused for every service. Its model and name are overwritten on
          // each pass, and its name stays service afterwards.
          myXmlContext.model = ((ServiceType)itr.next());
          myXmlContext.name = "service";
          IModelSerializer serviceSerializer = new ServiceTypeSerializer();
          serviceSerializer.serialize(myXmlContext);
        }
      }
      // The end tag repeats the caller's namespace and name so it closes the element opened above,
      // after all nested services.
      serializer.endTag(xmlContext.namespace, xmlContext.name);
      return null;
    }
    catch (IOException ioex)
    {
      Log.e(getClass().getName(), "I/O error while serializing", ioex);
      throw new SerializerException(ioex.getMessage(), ioex);
    }
  }
}
