/*
 * Handles the get-update-truststore request. serialize only binds namespace prefixes on the writer
 * and writes no element, attribute or text before returning null. The model is kept in a field so
 * that getDataFormat can build the media type from its schema name, which means serialize must run
 * first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.GetUpdateTruststoreRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This is the model serializer class for GetUpdateTruststoreRequest.
 *
 */
public class GetUpdateTruststoreRequestSerializer implements IModelSerializer {

  private GetUpdateTruststoreRequest model = null;

  /**
   * Serializes a model instance to its XML representation.
   *
   * @param context   serialization context
   * @return  always null
   * @exception   SerializerException   when validation or writing fails
   */
  public Object serialize(final SerializationContext context) throws SerializerException {
    final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (GetUpdateTruststoreRequest) xmlContext.model;
    final KXmlSerializer s = xmlContext.writer;
    final String ns1name = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
    final String ns1name_px = "updateTruststoreJob_v1_0_0";
    final XmlSerializationContext childXmlContext = new XmlSerializationContext(xmlContext.writer, null, ns1name_px, ns1name, xmlContext.name);
    try {
      // Nothing is bound unless the caller's namespace and prefix are both non-null. The second
      // prefix is bound only when the caller's namespace differs from the truststore-job one.
      if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
        s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(ns1name)) {
          s.setPrefix(childXmlContext.namespacePrefix, childXmlContext.namespace);
        }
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
    // Joins the fixed vendor prefix, the model's schema name and "+xml". If serialize has not set
    // the model, this throws NullPointerException.
    return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
  }

}
