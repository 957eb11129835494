/*
 * Serializes an ExtAuthRequest model through the context's KXmlSerializer, but the shown body only
 * binds namespace prefixes and returns null without starting any element. getDataFormat builds a
 * media type string from the schema name of the model stored by the most recent serialize call, so
 * serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ExtAuthRequestSerializer implements IModelSerializer {

  /**
   * Written by serialize and read by getDataFormat; it stays null until serialize has been called,
   * and getDataFormat would then throw a NullPointerException.
   */
  private ExtAuthRequest model = null;

  @Override
  public Object serialize(SerializationContext c) throws SerializerException {
    String current_namespace = "http://www.vw.com/mbb/rolesAndRights2";
    String current_namespacePrefix = "rolesAndRights2";
    // Cast to XML-specific context
    XmlSerializationContext context = (XmlSerializationContext) c;
    model = (ExtAuthRequest) context.model;
    KXmlSerializer writer = context.writer;
    // A child context bound to the rolesAndRights2 prefix and namespace that keeps the caller's
    // element name; nothing in this method uses it except as the source of the second prefix
    // binding.
    XmlSerializationContext localContext = new XmlSerializationContext(context.writer,
        null, current_namespacePrefix, current_namespace, context.name);
    try {
      // Declare namespace prefixes if a namespace and prefix are defined (optional)
      if (context.namespace != null && context.namespacePrefix != null) {
        // XmlSerializer prefix bindings apply to the next element started, so they are declared
        // here, ahead of any output; if the caller gave no namespace or prefix, nothing is bound.
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(current_namespace)){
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
   * Concatenates the fixed vendor prefix, the model's XSD schema name and "+xml"; for a schema
   * name "x" the result ends in "mbb.x+xml".
   */
  public String getDataFormat() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("application/vnd.vwg.mbb.")
          .append(model.getXSDschemaName())
          .append("+xml");
    return buffer.toString();
  }
}
