/*
 * Writes a driver-card action value as an XML element whose text content is the value's string
 * form. serialize works with the caller's namespace, prefix and name directly, with no inner
 * namespace or nested context, and binds the prefix only when both namespace and prefix are set.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.DriverCardAction;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for DriverCardAction.
 *
 */

public class DriverCardActionSerializer implements IModelSerializer {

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
		// Kept in a local variable rather than a field, because nothing besides serialize reads
		// it.
		DriverCardAction model = (DriverCardAction) context.model;
		KXmlSerializer writer = context.writer;

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				// The binding has to precede startTag to apply to the element opened next.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// serialize content
			if (model.toString() != null) {
				// The element body is exactly the model's toString output, which the writer
				// escapes as XML text.
				writer.text(model.toString());
			} else {
				Log
						.d(this.getClass().getName(),
								"Missing required element driverCardAction");
				// Thrown after the start tag has already been written to the writer.
				throw new SerializerException(
						"Missing required element driverCardAction");
			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// The IOException is logged and wrapped, keeping it as the cause.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
