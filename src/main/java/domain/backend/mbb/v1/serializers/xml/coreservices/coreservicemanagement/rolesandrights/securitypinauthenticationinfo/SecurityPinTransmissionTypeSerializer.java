/*
 * Writes one SecurityPinTransmissionType element in the rolesAndRights2 namespace, under the name
 * and namespace supplied by the caller. It emits two required children in a fixed order: challenge
 * as plain text, then hashProcedureVersion as a decimal number. If either is absent, it throws
 * SerializerException once the start tag is already written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinTransmissionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinTransmissionTypeSerializer implements IModelSerializer {

  private SecurityPinTransmissionType model = null;

  @Override
  public Object serialize(SerializationContext c) throws SerializerException {
    String current_namespace = "http://www.vw.com/mbb/rolesAndRights2";
    String current_namespacePrefix = "rolesAndRights2";
    // Cast to XML-specific context
    XmlSerializationContext context = (XmlSerializationContext) c;
    // Stores the incoming model for the reads below; it must be a SecurityPinTransmissionType or
    // the cast throws.
    model = (SecurityPinTransmissionType) context.model;
    KXmlSerializer writer = context.writer;
    XmlSerializationContext localContext = new XmlSerializationContext(context.writer,
        null, current_namespacePrefix, current_namespace, context.name);
    try {
      // Declare namespace prefixes if a namespace and prefix are defined (optional)
      if (context.namespace != null && context.namespacePrefix != null) {
        // Declares the caller's prefix and, when the caller's namespace differs, rolesAndRights2
        // too, so that the challenge and hashProcedureVersion tags below get a bound prefix.
        writer.setPrefix(context.namespacePrefix, context.namespace);
        if(!context.namespace.equals(current_namespace)){
          writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
        }
      }
      // The caller chooses the element name, for example "securityPinTransmission" when
      // SecurityPinAuthInfoTypeSerializer delegates here.
      writer.startTag(context.namespace,
        context.name);
      // Write xsi:type, NOTE: QName prefix is hard coded
      if (context.xsiType != null) {
        // The xsi:type value pairs the fixed rolesAndRights2 prefix with the caller's type name,
        // and is only written when xsiType is non-null.
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
            new StringBuffer().append("rolesAndRights2").append(":")
                .append(context.xsiType).toString());
      }
      Object obj = null;
      // challenge
      if (model.hasChallenge()) {
        // The challenge string goes out as escaped text inside its own element in rolesAndRights2.
        writer.startTag(current_namespace, "challenge");
        writer.text(model.getChallenge());
        writer.endTag(current_namespace, "challenge");
      } else {
        Log.d(getClass().getName(), "Missing required Element challenge");
        throw new SerializerException("Missing required Element challenge");
      }
      // hashProcedureVersion
      if (model.hasHashProcedureVersion()) {
        writer.startTag(current_namespace, "hashProcedureVersion");
        // The numeric value is written in base-10 decimal form. For example, a version of 2
        // becomes the text "2" and -1 becomes "-1".
        writer.text(Long.toString(model.getHashProcedureVersion()));
        writer.endTag(current_namespace, "hashProcedureVersion");
      } else {
        Log.d(getClass().getName(), "Missing required Element hashProcedureVersion");
        // A missing version aborts the whole element; the challenge child has already been written
        // by then.
        throw new SerializerException("Missing required Element hashProcedureVersion");
      }
      // Must mirror the startTag above, with the same namespace and name.
      writer.endTag(context.namespace,context.name);
      return obj;
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
