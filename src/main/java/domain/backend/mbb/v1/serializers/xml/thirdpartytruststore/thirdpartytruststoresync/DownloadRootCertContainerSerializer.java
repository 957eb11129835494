/*
 * Binds namespace prefixes on the shared kXML writer for a truststore-sync container, and writes
 * no element, attribute or text of its own. serialize stores the model in a field, and
 * getDataFormat later reads that field to build a media type, so getDataFormat has to be called
 * after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.thirdpartytruststore.thirdpartytruststoresync;

import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.DownloadRootCertContainer;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DownloadRootCertContainerSerializer implements
		IModelSerializer {

	/**
	 * Reassigned on each serialize call. getDataFormat dereferences it, so it is null until
	 * serialize has run.
	 */
	private DownloadRootCertContainer model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		model = (DownloadRootCertContainer) currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/thirdPartyTruststoreSync";
		String currentNamespacePrefix = "";
		// The child context gets an empty prefix and this schema's namespace. Binding it with
		// setPrefix makes that namespace the default one rather than a prefixed one.
		XmlSerializationContext newContext = new XmlSerializationContext(currentContext.writer, null , "", currentNamespace,  currentContext.name);
		try {
			// Bindings happen only when the caller supplied both a namespace and a prefix. A
			// setPrefix declaration applies to the next start tag, and this method writes none, so
			// the declaration lands on whatever element the writer starts next.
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
		// Joins the vendor media-type stem, the model's schema name and the "+xml" suffix. A
		// schema name "Foo" gives a type ending in ".Foo+xml".
		return  new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
