/*
 * Writes a temporary deactivation state as one element whose text is the model's toString value.
 * TemporaryDeactivationTypeSerializer calls it with the name temporaryDeactivationState and the
 * state-report namespace and prefix. The caller's prefix is declared only when both namespace and
 * prefix are set. A null text raises SerializerException, and writer I/O errors are wrapped in
 * that exception.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TemporaryDeactivationStateTypeSerializer implements
		IModelSerializer {

	public Object serialize(SerializationContext context)
			throws SerializerException {

		final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		// A null model fails with NullPointerException at toString rather than with
		// SerializerException.
		TemporaryDeactivationStateType model = (TemporaryDeactivationStateType) xmlContext.model;
		final KXmlSerializer writer = xmlContext.writer;

		try {

			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix,
						xmlContext.namespace);
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);

			// Checked after startTag, so when it throws, the element has been opened but not
			// closed.
			if (model.toString() != null) {
				writer.text(model.toString());
			} else {
				Log.d(getClass().getName(),
						"Missing required element temporaryDeactivationStateType");
				throw new SerializerException(
						"Missing required element temporaryDeactivationStateType");
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
