/*
 * Serializes a key-update request model to XML. It binds namespace prefixes, requires the wrapped
 * request body, and delegates to KvsUpdateKeyRequestTypeSerializer with a child context that
 * shares the caller's writer and element name. Only the type serializer writes tags. getDataFormat
 * uses the model kept by serialize, so serialize must be called first.
 */
package domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsupdatekeyrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class KvsUpdateKeyRequestSerializer implements
		IModelSerializer {
	/**
	 * Holds the model from the latest serialize call for getDataFormat; it is null before that
	 * call.
	 */
	private KvsUpdateKeyRequest model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// cast to specific serialization context
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (KvsUpdateKeyRequest) context.model;

		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/kvsUpdateKeyRequest";
		String currentNamespacePrefix = "kvsUpdateKeyRequest";

		// create child serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, "kvsUpdateKeyRequest",
				"http://www.vw.com/mbb/kvsUpdateKeyRequest",
				context.name);

		try {

			// Without both a namespace and a prefix from the caller, no prefix is declared here.
			// The request prefix is added only when the caller's namespace differs from the
			// request namespace.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (context.namespace
						.equals("http://www.vw.com/mbb/kvsUpdateKeyRequest") == false)
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
			}

			// When the body is absent this throws before any tag is written.
			if (!model.hasKvsUpdateKeyRequest()) {
				Log
						.d(
								getClass().getName(),
								"Missing required Element kvsUpdateKeyRequest");
				throw new SerializerException(
						"Missing required Element kvsUpdateKeyRequest");
			}

			IModelSerializer serializer_kvsUpdateKeyRequest = new domain.backend.mbb.v1.serializers.xml.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestTypeSerializer();
			nextContext.model = model.getKvsUpdateKeyRequest();
			serializer_kvsUpdateKeyRequest.serialize(nextContext);

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() {
		// The media type is the vendor prefix, then the schema name, then +xml.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(
				model.getXSDschemaName()).append("+xml").toString();
	}

}
