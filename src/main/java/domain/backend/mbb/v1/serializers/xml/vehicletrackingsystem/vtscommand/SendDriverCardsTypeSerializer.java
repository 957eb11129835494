package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDriverCardsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one element named by the context, with up to three optional attributes and no child
 * elements; an absent attribute is simply left out.
 */
public class SendDriverCardsTypeSerializer implements IModelSerializer {
	private SendDriverCardsType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Initialize variable model with the model type from the passed context
		model = (SendDriverCardsType) context.model;

		KXmlSerializer writer = context.writer;

		// Default values for namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";

		// The child context carries the vtsCommand namespace and prefix; here it only supplies the
		// namespace for the attributes below.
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
			if (model.hasNoDriverCards()) {
				// Attributes must be written after startTag and before endTag or any child
				// content, or the writer rejects them.
				writer.attribute(nextContext.namespace,
						"noDriverCards",
						String.valueOf(model.getNoDriverCards()));
			}

			if (model.hasAction()) {
				writer.attribute(nextContext.namespace,
						"action",
						model.getAction().toString());
			}

			if (model.hasTimeout()) {
				writer.attribute(nextContext.namespace,
						"timeout",
						String.valueOf(model.getTimeout()));
			}

			// Adding xsi:type attribute if a derived type was given
			if (context.xsiType != null) {
				// The type value is always qualified with the vtsCommand prefix, so that prefix
				// must be bound in scope wherever a derived type is named.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type",
						"vtsCommand:"+context.xsiType);
			}

			// Close current tag
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The I/O failure is rethrown as a SerializerException, so callers only see one
			// exception type.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
