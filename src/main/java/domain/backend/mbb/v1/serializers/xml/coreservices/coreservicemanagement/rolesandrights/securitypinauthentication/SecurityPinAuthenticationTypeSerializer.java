/*
 * Writes a security-pin authentication element in the rolesAndRights namespace, holding a Base64
 * securityToken followed by a nested securityPin. serialize binds prefixes, opens the element
 * named by the caller's context and adds an optional xsi:type. It then writes the token as text
 * and passes the pin to the SecurityPinTypeSerializer imported from the rolesandrightssecuritypin
 * package, through a child context renamed to securityPin, before closing the element. A missing
 * child raises a SerializerException, writer I/O errors are wrapped the same way, and the method
 * returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinAuthenticationTypeSerializer implements IModelSerializer {
	private SecurityPinAuthenticationType model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (SecurityPinAuthenticationType) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null,
				"rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xmlContext.name);

		try {
			// if context has an active namespace, activate its prefix
			if (xmlContext.namespace != null) {
				if (xmlContext.namespacePrefix != null) {
					serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
					// activate this namespace's prefix only when the
					// namespaces differ
					if (!xmlContext.namespace.equals(currentNamespace)) {
						serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
					}
				}
			}

			// print element start tag
			// defined by xmlContext.namespace and xmlContext.name
			serializer.startTag(xmlContext.namespace, xmlContext.name);

			// generate xsi:type attribute if specified in the context
			if (xmlContext.xsiType != null) {
				// This is written directly after the start tag and before any child, as XmlPull
				// requires for attributes; the rolesAndRights: prefix is literal text.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append("rolesAndRights:").append(xmlContext.xsiType).toString());
			}

			// serialize element 'securityToken' as Base64 (this is a required
			// element)
			if (!model.hasSecurityToken()) {
				// The token is checked first, so a missing token fails before the pin is examined,
				// while a missing pin fails after the token element has already been written.
				Log.d(this.getClass().getName(), "Missing required Element securityToken");
				throw new SerializerException("Missing required Element securityToken");
			} else {
				serializer.startTag("http://www.vw.com/mbb/rolesAndRights", "securityToken");
				// The token value goes through the project's Base64 helper and is written as
				// element text.
				serializer.text(Base64.encode(model.getSecurityToken()));
				serializer.endTag("http://www.vw.com/mbb/rolesAndRights", "securityToken");
			}

			// serialize element 'securityPin' of type 'SecurityPinType'
			if (!model.hasSecurityPin()) {
				Log.d(this.getClass().getName(), "Missing required Element securityPin");
				throw new SerializerException("Missing required Element securityPin");
			} else {
				// This is the serializer from the rolesandrightssecuritypin package named in the
				// imports, not the one in the securitypin package.
				IModelSerializer childSerializer = new SecurityPinTypeSerializer();
				childContext.model = model.getSecurityPin();
				// the securityPin element is written in the rolesAndRights namespace
				childContext.name = "securityPin";
				// The namespace is set only for the delegated call and restored afterwards, so
				// childContext keeps its original value for any later use.
				String savedChildNamespace = childContext.namespace;
				childContext.namespace = "http://www.vw.com/mbb/rolesAndRights";
				childSerializer.serialize(childContext);
				// restore previous namespace
				childContext.namespace = savedChildNamespace;
			}

			// print element end tag
			serializer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException ex) {
			// Only writer I/O errors reach here; they are logged and rethrown as
			// SerializerException with the original as the cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
