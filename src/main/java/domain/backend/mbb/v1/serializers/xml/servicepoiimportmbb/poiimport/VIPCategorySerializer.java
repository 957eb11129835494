package domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.VIPCategory;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * MBB model serializer.
 */
public class VIPCategorySerializer implements IModelSerializer {

	/**
	 * Serializes the model defined in the context and writes it using the given
	 * XML writer.
	 * 
	 * @param context
	 *            Configuration for serialization.
	 * @return null
	 * @throws SerializerException
	 *             If an error occurred during serialization.
	 */
	public Object serialize(SerializationContext context)
			throws SerializerException {
		// Unlike the other serializers, there is no fixed namespace and no model field here. The
		// element is written in whatever namespace the caller passes.
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		VIPCategory model = (VIPCategory) serializationContext.model;
		KXmlSerializer xmlSerializer = serializationContext.writer;
		try {
			// Add the namespace and prefix to the field if necessary.
			if (serializationContext.namespace != null
					&& serializationContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(serializationContext.namespacePrefix,
						serializationContext.namespace);
			}
			xmlSerializer.startTag(serializationContext.namespace,
					serializationContext.name);
			// Write the value of the element.
			if (model.toString() == null) {
				Log.d(getClass().getName(),
						"Missing required element VIPCategory");
				throw new SerializerException(
						"Missing required element VIPCategory");
			}

			// The element's text is the model's toString value. A null value is rejected above,
			// after startTag has already been written.
			xmlSerializer.text(model.toString());
			xmlSerializer.endTag(serializationContext.namespace,
					serializationContext.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// I/O errors are wrapped in SerializerException, with the cause kept, like the other
			// serializers.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
