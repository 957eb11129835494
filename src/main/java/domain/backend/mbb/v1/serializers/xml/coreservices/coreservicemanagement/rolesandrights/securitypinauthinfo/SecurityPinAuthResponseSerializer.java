/*
 * Serializes a SecurityPinAuthResponse by binding namespace prefixes and delegating its required
 * SecurityPinAuthInfo to this package's SecurityPinAuthInfoTypeSerializer. No wrapper element is
 * written, so the nested element appears under the caller's element name in the rolesAndRights
 * namespace. getDataFormat reads the model saved by serialize, which means the two must be called
 * in that order on one instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinAuthResponseSerializer implements IModelSerializer {

  /**
   * Shared between serialize, which sets it, and getDataFormat, which dereferences it.
   */
  private SecurityPinAuthResponse model = null;

  @Override
  public Object serialize(SerializationContext c) throws SerializerException {
    String current_namespace = "http://www.vw.com/mbb/rolesAndRights";
    String current_namespacePrefix = "rolesAndRights";
    // Cast to XML-specific context
    XmlSerializationContext context = (XmlSerializationContext) c;
    model = (SecurityPinAuthResponse) context.model;
    KXmlSerializer writer = context.writer;
    // The child context inherits context.name, so the auth-info element written below takes the
    // name the caller gave the response.
    XmlSerializationContext localContext = new XmlSerializationContext(context.writer,
        null, current_namespacePrefix, current_namespace, context.name);
    try {
      // Declare namespace prefixes if a namespace and prefix are defined (optional)
      if (context.namespace != null && context.namespacePrefix != null) {
        // The prefixes are bound before the child serializer opens its start tag, so the bindings
        // apply to that element.
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(current_namespace)){
          writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
        }
      }

      // Every successful path returns null; the writer's side effects are the only output.
      Object obj = null;
      // securityPinAuthInfo
      if(model.hasSecurityPinAuthInfo()){
        // Resolves to the SecurityPinAuthInfoTypeSerializer in this same package, which writes the
        // rolesAndRights variant with a Base64 token.
        IModelSerializer securityPinAuthInfoSerializer = new SecurityPinAuthInfoTypeSerializer();
        localContext.model = model.getSecurityPinAuthInfo();
        securityPinAuthInfoSerializer.serialize(localContext);
      } else {
        // A response without auth info is rejected by throwing SerializerException, so no partial
        // response element is written.
        Log.d(getClass().getName(), "Missing required Element securityPinAuthInfo");
        throw new SerializerException("Missing required Element securityPinAuthInfo");
      }
      return obj;
    } catch (IOException e) {
      // Writer I/O errors are logged and rethrown as SerializerException, with the original
      // exception kept as the cause.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

  /**
   * Same construction as the request serializer: vendor prefix, the model's schema name, then
   * "+xml".
   */
  public String getDataFormat() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("application/vnd.vwg.mbb.")
          .append(model.getXSDschemaName())
          .append("+xml");
    return buffer.toString();
  }
}
