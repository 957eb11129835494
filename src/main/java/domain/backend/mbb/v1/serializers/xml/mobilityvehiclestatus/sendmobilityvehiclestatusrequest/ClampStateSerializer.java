package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.ClampState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes the clamp state as the text content of one element, named and namespaced by the caller's
 * context.
 */
public class ClampStateSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		ClampState model = (ClampState) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;


		try {
			// Set up namespaces for writer
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				// The prefix is bound before startTag so the start tag is written with it rather
				// than a generated one.
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
			}

			// Write start tag
			writer.startTag(xmlContext.namespace, xmlContext.name);

			// A null string from toString is treated as a missing required value and aborts
			// serialization with the start tag already open.
			if (model.toString() != null) {
				writer.text(model.toString());
			} else {
				Log.d(getClass().getName(), "Missing required element clampState");
				throw new SerializerException("Missing required element clampState");
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
