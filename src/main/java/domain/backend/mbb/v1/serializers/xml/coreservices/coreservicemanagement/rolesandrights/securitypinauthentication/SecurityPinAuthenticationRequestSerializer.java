/*
 * Writes a security-pin authentication request as XML by handing its single required
 * securityPinAuthentication child to SecurityPinAuthenticationTypeSerializer on the caller's kXML
 * writer. serialize binds prefixes for the rolesAndRights namespace, rejects a model without that
 * child and returns null. getDataFormat builds a vendor XML media type from the model's schema
 * name and relies on serialize having stored the model first.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinAuthenticationRequestSerializer implements IModelSerializer {
	private SecurityPinAuthenticationRequest model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (SecurityPinAuthenticationRequest) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		// The child context shares the writer and takes the rolesAndRights prefix and namespace
		// along with the caller's element name; its model is assigned only once the child is known
		// to exist.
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
						// The rolesAndRights prefix is bound only when the caller's namespace is a
						// different one; when the two match, the caller's own binding already
						// covers it.
						serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
					}
				}
			}

			// serialize element 'securityPinAuthentication' of type
			// 'SecurityPinAuthenticationType'
			if (!model.hasSecurityPinAuthentication()) {
				// The check comes before any tag is written, so a missing child fails without
				// emitting an element.
				Log.d(this.getClass().getName(), "Missing required Element securityPinAuthentication");
				throw new SerializerException("Missing required Element securityPinAuthentication");
			} else {
				IModelSerializer childSerializer = new SecurityPinAuthenticationTypeSerializer();
				childContext.model = model.getSecurityPinAuthentication();
				childSerializer.serialize(childContext);
			}

		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ex);
			// The I/O exception is kept as the cause, so the writer's original failure can still
			// be traced from the SerializerException.
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}

	public String getDataFormat() {
		// Depends on the model stored by serialize; calling this on a fresh instance throws
		// NullPointerException.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
