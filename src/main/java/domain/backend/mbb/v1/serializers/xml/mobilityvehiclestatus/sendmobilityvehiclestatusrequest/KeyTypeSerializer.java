package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes the key type as the text of a single element named by the caller.
 */
public class KeyTypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		KeyType model = (KeyType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;


		try {
			// Set up namespaces for writer
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
			}

			// Write start tag
			writer.startTag(xmlContext.namespace, xmlContext.name);

			// A null string throws as a missing required element and leaves the start tag
			// unclosed.
			if (model.toString() != null) {
				writer.text(model.toString());
			} else {
				Log.d(getClass().getName(), "Missing required element keyType");
				throw new SerializerException("Missing required element keyType");
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
