package domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange;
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
public class RNSMemChangeSerializer implements IModelSerializer {

	/**
	 * The model for the context.
	 */
	private RNSMemChange model = null;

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
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		model = (RNSMemChange) serializationContext.model;
		KXmlSerializer xmlSerializer = serializationContext.writer;
		String namespace = "http://www.vw.com/mbb/poiImport";
		String namespacePrefix = "poiImport";
		// set the new namespace and prefix dynamically
		XmlSerializationContext currentContext = new XmlSerializationContext(
				serializationContext.writer, null, namespacePrefix, namespace,
				serializationContext.name);
		// The structure is the same as DataAckByRNS, without the POIID attribute.
		try {
			// Add the namespace and prefix to the field if necessary.
			if (serializationContext.namespace != null
					&& serializationContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(serializationContext.namespacePrefix,
						serializationContext.namespace);

				if (!serializationContext.namespace.equals(namespace)) {
					xmlSerializer.setPrefix(currentContext.namespacePrefix,
							currentContext.namespace);
				}
			}
			xmlSerializer.startTag(serializationContext.namespace,
					serializationContext.name);

			// freeRNSPositions is optional. Without it the element carries at most xsi:type.
			if (model.hasFreeRNSPositions()) {
				xmlSerializer.attribute(currentContext.namespace,
						"freeRNSPositions", String.valueOf(model
								.getFreeRNSPositions()));
			}

			// Add the derived type info for polymorphic serialization.
			if (serializationContext.xsiType != null) {
				xmlSerializer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type",
						namespacePrefix + ":" + serializationContext.xsiType);
			}

			xmlSerializer.endTag(serializationContext.namespace,
					serializationContext.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
