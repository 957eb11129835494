/*
 * Writes one RemoteDataExchangeResponseType model as an XML element whose name and namespace come
 * from the caller's context, with a single required commandRequestData text child. serialize keeps
 * the model in a field, binds namespace prefixes, opens the outer tag and may add an xsi:type
 * attribute. It then calls the element method, which reads the stored model and writes the child
 * in this type's own namespace. Missing data and writer I/O errors both end in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangeresponse;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for type RemoteDataExchangeResponseType.
 **/
public class RemoteDataExchangeResponseTypeSerializer implements IModelSerializer {
	// The model instance which is currently being serialized.
	// This is set by the serialize() method and used in
	// all methods triggered by serialize().
	private RemoteDataExchangeResponseType model = null;

	/**
	 * Main serialize method.
	 * @param c The XMLSerializationContext.
	 * @return Always null; the output is written to the context's writer.
	 */
	public Object serialize(SerializationContext c) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)c;
		model = (RemoteDataExchangeResponseType)context.model;
		KXmlSerializer writer = context.writer;
		final String namespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
		final String namespacePrefix = "remoteDataExchangeResponse";
		// Child context that carries this type's namespace and prefix, with a null model. The
		// element methods take only its writer and use their own namespace constant, so child tags
		// never use the caller's namespace.
		XmlSerializationContext serializationContext = new XmlSerializationContext(context.writer, null, namespacePrefix, namespace, context.name);
		try {
			// Prefixes are bound only when the caller gives both a namespace and a prefix.
			// setPrefix applies to the next start tag, so these calls must come before startTag to
			// be declared on the outer element. If the caller's namespace equals this type's
			// namespace, one binding is enough; otherwise a second binding gives the children this
			// type's prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(namespace)) {
					writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			// Example: xsiType "Foo" yields the value "remoteDataExchangeResponse:Foo", which
			// names this type's prefix.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", namespacePrefix + ":" + context.xsiType);
			}
			this.serialize_element_commandRequestData(serializationContext);
			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	private void serialize_element_commandRequestData(XmlSerializationContext context) throws SerializerException, IOException {
		final String namespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
		KXmlSerializer writer = context.writer;
		// The child is required: if the model reports it absent, nothing is written for it and
		// serialization stops with SerializerException.
		if (!this.model.hasCommandRequestData()) {
			Log.d(getClass().getName(), "Missing required Element commandRequestData");
			throw new SerializerException("Missing required Element commandRequestData");
		}
		writer.startTag(namespace, "commandRequestData");
		writer.text(this.model.getCommandRequestData());
		writer.endTag(namespace, "commandRequestData");
	}

}
