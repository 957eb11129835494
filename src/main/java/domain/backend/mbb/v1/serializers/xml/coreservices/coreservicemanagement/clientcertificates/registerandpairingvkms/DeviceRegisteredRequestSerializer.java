/*
 * Writes a device-registered request as XML. It checks that the one required child is present and
 * hands that child to RegisterAndPairingVkmsTypeSerializer, which writes the element under the
 * name the caller supplied. serialize stores the model in a field that getDataFormat later reads,
 * so serialize must run first on the same instance. A missing child and writer I/O failures both
 * surface as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms.DeviceRegisteredRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This is the model serializer class for DeviceRegisteredRequest.
 *
 */
public class DeviceRegisteredRequestSerializer implements IModelSerializer {

  /**
   * Set by serialize and read by getDataFormat; it stays null until serialize has run.
   */
  private DeviceRegisteredRequest model = null;

  /**
   * Serializes a model instance to its XML representation.
   *
   * @param context   serialization context
   * @return  always null
   * @exception   SerializerException   when validation or writing fails
   */
  public Object serialize(final SerializationContext context) throws SerializerException {
    final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (DeviceRegisteredRequest) xmlContext.model;
    final KXmlSerializer s = xmlContext.writer;
    final String ns1name = "http://www.vw.com/mbb/clientCertificates";
    final String ns1name_px = "cl";
    // The child context shares the writer and uses the clientCertificates namespace with prefix
    // "cl". It reuses the caller's element name, so the delegated element is written under that
    // name.
    final XmlSerializationContext childXmlContext = new XmlSerializationContext(xmlContext.writer, null, ns1name_px, ns1name, xmlContext.name);
    try {
      // Both caller namespace and prefix must be non-null before anything is bound. The "cl"
      // binding is added only when the caller's namespace differs, so the same URI is not declared
      // twice.
      if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
        s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(ns1name)) {
          s.setPrefix(childXmlContext.namespacePrefix, childXmlContext.namespace);
        }
      }

if (model.hasRegisterAndPairingVkms())    {
          IModelSerializer ser = new RegisterAndPairingVkmsTypeSerializer();
          childXmlContext.model = model.getRegisterAndPairingVkms();
          ser.serialize(childXmlContext);
}
else {
      Log.d(getClass().getName(), "Missing required Element registerAndPairingVkms");
      throw new SerializerException("Missing required Element registerAndPairingVkms");
    }


      return null;
    }
    catch (IOException ie) {
      Log.e(getClass().getName(), "I/O error while serializing", ie);
      throw new SerializerException(ie.getMessage(), ie);
    }
  }

  /**
   * Returns the corresponding data format string of the model.
   *
   * @return  data format
   */
  public String getDataFormat() {
    // Gives the fixed vendor prefix, then the model's schema name, then "+xml"; with a null model
    // this throws NullPointerException.
    return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
  }

}
