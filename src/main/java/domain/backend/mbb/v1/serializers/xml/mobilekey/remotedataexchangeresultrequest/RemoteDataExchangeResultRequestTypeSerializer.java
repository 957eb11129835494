/*
 * Writes one RemoteDataExchangeResultRequestType model as an XML element, named and namespaced by
 * the caller's context, with two required text children: commandResponseData, then
 * commandResponseResult. serialize stores the model in a field that both element methods read. It
 * binds prefixes and opens the outer tag with an optional xsi:type attribute. It then calls the
 * element methods in a fixed order, which sets the order of the children in the output. A missing
 * child or a writer I/O error aborts with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangeresultrequest;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for type RemoteDataExchangeResultRequestType.
 **/
public class RemoteDataExchangeResultRequestTypeSerializer implements IModelSerializer {
	// The model instance which is currently being serialized.
	// This is set by the serialize() method and used in
	// all methods triggered by serialize().
	private RemoteDataExchangeResultRequestType model = null;

	/**
	 * Main serialize method.
	 * @param c The XMLSerializationContext.
	 * @return Always null; the output is written to the context's writer.
	 */
	public Object serialize(SerializationContext c) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)c;
		model = (RemoteDataExchangeResultRequestType)context.model;
		KXmlSerializer writer = context.writer;
		final String namespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
		final String namespacePrefix = "remoteDataExchangeResultRequest";
		// Context used for the children. It carries this type's prefix and namespace and no model,
		// because the element methods read the model from the field.
		XmlSerializationContext serializationContext = new XmlSerializationContext(context.writer, null, namespacePrefix, namespace, context.name);
		try {
			// Bindings take effect on the next start tag, so they are set before startTag. If the
			// caller's namespace is not this type's namespace, for example when the parent belongs
			// to another schema, this type's prefix is bound as well so the children can use it.
			// If the caller lacks a namespace or a prefix, nothing is bound here.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(namespace)) {
					writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			// Example: xsiType "Bar" becomes "remoteDataExchangeResultRequest:Bar".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", namespacePrefix + ":" + context.xsiType);
			}
			// The calls run in sequence, so a missing commandResponseData throws before
			// commandResponseResult is checked or written.
			this.serialize_element_commandResponseData(serializationContext);
			this.serialize_element_commandResponseResult(serializationContext);
			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	private void serialize_element_commandResponseData(XmlSerializationContext context) throws SerializerException, IOException {
		final String namespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
		KXmlSerializer writer = context.writer;
		// The has-check runs before any tag is written, so an absent value writes no partial
		// child.
		if (!this.model.hasCommandResponseData()) {
			Log.d(getClass().getName(), "Missing required Element commandResponseData");
			throw new SerializerException("Missing required Element commandResponseData");
		}
		writer.startTag(namespace, "commandResponseData");
		writer.text(this.model.getCommandResponseData());
		writer.endTag(namespace, "commandResponseData");
	}

	private void serialize_element_commandResponseResult(XmlSerializationContext context) throws SerializerException, IOException {
		final String namespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
		KXmlSerializer writer = context.writer;
		// Same presence rule as commandResponseData: an absent result aborts the whole
		// serialization.
		if (!this.model.hasCommandResponseResult()) {
			Log.d(getClass().getName(), "Missing required Element commandResponseResult");
			throw new SerializerException("Missing required Element commandResponseResult");
		}
		writer.startTag(namespace, "commandResponseResult");
		writer.text(this.model.getCommandResponseResult());
		writer.endTag(namespace, "commandResponseResult");
	}

}
