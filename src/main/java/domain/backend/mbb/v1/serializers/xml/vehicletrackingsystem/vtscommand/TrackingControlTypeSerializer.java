package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a TrackingControl element; command is required, while trackingPhase is optional.
 */
public class TrackingControlTypeSerializer implements IModelSerializer {
	private TrackingControlType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		model = (TrackingControlType) context.model;

		KXmlSerializer writer = context.writer;

		// Default values for namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";

		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer,
				null,
				"vtsCommand",
				"http://www.vw.com/mbb/vtsCommand",
				context.name);

		try {
			// Set the namespace for this tag if we got one from the given context
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Set a default namespace for all sub elements (if it is different to the parent namespace)
				if (!context.namespace.equals("http://www.vw.com/mbb/vtsCommand")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// Setting current tag
			writer.startTag(context.namespace, context.name);

			// Adding the single XML attributes
			if (model.hasTrackingPhase()) {
				// trackingPhase is checked first, so on a failure it may already be written to the
				// stream before the missing command is reported.
				writer.attribute(nextContext.namespace,
						"trackingPhase",
						String.valueOf(model.getTrackingPhase()));
			}

			if (model.hasCommand()) {
				// Without a command the exception leaves the start tag open, so the writer's
				// output is incomplete after this failure.
				writer.attribute(nextContext.namespace,
						"command",
						model.getCommand().toString());
			}
			else {
				Log.d(getClass().getName(), "Missing required attribute command");
				throw new SerializerException("Missing required attribute command");
			}

			// Adding xsi:type attribute if a derived type was given
			if (context.xsiType != null) {
				// The xsi:type attribute is written after the model attributes but still before
				// endTag.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type",
						"vtsCommand:"+context.xsiType);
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
