package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one special-mode element; mode is required and duration is optional.
 */
public class SpecialModeListEntrySerializer implements IModelSerializer {
	private SpecialModeListEntry model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		model = (SpecialModeListEntry) context.model;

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
			if (model.hasMode()) {
				// Mode must be set; if it is missing, serialization stops before endTag and the
				// element is left unclosed in the writer.
				writer.attribute(nextContext.namespace,
						"mode",
						model.getMode().toString());
			}
			else {
				Log.d(getClass().getName(), "Missing required attribute mode");
				// Only a debug log is written for this case, because the exception itself carries
				// the reason to the caller.
				throw new SerializerException("Missing required attribute mode");
			}

			if (model.hasDuration()) {
				// Duration goes through String.valueOf, so the model's numeric value is written as
				// is, with no unit or range check.
				writer.attribute(nextContext.namespace,
						"duration",
						String.valueOf(model.getDuration()));
			}

			// Adding xsi:type attribute if a derived type was given
			if (context.xsiType != null) {
				// xsi:type is still an attribute, so it has to come before endTag like mode and
				// duration.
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
