/*
 * Writes a TripDataReason as a simple-typed XML element whose only content is the model's text
 * from toString. It declares only the caller's prefix, adds no namespace of its own, and writes no
 * attributes or xsi:type. A null text ends with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripDataReason;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TripDataReasonSerializer implements IModelSerializer {
	@Override
	public Object serialize(SerializationContext xmlSerializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) xmlSerializationContext;
		TripDataReason model = (TripDataReason) context.model;
		KXmlSerializer writer = context.writer;

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			// The element takes the caller's namespace and name unchanged, since this type has no
			// namespace of its own.
			writer.startTag(context.namespace, context.name);

			// Writing the Text of the Simple Type
			if (model.toString() == null) {
				Log.d(this.getClass().getName(),
						"Missing required element tripDataReason");
				throw new SerializerException(
						"Missing required element tripDataReason");
			} else {
				writer.text(model.toString());
			}
			writer.endTag(context.namespace, context.name);

			return null;

		} catch (IOException e) {
			// I/O errors are logged and wrapped with their cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
