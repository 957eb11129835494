package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.EngineType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes the engine type as element text; RangeTypeSerializer calls it with the name "engineType".
 */
public class EngineTypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		EngineType model = (EngineType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;


		try {
			// Set up namespaces for writer
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
			}

			// Write start tag
			writer.startTag(xmlContext.namespace, xmlContext.name);

			// Serialization stops with an exception when toString returns null, since the value is
			// required.
			if (model.toString() != null) {
				writer.text(model.toString());
			} else {
				Log.d(getClass().getName(), "Missing required element engineType");
				throw new SerializerException("Missing required element engineType");
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
