package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.CloseDoorsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for CloseDoorsType.
 *
 */

public class CloseDoorsTypeSerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private CloseDoorsType model = null;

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

		// The model is never read; the element carries no data beyond its tag and an optional
		// xsi:type.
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
				// Must run before startTag so the writer can emit the namespace declarations on
				// this element.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					// Binds vtsCommand only when the outer namespace differs, for use by the
					// xsi:type value.
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// optional type attribute
			if (context.xsiType != null) {
				// The type is prefixed with vtsCommand, for example "vtsCommand:CloseDoorsType".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// I/O errors are rethrown as SerializerException with the cause kept.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
