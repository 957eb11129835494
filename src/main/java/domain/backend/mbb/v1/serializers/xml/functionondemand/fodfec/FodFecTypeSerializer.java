/*
 * Writes a FodFecType model as one XML element named by the caller's context, with three required
 * children in fixed order: activationResultChallenge and functionEnablingCode as Base64 text, then
 * a metaInfos element produced by MetaInfosTypeSerializer. All children use this package's fixed
 * namespace, and the nested serializer writes into the same KXmlSerializer between this element's
 * start and end tags. Any missing child raises SerializerException; writer I/O failures are
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodFecTypeSerializer implements IModelSerializer {

	/** The model **/
	private FodFecType model = null;

	/**
	 * Serializes the given Java-Model into an XML-File
	 * 
	 * @throws SerializerException
	 *             if any Serializer exception occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Assign model
		model = (FodFecType) context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/fodFec";
		final String currentNamespacePrefix = "fodFec";

		// nextContext starts with this package's prefix and namespace and the caller's element
		// name; it serves the extra prefix binding below and, once its model and name are
		// replaced, the metaInfos delegation.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodFec", "http://www.vw.com/mbb/fodFec", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Create additional namespace prefixes if they do not match the current one
				if (!context.namespace.equals(currentNamespace)) {
					// Child tags always use currentNamespace, so when the caller's namespace
					// differs this prefix is bound too, before the start tag it applies to.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// common value and attribute serialization
			writer.startTag(context.namespace, context.name);

			if (context.xsiType != null) {
				// For an xsiType of "FodFecType" the attribute value becomes "fodFec:FodFecType".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// Value Serialization
			// Serialize Element activationResultChallenge
			if (!model.hasActivationResultChallenge()) {
				Log.d(getClass().getName(), "Missing required Element activationResultChallenge");
				throw new SerializerException("Missing required Element activationResultChallenge");
			}
			writer.startTag(currentNamespace, "activationResultChallenge");
			// The challenge bytes become Base64 text; functionEnablingCode below is written the
			// same way, and the child order matches the code order.
			writer.text(Base64.encode(model.getActivationResultChallenge()));
			writer.endTag(currentNamespace, "activationResultChallenge");

			// Serialize Element functionEnablingCode
			if (!model.hasFunctionEnablingCode()) {
				Log.d(getClass().getName(), "Missing required Element functionEnablingCode");
				throw new SerializerException("Missing required Element functionEnablingCode");
			}
			writer.startTag(currentNamespace, "functionEnablingCode");
			writer.text(Base64.encode(model.getFunctionEnablingCode()));
			writer.endTag(currentNamespace, "functionEnablingCode");

			// Element Serialization

			// Serialize Element metaInfos
			if (!model.hasMetaInfos()) {
				Log.d(getClass().getName(), "Missing required Element metaInfos");
				throw new SerializerException("Missing required Element metaInfos");
			}

			// Create SubElementSerializer
			IModelSerializer serializer = new MetaInfosTypeSerializer();

			// Prepare nextContext
			nextContext.model = model.getMetaInfos();
			// Assign elementtag name
			nextContext.name = "metaInfos";

			// Delegate serialization to SubElementSerializer
			serializer.serialize(nextContext);

			// Closed only after the metaInfos delegate returns, so that element nests inside this
			// one.
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
