/*
 * Serializes the internal update-truststore job wrapper. It checks for the required job child and
 * passes it to UpdateTruststoreJobSerializer, which writes the element itself. The child context
 * shares the writer, uses the truststore-job namespace and prefix, and keeps the caller's element
 * name, so the job element is written under that name. This class writes no tag of its own, only
 * prefix bindings that take effect on the next start tag.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.MbbInternalUpdateTruststoreJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This is the model serializer class for MbbInternalUpdateTruststoreJob.
 *
 */
public class MbbInternalUpdateTruststoreJobSerializer implements IModelSerializer {

  private MbbInternalUpdateTruststoreJob model = null;

  /**
   * Serializes a model instance to its XML representation.
   *
   * @param context   serialization context
   * @return  always null
   * @exception   SerializerException   when validation or writing fails
   */
  public Object serialize(final SerializationContext context) throws SerializerException {
    final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (MbbInternalUpdateTruststoreJob) xmlContext.model;
    final KXmlSerializer s = xmlContext.writer;
    final String ns1name = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
    final String ns1name_px = "updateTruststoreJob_v1_0_0";
    final XmlSerializationContext childXmlContext = new XmlSerializationContext(xmlContext.writer, null, ns1name_px, ns1name, xmlContext.name);
    try {
      // Bindings are made before delegation so they attach to the start tag that the delegate
      // writes next.
      if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
        s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(ns1name)) {
          s.setPrefix(childXmlContext.namespacePrefix, childXmlContext.namespace);
        }
      }

if (model.hasUpdateTruststoreJob())    {
          IModelSerializer ser = new UpdateTruststoreJobSerializer();
          childXmlContext.model = model.getUpdateTruststoreJob();
          ser.serialize(childXmlContext);
}
else {
      // A missing child is fatal: the message is logged at debug level and the same text becomes
      // the SerializerException message.
      Log.d(getClass().getName(), "Missing required Element updateTruststoreJob");
      throw new SerializerException("Missing required Element updateTruststoreJob");
    }


      return null;
    }
    catch (IOException ie) {
      // The delegate wraps its own I/O errors, so this catch sees only failures from the setPrefix
      // calls above. The delegate's SerializerException passes through unchanged.
      Log.e(getClass().getName(), "I/O error while serializing", ie);
      throw new SerializerException(ie.getMessage(), ie);
    }
  }


}
