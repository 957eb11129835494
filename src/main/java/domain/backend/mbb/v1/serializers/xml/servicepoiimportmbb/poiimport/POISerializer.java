package domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POI;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * MBB model serializer.
 */
public class POISerializer implements IModelSerializer {

	/**
	 * The model for the context.
	 */
	private POI model = null;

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
		model = (POI) serializationContext.model;
		KXmlSerializer xmlSerializer = serializationContext.writer;
		String namespace = "http://www.vw.com/mbb/poiImport";
		String namespacePrefix = "poiImport";
		// set the new namespace and prefix dynamically
		XmlSerializationContext currentContext = new XmlSerializationContext(
				serializationContext.writer, null, namespacePrefix, namespace,
				serializationContext.name);
		// The order is fixed: attributes, then xsi:type, then the address, geoCoordinate and
		// VIPCategory children in that sequence.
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

			// The immediateDestination value is written through String.valueOf, as its text form.
			if (model.hasImmediateDestination()) {
				xmlSerializer.attribute(currentContext.namespace,
						"immediateDestination", String.valueOf(model
								.getImmediateDestination()));
			}

			if (model.hasName()) {
				xmlSerializer.attribute(currentContext.namespace, "name", model
						.getName());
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

			// Write out an optional element.
			if (model.hasAddress()) {

				IModelSerializer serializer = new AddressSerializer();
				currentContext.model = model.getAddress();
				currentContext.name = "address";
				serializer.serialize(currentContext);
			}

			// Write out a required element.

			if (model.hasGeoCoordinate()) {

				// GeoCoordinateSerializer comes from the shared library package, but it still
				// receives the poiImport namespace through currentContext.
				IModelSerializer serializer = new GeoCoordinateSerializer();
				currentContext.model = model.getGeoCoordinate();
				currentContext.name = "geoCoordinate";
				serializer.serialize(currentContext);
			} else {
				// If the required field isn't present
				Log.d(getClass().getName(),
						"Missing required Element geoCoordinate");
				// A missing geoCoordinate throws after the address may already have been written,
				// which leaves partial output.
				throw new SerializerException(
						"Missing required Element geoCoordinate");
			}

			// Write out an optional element.
			if (model.hasVIPCategory()) {

				// VIPCategory is written as a text element, through its toString form.
				IModelSerializer serializer = new VIPCategorySerializer();
				currentContext.model = model.getVIPCategory();
				currentContext.name = "VIPCategory";
				serializer.serialize(currentContext);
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
