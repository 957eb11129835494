/*
 * Serializes a SecurityPinAuthRequest, but the shown body only binds namespace prefixes on the
 * writer and returns null without writing any element. getDataFormat builds a media type from the
 * schema name of the model captured by serialize, so serialize has to be called first on the same
 * instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinAuthRequestSerializer implements IModelSerializer {

  /**
   * Assigned in serialize; it remains null beforehand, which makes an earlier getDataFormat call
   * throw NullPointerException.
   */
  private SecurityPinAuthRequest model = null;

  @Override
  public Object serialize(SerializationContext c) throws SerializerException {
    String current_namespace = "http://www.vw.com/mbb/rolesAndRights";
    String current_namespacePrefix = "rolesAndRights";
    // Cast to XML-specific context
    XmlSerializationContext context = (XmlSerializationContext) c;
    model = (SecurityPinAuthRequest) context.model;
    KXmlSerializer writer = context.writer;
    // This child context carries the rolesAndRights prefix and namespace; here it only provides
    // the second binding below.
    XmlSerializationContext localContext = new XmlSerializationContext(context.writer,
        null, current_namespacePrefix, current_namespace, context.name);
    try {
      // Declare namespace prefixes if a namespace and prefix are defined (optional)
      if (context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(current_namespace)){
          // The rolesAndRights prefix is bound only when the caller's namespace differs from this
          // type's namespace, which avoids a duplicate binding when the two are equal.
          writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
        }
      }

      Object obj = null;
      return obj;
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

  /**
   * Returns the vendor media-type prefix, the model's XSD schema name and "+xml" joined together;
   * for a schema name "x" the result ends in "mbb.x+xml".
   */
  public String getDataFormat() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("application/vnd.vwg.mbb.")
          .append(model.getXSDschemaName())
          .append("+xml");
    return buffer.toString();
  }
}
