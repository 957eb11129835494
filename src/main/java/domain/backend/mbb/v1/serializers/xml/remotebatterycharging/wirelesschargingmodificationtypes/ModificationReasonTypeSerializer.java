/*
 * Writes a modification reason as one element whose text is the model's toString value. The
 * element name and namespace come from the caller's context, so
 * TemporaryDeactivationTypeSerializer gets an element named modificationReason. A null text raises
 * SerializerException, and writer I/O errors are wrapped in the same exception.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ModificationReasonTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext context)
			throws SerializerException {

		final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		// A null model fails with NullPointerException at the toString call rather than with
		// SerializerException.
		ModificationReasonType model = (ModificationReasonType) xmlContext.model;
		final KXmlSerializer writer = xmlContext.writer;

		try {

			// A prefix is declared only when the context carries both a namespace and a prefix.
			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix,
						xmlContext.namespace);
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);

			// This check runs after startTag, so when it throws, the element has been opened but
			// not closed.
			if (model.toString() != null) {
				writer.text(model.toString());
			} else {
				Log.d(getClass().getName(),
						"Missing required element modificationReasonType");
				throw new SerializerException(
						"Missing required element modificationReasonType");
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
