package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDiagnosisRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for SendDiagnosisRequestType.
 *
 */

public class SendDiagnosisRequestTypeSerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private SendDiagnosisRequestType model = null;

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

		// The model must be a SendDiagnosisRequestType; any other type throws ClassCastException.
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (SendDiagnosisRequestType) context.model;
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
				// Bound before startTag so the declarations go on this element.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					// The second binding is skipped when the caller's namespace is already
					// vtsCommand.
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// open tag
			writer.startTag(context.namespace, context.name);

			// attributes
			// diagCANBus is optional
			if (model.hasDiagCANBus()) {
				// diagCANBus is written only when set; when it is absent, the element may have no
				// attributes at all.
				writer.attribute(nextContext.namespace, "diagCANBus", String.valueOf(model.getDiagCANBus()));
			}

			// optional type attribute
			if (context.xsiType != null) {
				// The type is prefixed with vtsCommand, for example
				// "vtsCommand:SendDiagnosisRequestType".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append(currentNamespacePrefix).append(":").append(context.xsiType).toString());
			}

			// close tag
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Converts I/O errors into SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
