/*
 * Writes an update-truststore job element: a start tag in the caller's namespace and name, an
 * optional xsi:type attribute, four required text children, then the end tag. The children come in
 * fixed order (caCertSignature, truststoreURLServiceID, truststoreURLRelativeURL,
 * registerAndPairingURI) and each is in the truststore-job namespace. Each child is checked with
 * its has-method just before it is written, and the first missing one stops serialization with a
 * SerializerException. Writer I/O errors are logged and wrapped in the same exception type.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This is the model serializer class for UpdateTruststoreJob.
 *
 */
public class UpdateTruststoreJobSerializer implements IModelSerializer {

  private UpdateTruststoreJob model = null;

  /**
   * Serializes a model instance to its XML representation.
   *
   * @param context   serialization context
   * @return  always null
   * @exception   SerializerException   when validation or writing fails
   */
  public Object serialize(final SerializationContext context) throws SerializerException {
    final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (UpdateTruststoreJob) xmlContext.model;
    final KXmlSerializer s = xmlContext.writer;
    final String ns1name = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
    final String ns1name_px = "updateTruststoreJob_v1_0_0";
    final XmlSerializationContext childXmlContext = new XmlSerializationContext(xmlContext.writer, null, ns1name_px, ns1name, xmlContext.name);
    try {
      // Prefixes are bound before startTag so they are declared on this element. When the caller's
      // namespace is the truststore-job one, only the caller's prefix is bound.
      if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
        s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(ns1name)) {
          s.setPrefix(childXmlContext.namespacePrefix, childXmlContext.namespace);
        }
      }
      
      s.startTag(xmlContext.namespace, xmlContext.name);

      if( xmlContext.xsiType != null ) {
        // The value always carries the truststore-job prefix: xsiType "JobType" gives
        // "updateTruststoreJob_v1_0_0:JobType".
        s .attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "updateTruststoreJob_v1_0_0:" + xmlContext.xsiType );
      }

// The order of these blocks fixes the child order in the output. A failed check comes after the
// start tag, so it leaves the element open in the writer.
if (model.hasCaCertSignature())    {
          // Children use the literal namespace URI rather than the caller's, so they stay in the
          // truststore-job namespace even when the outer element is in another one.
          s.startTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "caCertSignature");
          s.text(model.getCaCertSignature());
          s.endTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "caCertSignature");
}
else {
      Log.d(getClass().getName(), "Missing required Element caCertSignature");
      throw new SerializerException("Missing required Element caCertSignature");
    }

if (model.hasTruststoreURLServiceID())    {
          s.startTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "truststoreURLServiceID");
          s.text(model.getTruststoreURLServiceID());
          s.endTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "truststoreURLServiceID");
}
else {
      Log.d(getClass().getName(), "Missing required Element truststoreURLServiceID");
      throw new SerializerException("Missing required Element truststoreURLServiceID");
    }

if (model.hasTruststoreURLRelativeURL())    {
          s.startTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "truststoreURLRelativeURL");
          s.text(model.getTruststoreURLRelativeURL());
          s.endTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "truststoreURLRelativeURL");
}
else {
      Log.d(getClass().getName(), "Missing required Element truststoreURLRelativeURL");
      throw new SerializerException("Missing required Element truststoreURLRelativeURL");
    }

if (model.hasRegisterAndPairingURI())    {
          s.startTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "registerAndPairingURI");
          s.text(model.getRegisterAndPairingURI());
          s.endTag("http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", "registerAndPairingURI");
}
else {
      Log.d(getClass().getName(), "Missing required Element registerAndPairingURI");
      throw new SerializerException("Missing required Element registerAndPairingURI");
    }

      // Namespace and name must match those passed to startTag above for the element to close
      // correctly.
      s.endTag(xmlContext.namespace, xmlContext.name);

      return null;
    }
    catch (IOException ie) {
      Log.e(getClass().getName(), "I/O error while serializing", ie);
      throw new SerializerException(ie.getMessage(), ie);
    }
  }


}
