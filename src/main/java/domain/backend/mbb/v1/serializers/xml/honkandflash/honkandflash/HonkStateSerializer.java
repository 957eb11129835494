package domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer class for model type "HonkState".
 * 
 */
public class HonkStateSerializer implements IModelSerializer {

	public Object serialize(SerializationContext c) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) c;
		HonkState model = (HonkState) context.model;
		KXmlSerializer writer = context.writer;

		try {

			if (context.namespace != null && context.namespacePrefix != null)
				writer.setPrefix(context.namespacePrefix, context.namespace);

			writer.startTag(context.namespace, context.name);

			// By the time this check fails the start tag has been emitted, so the element remains
			// open in the writer when the exception is thrown.
			if (model.toString() == null) {
				Log.d(this.getClass().getName(),
						"Missing required element honkState");
				throw new SerializerException(
						"Missing required element honkState");
			}

			writer.text(model.toString());
			writer.endTag(context.namespace, context.name);

		} catch (IOException generatedIoException) {
			Log.e(this.getClass().getName(),
					"I/O error while serializing",
					generatedIoException);
			// I/O failures from the writer are rethrown as SerializerException, keeping the
			// original message and cause.
			throw new SerializerException(generatedIoException.getMessage(),
					generatedIoException);
		}

		return null;
	}
}
