package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlCommand;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a simple element whose text is the command's toString; it sets no attributes and binds no
 * child namespace.
 */
public class TrackingControlCommandSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		TrackingControlCommand model = (TrackingControlCommand) context.model;

		KXmlSerializer writer = context.writer;

		try {
			// Set the namespace for this tag if we got one from the given context
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				// Only the context's own prefix is bound, because this element has no attributes
				// or children in vtsCommand.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			// Setting current tag
			writer.startTag(context.namespace, context.name);

			// Write the value as the text content of the tag
			if (model.toString() != null) {
				writer.text(model.toString());
			}
			else {
				Log.d(getClass().getName(), "Missing required element trackingControlCommand");
				throw new SerializerException("Missing required element trackingControlCommand");
			}

			// Close current tag
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
