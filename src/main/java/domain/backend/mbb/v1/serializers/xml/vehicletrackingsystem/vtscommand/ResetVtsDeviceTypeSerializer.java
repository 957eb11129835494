package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ResetVtsDeviceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for ResetVtsDeviceType.
 *
 */

public class ResetVtsDeviceTypeSerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private ResetVtsDeviceType model = null;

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

		// The model is never read; the output is an empty element with at most an xsi:type
		// attribute.
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		KXmlSerializer writer = context.writer;

		// inner elements
		String currentNamespace = "http://www.vw.com/mbb/vtsCommand";
		String currentNamespacePrefix = "vtsCommand";

		// create serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				// Prefixes must be bound before startTag for the writer to declare them.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					// vtsCommand is bound only when it differs from the caller's namespace, which
					// the xsi:type value needs.
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// optional type attribute
			if (context.xsiType != null) {
				// Produces a value such as "vtsCommand:ResetVtsDeviceType".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// The IOException is rethrown wrapped in SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
