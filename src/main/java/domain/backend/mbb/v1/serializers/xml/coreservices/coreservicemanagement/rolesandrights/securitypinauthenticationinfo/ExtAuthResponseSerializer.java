/*
 * Serializes an ExtAuthResponse by binding namespace prefixes and then handing its required
 * SecurityPinAuthenticationInfo child to SecurityPinAuthInfoTypeSerializer, which writes the
 * actual XML. The response writes no wrapper element of its own, so the child element carries the
 * caller's element name in the rolesAndRights2 namespace. getDataFormat derives a media type from
 * the model captured by the last serialize call, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ExtAuthResponseSerializer implements IModelSerializer {

  /**
   * Holds the model from the last serialize call; getDataFormat depends on it being non-null.
   */
  private ExtAuthResponse model = null;

  @Override
  public Object serialize(SerializationContext c) throws SerializerException {
    String current_namespace = "http://www.vw.com/mbb/rolesAndRights2";
    String current_namespacePrefix = "rolesAndRights2";
    // Cast to XML-specific context
    XmlSerializationContext context = (XmlSerializationContext) c;
    model = (ExtAuthResponse) context.model;
    KXmlSerializer writer = context.writer;
    // The child context uses the rolesAndRights2 namespace but inherits context.name, so the
    // nested element is named like the element the caller asked for.
    XmlSerializationContext localContext = new XmlSerializationContext(context.writer,
        null, current_namespacePrefix, current_namespace, context.name);
    try {
      // Declare namespace prefixes if a namespace and prefix are defined (optional)
      if (context.namespace != null && context.namespacePrefix != null) {
        // Binds the caller's prefix and also binds rolesAndRights2 when the caller's namespace
        // differs, so elements the child writes in that namespace resolve to a declared prefix.
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(current_namespace)){
          writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
        }
      }

      // The result is null in every path; the XML is produced only as side effects on the shared
      // writer.
      Object obj = null;
      // securityPinAuthenticationinfo
      if(model.hasSecurityPinAuthenticationInfo()){
        // A new child serializer is created per call, so no state carries over between responses.
        IModelSerializer securityPinAuthenticationinfoSerializer = new SecurityPinAuthInfoTypeSerializer();
        localContext.model = model.getSecurityPinAuthenticationInfo();
        securityPinAuthenticationinfoSerializer.serialize(localContext);
      } else {
        // The element is required, so a missing value aborts with SerializerException instead of
        // producing a response without it.
        Log.d(getClass().getName(), "Missing required Element securityPinAuthenticationInfo");
        throw new SerializerException("Missing required Element securityPinAuthenticationInfo");
      }
      return obj;
    } catch (IOException e) {
      // I/O failures from the writer are logged and rethrown as SerializerException, keeping the
      // original exception as the cause.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

  /**
   * Same format as the other serializers: vendor prefix, the model's schema name, then "+xml".
   */
  public String getDataFormat() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("application/vnd.vwg.mbb.")
          .append(model.getXSDschemaName())
          .append("+xml");
    return buffer.toString();
  }
}
