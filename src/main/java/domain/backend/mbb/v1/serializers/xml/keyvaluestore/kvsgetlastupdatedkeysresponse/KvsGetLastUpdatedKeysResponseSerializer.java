/*
 * Serializes a last-updated-keys response model to XML through the writer held in the caller's
 * context. serialize casts the generic context and model, binds namespace prefixes, and requires
 * the wrapped response body. It then passes that body to
 * KvsGetLastUpdatedKeysResponseTypeSerializer with a child context that shares the same writer and
 * element name, and that serializer writes the actual element. getDataFormat reads the model
 * stored by serialize, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetlastupdatedkeysresponse;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class KvsGetLastUpdatedKeysResponseSerializer implements
		IModelSerializer {
	/**
	 * Set on each serialize call and read by getDataFormat; it stays null until serialize has run
	 * once.
	 */
	private KvsGetLastUpdatedKeysResponse model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// cast to specific serialization context
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (KvsGetLastUpdatedKeysResponse) context.model;

		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse";
		String currentNamespacePrefix = "kvsGetLastUpdatedKeysResponse";

		// create child serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, "kvsGetLastUpdatedKeysResponse",
				"http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse",
				context.name);

		try {

			// Prefixes are bound only when the caller supplies both a namespace and a prefix. The
			// response prefix is also bound when the caller's namespace is a different one, so the
			// child serializer's prefixed names can resolve.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (context.namespace
						.equals("http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse") == false)
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
			}

			if (!model.hasKvsGetLastUpdatedKeysResponse()) {
				Log
						.d(
								getClass().getName(),
								"Missing required Element kvsGetLastUpdatedKeysResponse");
				// When the body is absent this throws before any tag is written for the element.
				throw new SerializerException(
						"Missing required Element kvsGetLastUpdatedKeysResponse");
			}

			IModelSerializer serializer_kvsGetLastUpdatedKeysResponse = new domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseTypeSerializer();
			nextContext.model = model.getKvsGetLastUpdatedKeysResponse();
			serializer_kvsGetLastUpdatedKeysResponse.serialize(nextContext);

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The writer's I/O failure is wrapped with its message and cause, so the caller sees
			// SerializerException with the original exception attached.
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() {
		// Builds the media type from the schema name: the fixed vendor prefix, then the schema
		// name, then +xml.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(
				model.getXSDschemaName()).append("+xml").toString();
	}

}
