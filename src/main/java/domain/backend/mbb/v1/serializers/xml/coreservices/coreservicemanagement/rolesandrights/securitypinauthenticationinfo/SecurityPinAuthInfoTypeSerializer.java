/*
 * Writes one SecurityPinAuthInfoType element in the rolesAndRights2 namespace, using the element
 * name and namespace given by the caller. Inside it, the securityPinTransmission child is
 * delegated to SecurityPinTransmissionTypeSerializer, and then securityToken is written as a text
 * element. Both children are required and are emitted in that order. A missing one throws after
 * the start tag has already been written, which leaves the shared writer holding an unclosed
 * element.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinAuthInfoTypeSerializer implements IModelSerializer {

  private SecurityPinAuthInfoType model = null;

  @Override
  public Object serialize(SerializationContext c) throws SerializerException {
    String current_namespace = "http://www.vw.com/mbb/rolesAndRights2";
    String current_namespacePrefix = "rolesAndRights2";
    // Cast to XML-specific context
    XmlSerializationContext context = (XmlSerializationContext) c;
    // Stores the incoming model; the cast fails with ClassCastException if the caller put another
    // type in context.model.
    model = (SecurityPinAuthInfoType) context.model;
    KXmlSerializer writer = context.writer;
    // Child context: its namespace is always rolesAndRights2, and its name is overwritten below
    // before the transmission child is serialized.
    XmlSerializationContext localContext = new XmlSerializationContext(context.writer,
        null, current_namespacePrefix, current_namespace, context.name);
    try {
      // Declare namespace prefixes if a namespace and prefix are defined (optional)
      if (context.namespace != null && context.namespacePrefix != null) {
        // Prefix bindings must come before startTag, because XmlSerializer attaches them to the
        // next element it opens.
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(current_namespace)){
          writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
        }
      }
      // The element's namespace and name come from the caller, so the same type can appear under
      // different parent element names.
      writer.startTag(context.namespace,
        context.name);
      // Write xsi:type, NOTE: QName prefix is hard coded
      if (context.xsiType != null) {
        // Writes an xsi:type attribute only when the caller set one. For example, the xsiType "T"
        // becomes "rolesAndRights2:T", which resolves only if that prefix is bound in scope.
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
            new StringBuffer().append("rolesAndRights2").append(":")
                .append(context.xsiType).toString());
      }
      Object obj = null;
      // securityPinTransmission
      if(model.hasSecurityPinTransmission()){
        // The child element is named "securityPinTransmission" in rolesAndRights2, and it is
        // written before securityToken, matching the order the code enforces.
        IModelSerializer securityPinTransmissionSerializer = new SecurityPinTransmissionTypeSerializer();
        localContext.model = model.getSecurityPinTransmission();
        localContext.name = "securityPinTransmission";
        securityPinTransmissionSerializer.serialize(localContext);
      } else {
        Log.d(getClass().getName(), "Missing required Element securityPinTransmission");
        throw new SerializerException("Missing required Element securityPinTransmission");
      }
      // securityToken
      if (model.hasSecurityToken()) {
        // The token string is written as escaped text, with no encoding applied, unlike the Base64
        // variant in the rolesAndRights package.
        writer.startTag(current_namespace, "securityToken");
        writer.text(model.getSecurityToken());
        writer.endTag(current_namespace, "securityToken");
      } else {
        // Throwing here leaves the element's start tag and the transmission child already written
        // to the writer.
        Log.d(getClass().getName(), "Missing required Element securityToken");
        throw new SerializerException("Missing required Element securityToken");
      }
      // Closes the element using the same namespace and name that startTag used; the two pairs
      // must match or the writer rejects the end tag.
      writer.endTag(context.namespace,context.name);
      return obj;
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
