/*
 * Writes an ActivateHonkAndFlash model as one XML element to the caller's kXML writer, using the
 * context's namespace and name for the element itself. It declares prefixes, opens the tag, adds
 * the optional serviceDuration attribute and an xsi:type attribute when one is requested, then
 * passes a child context to ServiceOperationCodesSerializer for the required serviceOperation
 * child before closing the tag.
 */
package domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer class for model type "ActivateHonkAndFlash".
 * 
 */
public class ActivateHonkAndFlashSerializer implements IModelSerializer {

	/**
	 * Reassigned on every serialize call, so after a call it still holds the last model written.
	 */
	private ActivateHonkAndFlash model = null;

	public Object serialize(SerializationContext c) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) c;
		model = (ActivateHonkAndFlash) context.model;
		KXmlSerializer writer = context.writer;

		String defaultNamespace = "http://www.vw.com/mbb/honkAndFlash";
		String defaultPrefix = "honkAndFlash";

		// The child context shares the writer but carries the fixed prefix and namespace, so
		// serviceOperation is written in that namespace; its model and name are set just before
		// use.
		XmlSerializationContext childElementContext = new XmlSerializationContext(
				context.writer,
				null,
				"honkAndFlash",
				"http://www.vw.com/mbb/honkAndFlash",
				context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				// Prefix bindings apply to the next startTag, so they must come first; when the
				// caller's namespace is not the default one, the fixed prefix is bound as well so
				// the child's namespace is declared.
				writer.setPrefix(context.namespacePrefix, context.namespace);

				if (!context.namespace.equals(defaultNamespace))
					writer.setPrefix(childElementContext.namespacePrefix, childElementContext.namespace);

			}

			writer.startTag(context.namespace, context.name);

			// serialize attributes

			// serialize attribute serviceDuration
			if (model.hasServiceDuration()) {

				// Attributes must follow startTag directly, before any child content, which is why
				// this one and xsi:type are written first.
				writer.attribute(childElementContext.namespace,
						"serviceDuration",
						String.valueOf(model.getServiceDuration()));
			}

			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type",
						defaultPrefix + ":" + context.xsiType);
			}

			// serialize elements

			// serialize element serviceOperation with type ServiceOperationCodes
			if (model.hasServiceOperation() == false) {
				Log.d(this.getClass().getName(), "Missing required Element serviceOperation");
				throw new SerializerException("Missing required Element serviceOperation");
			}

			IModelSerializer serviceOperationSerializer = new ServiceOperationCodesSerializer();
			childElementContext.model = model.getServiceOperation();
			childElementContext.name = "serviceOperation";
			serviceOperationSerializer.serialize(childElementContext);

			writer.endTag(context.namespace, context.name);

		} catch (IOException generatedIoException) {
			Log.e(this.getClass().getName(),
					"I/O error while serializing",
					generatedIoException);
			// Only I/O errors are wrapped; a SerializerException for a missing element, or one
			// from the child serializer, propagates unchanged.
			throw new SerializerException(generatedIoException.getMessage(),
					generatedIoException);
		}

		return null;
	}
}
