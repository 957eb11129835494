package domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.MbbInternalImportPOI;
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
public class MbbInternalImportPOISerializer implements IModelSerializer {

	/**
	 * The model for the context.
	 */
	private MbbInternalImportPOI model = null;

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
		model = (MbbInternalImportPOI) serializationContext.model;
		KXmlSerializer xmlSerializer = serializationContext.writer;
		String namespace = "http://www.vw.com/mbb/poiImport";
		String namespacePrefix = "poiImport";
		// set the new namespace and prefix dynamically
		XmlSerializationContext currentContext = new XmlSerializationContext(
				serializationContext.writer, null, namespacePrefix, namespace,
				serializationContext.name);
		// No startTag or endTag is written here. The wrapper only forwards the inner ImportPOI,
		// which produces the single element itself.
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
			// Write out a required element.

			if (model.hasImportPOI()) {

				// currentContext.name is left as the caller's name, so the ImportPOI element takes
				// over the wrapper's element name.
				IModelSerializer serializer = new ImportPOISerializer();
				currentContext.model = model.getImportPOI();
				// The child gets the poiImport namespace even when the caller had none, because
				// the currentContext namespace is fixed.
				serializer.serialize(currentContext);
			} else {
				// If the required field isn't present
				Log.d(getClass().getName(), "Missing required Element importPOI");
				// A missing importPOI fails before anything has been written.
				throw new SerializerException("Missing required Element importPOI");
			}
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
