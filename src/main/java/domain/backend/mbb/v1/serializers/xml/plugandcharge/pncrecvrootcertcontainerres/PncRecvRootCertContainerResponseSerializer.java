/*
 * Writes the outer response by declaring namespace prefixes and handing its one required inner
 * model to PncRecvRootCertContainerResTypeSerializer, which opens and closes the element under the
 * name from this context. This class writes no tag of its own. getDataFormat builds a media-type
 * string from the model's schema name and relies on serialize having already set the model field.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncrecvrootcertcontainerres;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncRecvRootCertContainerResponseSerializer implements
		IModelSerializer {

	private PncRecvRootCertContainerResponse model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext rootSerializationContext = (XmlSerializationContext) context;

		model = (PncRecvRootCertContainerResponse) rootSerializationContext.model;

		KXmlSerializer writer = rootSerializationContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/pncRecvRootCertContainerRes";

		String currentNamespacePrefix = "pncRecvRootCertContainerRes";

		// The sub-context shares the writer and the outer element name but carries this file's
		// prefix and namespace, so the inner element gets the context's name in this namespace.
		XmlSerializationContext subSerializerContext = new XmlSerializationContext(
				rootSerializationContext.writer, null,
				currentNamespacePrefix, currentNamespace,
				rootSerializationContext.name);

		try {

			// Prefixes declared here are pending on the shared writer and bind to the start tag
			// that the inner serializer opens next.
			if (rootSerializationContext.namespace != null
					&& rootSerializationContext.namespacePrefix != null) {

				writer.setPrefix(rootSerializationContext.namespacePrefix,
						rootSerializationContext.namespace);

				if (!rootSerializationContext.namespace
						.equals(currentNamespace)) {
					writer.setPrefix(subSerializerContext.namespacePrefix,
							subSerializerContext.namespace);
				}

			}

			// ####################################################################################
			// pncRecvRootCertContainerRes
			// ####################################################################################
			if (model.hasPncRecvRootCertContainerRes()) {
				// A fresh inner serializer is made on each call, so its own model field never
				// leaks between calls.
				IModelSerializer serializer_pncRecvRootCertContainerRes = new PncRecvRootCertContainerResTypeSerializer();
				// The model must be set on the sub-context before delegating, because the inner
				// serializer reads it from there.
				subSerializerContext.model = model
						.getPncRecvRootCertContainerRes();
				serializer_pncRecvRootCertContainerRes
						.serialize(subSerializerContext);
			} else {
				Log.d(getClass().getName(),
						"Missing required Element pncRecvRootCertContainerRes");
				// When the inner model is absent, nothing but prefix declarations has been sent to
				// the writer.
				throw new SerializerException(
						"Missing required Element pncRecvRootCertContainerRes");
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	public String getDataFormat() {
		// The result joins a fixed vendor prefix, the model's schema name and +xml. Called before
		// serialize, the null model field makes this throw a NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName()
				+ "+xml";
	}

}
