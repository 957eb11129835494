/*
 * Writes a HonkAndFlashState model as an XML element named by the caller's context, optionally
 * tagged with xsi:type, holding two required children in fixed order: flashState through
 * FlashStateSerializer, then honkState through HonkStateSerializer. One child context is reused
 * for both, with its model and name swapped before each call, and all output goes to the caller's
 * shared kXML writer.
 */
package domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer class for model type "HonkAndFlashState".
 * 
 */
public class HonkAndFlashStateSerializer implements IModelSerializer {

	/**
	 * Reassigned on every serialize call; after a call it still references the last model written.
	 */
	private HonkAndFlashState model = null;

	public Object serialize(SerializationContext c) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) c;
		model = (HonkAndFlashState) context.model;
		KXmlSerializer writer = context.writer;

		String defaultNamespace = "http://www.vw.com/mbb/honkAndFlash";
		String defaultPrefix = "honkAndFlash";

		XmlSerializationContext childElementContext = new XmlSerializationContext(
				context.writer,
				null,
				"honkAndFlash",
				"http://www.vw.com/mbb/honkAndFlash",
				context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				// Bindings set here apply to the next startTag; when the caller's namespace is not
				// the default one, the fixed prefix is bound too so both children have a declared
				// namespace.
				writer.setPrefix(context.namespacePrefix, context.namespace);

				if (!context.namespace.equals(defaultNamespace))
					writer.setPrefix(childElementContext.namespacePrefix, childElementContext.namespace);

			}

			writer.startTag(context.namespace, context.name);

			// serialize attributes
			if (context.xsiType != null) {
				// This attribute must be written right after startTag, before any child element,
				// because attributes cannot be added once content has started.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type",
						defaultPrefix + ":" + context.xsiType);
			}

			// serialize elements

			// serialize element flashState with type FlashState
			if (model.hasFlashState() == false) {
				Log.d(this.getClass().getName(), "Missing required Element flashState");
				throw new SerializerException("Missing required Element flashState");
			}

			IModelSerializer flashStateSerializer = new FlashStateSerializer();
			// The same context object is changed for each child, and each child serializer reads
			// it only during its own call, so the order of these blocks also fixes the element
			// order in the output.
			childElementContext.model = model.getFlashState();
			childElementContext.name = "flashState";
			flashStateSerializer.serialize(childElementContext);

			// serialize element honkState with type HonkState
			if (model.hasHonkState() == false) {
				Log.d(this.getClass().getName(), "Missing required Element honkState");
				throw new SerializerException("Missing required Element honkState");
			}

			IModelSerializer honkStateSerializer = new HonkStateSerializer();
			childElementContext.model = model.getHonkState();
			childElementContext.name = "honkState";
			honkStateSerializer.serialize(childElementContext);

			writer.endTag(context.namespace, context.name);

		} catch (IOException generatedIoException) {
			Log.e(this.getClass().getName(),
					"I/O error while serializing",
					generatedIoException);
			throw new SerializerException(generatedIoException.getMessage(),
					generatedIoException);
		}

		return null;
	}
}
