package domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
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
public class ImportPOISerializer implements IModelSerializer {

	/**
	 * The model for the context.
	 */
	private ImportPOI model = null;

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
		model = (ImportPOI) serializationContext.model;
		KXmlSerializer xmlSerializer = serializationContext.writer;
		String namespace = "http://www.vw.com/mbb/poiImport";
		String namespacePrefix = "poiImport";
		// set the new namespace and prefix dynamically
		XmlSerializationContext currentContext = new XmlSerializationContext(
				serializationContext.writer, null, namespacePrefix, namespace,
				serializationContext.name);
		// Namespace binding must happen before startTag, because prefixes declared afterwards
		// would not apply to this element.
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

			// Add the derived type info for polymorphic serialization.
			if (serializationContext.xsiType != null) {
				// xsi:type is written before the child element because attributes cannot follow
				// child content.
				xmlSerializer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type",
						namespacePrefix + ":" + serializationContext.xsiType);
			}

			// Write out a required element.
			if (model.hasPOI()) {

				// currentContext carries the poiImport namespace and prefix and no xsiType, so the
				// child is written as poiImport:POI with no type attribute.
				IModelSerializer serializer = new POISerializer();
				currentContext.model = model.getPOI();
				// The name is overwritten here, so the child tag is "POI" and not the parent's
				// name.
				currentContext.name = "POI";
				serializer.serialize(currentContext);
			} else {
				// If the required field isn't present
				Log.d(getClass().getName(), "Missing required Element POI");
				// A missing POI throws after startTag, which leaves the element unclosed on the
				// writer.
				throw new SerializerException("Missing required Element POI");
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
