/*
 * Writes one SecurityPinAuthInfoType element in the rolesAndRights namespace (not
 * rolesAndRights2), under the caller's element name and namespace. The required securityToken is
 * written first, Base64-encoded. The required securityPinTransmission child follows and is
 * delegated to the SecurityPinTransmissionTypeSerializer from the
 * rolesandrightssecuritypintransmission package, not to the same-named class in this folder.
 * Either child being absent throws SerializerException, after the output written so far.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinAuthInfoTypeSerializer implements IModelSerializer {

  private SecurityPinAuthInfoType model = null;

  @Override
  public Object serialize(SerializationContext c) throws SerializerException {
    String current_namespace = "http://www.vw.com/mbb/rolesAndRights";
    String current_namespacePrefix = "rolesAndRights";
    // Cast to XML-specific context
    XmlSerializationContext context = (XmlSerializationContext) c;
    // Stores the model; it must be this package's SecurityPinAuthInfoType, which is a different
    // class from the one in securitypinauthenticationinfo.
    model = (SecurityPinAuthInfoType) context.model;
    KXmlSerializer writer = context.writer;
    // This child context is bound to the rolesAndRights prefix and namespace, so nested tags are
    // written there rather than in rolesAndRights2.
    XmlSerializationContext localContext = new XmlSerializationContext(context.writer,
        null, current_namespacePrefix, current_namespace, context.name);
    try {
      // Declare namespace prefixes if a namespace and prefix are defined (optional)
      if (context.namespace != null && context.namespacePrefix != null) {
        // The bindings are declared before startTag so that they attach to this element; if the
        // caller supplied no namespace or prefix, nothing is bound here.
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(current_namespace)){
          writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
        }
      }
      writer.startTag(context.namespace,
        context.name);
      // Write xsi:type, NOTE: QName prefix is hard coded
      if (context.xsiType != null) {
        // The xsi:type QName uses the rolesAndRights prefix and is written only when the caller
        // supplied a type name.
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
            new StringBuffer().append("rolesAndRights").append(":")
                .append(context.xsiType).toString());
      }
      Object obj = null;
      // securityToken
      if (model.hasSecurityToken()) {
        writer.startTag(current_namespace, "securityToken");
        // BASE64 output
        writer.text(Base64.encode(model.getSecurityToken()));
        writer.endTag(current_namespace, "securityToken");
      } else {
        Log.d(getClass().getName(), "Missing required Element securityToken");
        throw new SerializerException("Missing required Element securityToken");
      }
      // securityPinTransmission
      if(model.hasSecurityPinTransmission()){
        // Resolves to the imported serializer from the rolesandrightssecuritypintransmission
        // package; a new instance is created for each call.
        IModelSerializer securityPinTransmissionSerializer = new SecurityPinTransmissionTypeSerializer();
        localContext.model = model.getSecurityPinTransmission();
        localContext.name = "securityPinTransmission";
        // Sets the child's namespace to rolesAndRights for the nested call and puts the earlier
        // value back afterwards. The restore only happens when serialize returns normally, because
        // an exception skips it.
        String previousNamespace = localContext.namespace;
        localContext.namespace = current_namespace;
        securityPinTransmissionSerializer.serialize(localContext);
        localContext.namespace = previousNamespace;
      } else {
        Log.d(getClass().getName(), "Missing required Element securityPinTransmission");
        throw new SerializerException("Missing required Element securityPinTransmission");
      }
      // Ends the element opened above, using the same namespace and name pair.
      writer.endTag(context.namespace,context.name);
      return obj;
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
