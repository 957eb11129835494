/*
 * Writes a modification state as a single text element, using the model's toString value as
 * content. The name and namespace come from the context, and TemporaryDeactivationTypeSerializer
 * passes modificationState. If the text is null, SerializerException is thrown, and any
 * IOException from the writer is rethrown as SerializerException with its cause kept.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ModificationStateTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext context)
			throws SerializerException {

		final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		// Casting fails with ClassCastException for any other model type, and a null model fails
		// at toString.
		ModificationStateType model = (ModificationStateType) xmlContext.model;
		final KXmlSerializer writer = xmlContext.writer;

		try {

			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix,
						xmlContext.namespace);
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);

			// The start tag is already written when this check throws, so the element is left
			// open.
			if (model.toString() != null) {
				writer.text(model.toString());
			} else {
				Log.d(getClass().getName(),
						"Missing required element modificationStateType");
				throw new SerializerException(
						"Missing required element modificationStateType");
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
