/*
 * Writes a security-pin response as XML by handing its single required securityPin child to
 * SecurityPinTypeSerializer on the same kXML writer. serialize binds namespace prefixes from the
 * incoming context, checks that the child is present, and passes it on through a child context in
 * the securityPin namespace. It returns null. getDataFormat reads the model stored by serialize,
 * so it must be called after it.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinResponseSerializer implements IModelSerializer {
	private SecurityPinResponse model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (SecurityPinResponse) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/securityPin";
		String currentNamespacePrefix = "securityPin";

		// The child context carries the securityPin prefix and namespace and forwards the caller's
		// element name, so the type serializer opens its element under the name the caller asked
		// for.
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null,
				"securityPin", "http://www.vw.com/mbb/securityPin", xmlContext.name);

		try {
			// if context has an active namespace, activate its prefix
			if (xmlContext.namespace != null) {
				if (xmlContext.namespacePrefix != null) {
					// Prefixes are bound before any tag is written, because an XmlPull prefix
					// binding applies to the next start tag.
					serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
					// activate this namespace's prefix only when the
					// namespaces differ
					if (!xmlContext.namespace.equals(currentNamespace)) {
						// If the caller's namespace is another one, such as rolesAndRights, this
						// also binds the securityPin prefix for the child's elements; if it
						// already is the securityPin namespace, the first binding covers it.
						serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
					}
				}
			}

			// serialize element 'securityPin' of type 'SecurityPinType'
			if (!model.hasSecurityPin()) {
				// A missing child fails the whole response: it is logged at debug level and thrown
				// before any tag for this model is written.
				Log.d(this.getClass().getName(), "Missing required Element securityPin");
				throw new SerializerException("Missing required Element securityPin");
			} else {
				IModelSerializer childSerializer = new SecurityPinTypeSerializer();
				childContext.model = model.getSecurityPin();
				childSerializer.serialize(childContext);
			}

		} catch (IOException ex) {
			// Writer I/O failures are logged and rethrown as SerializerException, with the
			// original exception kept as the cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}

	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
