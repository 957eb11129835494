/*
 * Prepares namespace prefixes for a truststore status request on the shared kXML writer, without
 * writing any element, attribute or text. serialize records the model, and getDataFormat reads it
 * afterwards to form the media type, so that order of calls is required.
 */
package domain.backend.mbb.v1.serializers.xml.thirdpartytruststore.thirdpartytruststoresync;

import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.StatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StatusRequestSerializer implements
		IModelSerializer {

	/**
	 * Set only by serialize. getDataFormat would fail on it if called first.
	 */
	private StatusRequest model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		model = (StatusRequest) currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/thirdPartyTruststore";
		String currentNamespacePrefix = "thirdPartyTruststore";
		// Unlike the container serializer, this context carries a named prefix, so this schema's
		// namespace is bound to that prefix instead of to the default namespace.
		XmlSerializationContext newContext = new XmlSerializationContext(currentContext.writer, null , "thirdPartyTruststore", currentNamespace,  currentContext.name);
		try {
			// The first binding repeats the caller's own prefix. The second is added only when the
			// caller's namespace differs from this schema's, so two prefixes are pending for the
			// next start tag.
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
				if (!currentContext.namespace.equals(currentNamespace)) {
					xmlSerializer.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}


		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}
	
	public String getDataFormat() {
		// The media type is the vendor stem, then the model's schema name, then "+xml".
		return  new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
