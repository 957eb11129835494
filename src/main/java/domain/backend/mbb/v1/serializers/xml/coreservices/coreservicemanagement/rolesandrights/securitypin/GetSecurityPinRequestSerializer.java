/*
 * Serializes a get-security-pin request model into XML through the kXML writer carried by an
 * XmlSerializationContext. serialize casts the context and its model, binds namespace prefixes on
 * the shared writer and returns null. getDataFormat then builds a vendor XML media type from the
 * model's schema name, so serialize must run first, because the model field is only set there.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.GetSecurityPinRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetSecurityPinRequestSerializer implements IModelSerializer {
	/**
	 * Assigned by serialize and read by getDataFormat; it stays null until the first serialize
	 * call.
	 */
	private GetSecurityPinRequest model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (GetSecurityPinRequest) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/securityPin";
		String currentNamespacePrefix = "securityPin";

		// The child context shares the caller's writer, so anything written through it ends up in
		// the same document.
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null,
				"securityPin", "http://www.vw.com/mbb/securityPin", xmlContext.name);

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

		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}

	public String getDataFormat() {
		// The result is the fixed media-type prefix, then the schema name, then a +xml suffix;
		// with a null model this throws NullPointerException.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
