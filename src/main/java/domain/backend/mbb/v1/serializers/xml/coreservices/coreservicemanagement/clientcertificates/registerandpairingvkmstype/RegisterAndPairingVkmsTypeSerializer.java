/*
 * Writes one registration-and-pairing element: a start tag in the caller's namespace and name, an
 * optional xsi:type attribute, three required children in fixed order (activationReason,
 * CSRContainer, ecuCapability), then the end tag. The first two children are written as text here.
 * ecuCapability is delegated to EcuCapabilityTypeSerializer through a child context that shares
 * the same writer. A missing child raises SerializerException, and writer I/O errors are wrapped
 * in one.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This is the model serializer class for RegisterAndPairingVkmsType.
 *
 */
public class RegisterAndPairingVkmsTypeSerializer implements IModelSerializer {

  private RegisterAndPairingVkmsType model = null;

  /**
   * Serializes a model instance to its XML representation.
   *
   * @param context   serialization context
   * @return  always null
   * @exception   SerializerException   when validation or writing fails
   */
  public Object serialize(final SerializationContext context) throws SerializerException {
    final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
    model = (RegisterAndPairingVkmsType) xmlContext.model;
    final KXmlSerializer s = xmlContext.writer;
    final String ns1name = "http://www.vw.com/mbb/clientCertificates";
    final String ns1name_px = "cl";
    final XmlSerializationContext childXmlContext = new XmlSerializationContext(xmlContext.writer, null, ns1name_px, ns1name, xmlContext.name);
    try {
      if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
        // setPrefix must come before startTag so the bindings are declared on this element rather
        // than on a later one.
        s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
        if (!xmlContext.namespace.equals(ns1name)) {
          s.setPrefix(childXmlContext.namespacePrefix, childXmlContext.namespace);
        }
      }
      
      s.startTag(xmlContext.namespace, xmlContext.name);

      if( xmlContext.xsiType != null ) {
        // The prefix is hard-coded as "cl" whatever prefix was bound above; for xsiType "Foo" the
        // attribute value is "cl:Foo".
        s .attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "cl:" + xmlContext.xsiType );
      }

// Each required check runs after the start tag is written, so a SerializerException here leaves
// this element open in the writer.
if (model.hasActivationReason())    {
          s.startTag("http://www.vw.com/mbb/clientCertificates", "activationReason");
          // The long is written in decimal: 42 becomes "42" and -1 becomes "-1".
          s.text(Long.toString(model.getActivationReason()));
          s.endTag("http://www.vw.com/mbb/clientCertificates", "activationReason");
}
else {
      Log.d(getClass().getName(), "Missing required Element activationReason");
      throw new SerializerException("Missing required Element activationReason");
    }

if (model.hasCSRContainer())    {
          s.startTag("http://www.vw.com/mbb/clientCertificates", "CSRContainer");
          // The model string is written unchanged; the writer escapes XML special characters in
          // text.
          s.text(model.getCSRContainer());
          s.endTag("http://www.vw.com/mbb/clientCertificates", "CSRContainer");
}
else {
      Log.d(getClass().getName(), "Missing required Element CSRContainer");
      throw new SerializerException("Missing required Element CSRContainer");
    }

if (model.hasEcuCapability())    {
          IModelSerializer ser = new EcuCapabilityTypeSerializer();
          childXmlContext.model = model.getEcuCapability();
          // Renames the child context so the nested element is ecuCapability; otherwise it would
          // carry the parent's name.
          childXmlContext.name = "ecuCapability";
          ser.serialize(childXmlContext);
}
else {
      Log.d(getClass().getName(), "Missing required Element ecuCapability");
      throw new SerializerException("Missing required Element ecuCapability");
    }

      s.endTag(xmlContext.namespace, xmlContext.name);

      return null;
    }
    catch (IOException ie) {
      Log.e(getClass().getName(), "I/O error while serializing", ie);
      throw new SerializerException(ie.getMessage(), ie);
    }
  }


}
