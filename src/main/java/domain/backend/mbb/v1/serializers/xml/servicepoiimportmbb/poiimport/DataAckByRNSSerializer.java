package domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;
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
public class DataAckByRNSSerializer implements IModelSerializer {

	/**
	 * The model for the context.
	 */
	private DataAckByRNS model = null;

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
		// The model is stored in a field, so an instance holds the state of its last call and
		// should not be shared across concurrent serializations.
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		model = (DataAckByRNS) serializationContext.model;
		KXmlSerializer xmlSerializer = serializationContext.writer;
		String namespace = "http://www.vw.com/mbb/poiImport";
		String namespacePrefix = "poiImport";
		// set the new namespace and prefix dynamically
		XmlSerializationContext currentContext = new XmlSerializationContext(
				serializationContext.writer, null, namespacePrefix, namespace,
				serializationContext.name);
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

			// Both attributes are optional. An element with neither is written as an empty tag,
			// with only xsi:type if it is set.
			if (model.hasFreeRNSPositions()) {
				// The numeric value is written through String.valueOf, so it appears in the XML in
				// decimal.
				xmlSerializer.attribute(currentContext.namespace,
						"freeRNSPositions", String.valueOf(model
								.getFreeRNSPositions()));
			}

			if (model.hasPOIID()) {
				xmlSerializer.attribute(currentContext.namespace, "POIID",
						String.valueOf(model.getPOIID()));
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
			// Exceptions are wrapped the same way as in the other serializers.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
