/*
 * Writes an engine-lock command value as an XML element whose only content is the value's toString
 * text. serialize binds the caller's prefix when both namespace and prefix are given, then opens
 * the element with the caller's namespace and name. It writes the text and closes the element on
 * the shared writer, using no attributes and no child serializers.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockCommand;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for EngineLockCommand.
 *
 */

public class EngineLockCommandSerializer implements IModelSerializer {

	/**
	 * Transforms the model into an XML representation.
	 *
	 * @param serializationContext
	 * a serialization context for the serialization process.
	 *
	 * @throws SerializerException
	 * SerializerException thrown if problems occur during
	 * serialization.
	 *
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		// A local variable; a context model of another type fails here with ClassCastException.
		EngineLockCommand model = (EngineLockCommand) context.model;
		KXmlSerializer writer = context.writer;

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				// Bound before startTag so that the prefix applies to this element.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// serialize content
			if (model.toString() != null) {
				// The command's string form becomes the element body, escaped by the writer.
				writer.text(model.toString());
			} else {
				Log
						.d(this.getClass().getName(),
								"Missing required element engineLockCommand");
				// By this point the start tag is already on the writer.
				throw new SerializerException(
						"Missing required element engineLockCommand");
			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Writer failures surface to callers only as SerializerException, with the cause
			// attached.
			throw new SerializerException(e.getMessage(), e);
		}
		// The output is on the writer; null carries no result.
		return null;
	}

}
