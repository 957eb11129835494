package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpeedDegradation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a SpeedDegradation element with a single optional enabled attribute; with no attribute
 * set it is an empty element.
 */
public class SpeedDegradationSerializer implements IModelSerializer {
	private SpeedDegradation model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		model = (SpeedDegradation) context.model;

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
			if (model.hasEnabled()) {
				// String.valueOf writes the value in Java's own text form; for a boolean that is
				// true or false, which matches xs:boolean.
				writer.attribute(nextContext.namespace,
						"enabled",
						String.valueOf(model.getEnabled()));
			}

			// Adding xsi:type attribute if a derived type was given
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type",
						"vtsCommand:"+context.xsiType);
			}

			// Close current tag
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			// The same I/O handling is used in every serializer here: log it, then wrap it.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
