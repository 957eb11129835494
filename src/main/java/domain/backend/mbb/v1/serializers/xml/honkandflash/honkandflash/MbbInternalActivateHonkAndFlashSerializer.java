/*
 * Writes an MbbInternalActivateHonkAndFlash model by handing it entirely to
 * ActivateHonkAndFlashSerializer: it opens no element of its own, so the wrapped
 * activateHonkAndFlash content appears directly under the caller's element name. Its own work is
 * limited to setting up prefix bindings and passing on a child context that carries the wrapped
 * model.
 */
package domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.MbbInternalActivateHonkAndFlash;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer class for model type "MbbInternalActivateHonkAndFlash".
 * 
 */
public class MbbInternalActivateHonkAndFlashSerializer implements IModelSerializer {

	/**
	 * Overwritten on each call with the model being written.
	 */
	private MbbInternalActivateHonkAndFlash model = null;

	public Object serialize(SerializationContext c) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) c;
		model = (MbbInternalActivateHonkAndFlash) context.model;
		KXmlSerializer writer = context.writer;

		String defaultNamespace = "http://www.vw.com/mbb/honkAndFlash";

		XmlSerializationContext childElementContext = new XmlSerializationContext(
				context.writer,
				null,
				"honkAndFlash",
				"http://www.vw.com/mbb/honkAndFlash",
				context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				// No tag is started here, so these bindings take effect on the child's startTag;
				// setPrefix can throw IOException, which the catch below wraps.
				writer.setPrefix(context.namespacePrefix, context.namespace);

				if (!context.namespace.equals(defaultNamespace))
					writer.setPrefix(childElementContext.namespacePrefix, childElementContext.namespace);

			}

			// serialize elements

			// serialize element activateHonkAndFlash with type ActivateHonkAndFlash,
			// written under this context's element name
			if (model.hasActivateHonkAndFlash() == false) {
				Log.d(this.getClass().getName(), "Missing required Element activateHonkAndFlash");
				throw new SerializerException("Missing required Element activateHonkAndFlash");
			}

			IModelSerializer activateHonkAndFlashSerializer = new ActivateHonkAndFlashSerializer();
			childElementContext.model = model.getActivateHonkAndFlash();
			// Any SerializerException from the delegate, such as a missing serviceOperation,
			// propagates unchanged; only IOException is wrapped below.
			activateHonkAndFlashSerializer.serialize(childElementContext);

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
