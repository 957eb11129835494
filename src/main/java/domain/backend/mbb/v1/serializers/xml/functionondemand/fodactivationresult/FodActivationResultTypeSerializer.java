/*
 * Writes a FodActivationResultType model as one XML element whose name, namespace and prefix come
 * from the caller's XmlSerializationContext. The element holds two required children, payload then
 * signature, each as Base64 text in this package's fixed namespace. The caller owns the shared
 * KXmlSerializer; this method only appends to it and returns null. A missing child raises
 * SerializerException, and writer I/O failures are rethrown as SerializerException with the
 * original message and cause.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodactivationresult;

import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResultType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodActivationResultTypeSerializer implements IModelSerializer {

	/** The model **/
	private FodActivationResultType model = null;

	/**
	 * Serializes the given Java-Model into an XML-File
	 * 
	 * @throws SerializerException
	 *             if any Serializer exception occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Assign model
		model = (FodActivationResultType) context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/fodActivationResult";
		final String currentNamespacePrefix = "fodActivationResult";

		// nextContext only carries this package's prefix and namespace for the extra binding
		// below; its model stays null and nothing is serialized through it.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodActivationResult", "http://www.vw.com/mbb/fodActivationResult", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Create additional namespace prefixes if they do not match the current one
				if (!context.namespace.equals(currentNamespace)) {
					// Child tags always use currentNamespace, so when the caller's namespace
					// differs this prefix is bound as well, before the start tag it applies to.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// common value and attribute serialization
			writer.startTag(context.namespace, context.name);

			if (context.xsiType != null) {
				// For an xsiType of "FodActivationResultType" the attribute value becomes
				// "fodActivationResult:FodActivationResultType".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// Value Serialization
			// Serialize Element payload
			if (!model.hasPayload()) {
				Log.d(getClass().getName(), "Missing required Element payload");
				throw new SerializerException("Missing required Element payload");
			}
			writer.startTag(currentNamespace, "payload");
			// Payload bytes are written as Base64 text, and the signature follows in the same
			// form, so the order of the two children is fixed.
			writer.text(Base64.encode(model.getPayload()));
			writer.endTag(currentNamespace, "payload");

			// Serialize Element signature
			if (!model.hasSignature()) {
				Log.d(getClass().getName(), "Missing required Element signature");
				throw new SerializerException("Missing required Element signature");
			}
			writer.startTag(currentNamespace, "signature");
			writer.text(Base64.encode(model.getSignature()));
			writer.endTag(currentNamespace, "signature");

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
