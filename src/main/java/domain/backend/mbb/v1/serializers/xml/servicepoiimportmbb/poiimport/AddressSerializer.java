/*
 * Writes one address model as a single XML element whose seven fields all become attributes in the
 * poiImport namespace. The element's own name and namespace come from the caller's context, while
 * the attributes use a second context built here with this file's namespace and prefix. The caller
 * passes an XmlSerializationContext whose model is an Address and whose writer sits where the
 * element belongs. Each value is checked just before it is written, and every failure surfaces as
 * a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.Address;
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
public class AddressSerializer implements IModelSerializer {

	/**
	 * The model for the context.
	 */
	private Address model = null;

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
		// The model is kept in an instance field, so it holds the last address this serializer
		// instance wrote.
		model = (Address) serializationContext.model;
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
				// The caller's prefix is bound first; the poiImport prefix is added only when the
				// outer namespace differs, so the attributes' namespace has a declared prefix
				// without duplicating an identical binding.
				xmlSerializer.setPrefix(serializationContext.namespacePrefix,
						serializationContext.namespace);

				if (!serializationContext.namespace.equals(namespace)) {
					xmlSerializer.setPrefix(currentContext.namespacePrefix,
							currentContext.namespace);
				}
			}
			// The start tag must follow the setPrefix calls, because prefix bindings apply to the
			// next element started.
			xmlSerializer.startTag(serializationContext.namespace,
					serializationContext.name);

			// Attributes are checked and written in a fixed order: country, nameOfTown,
			// stateAbbreviation, streetName, streetNumber, telephone, ZIP. If both telephone and
			// ZIP are missing, only telephone is reported, after five attributes have already been
			// written.
			if (!model.hasCountry()) {
				Log.d(getClass().getName(),
						"Missing required attribute country");
				throw new SerializerException(
						"Missing required attribute country");
			}

			xmlSerializer.attribute(currentContext.namespace, "country", model
					.getCountry());

			if (!model.hasNameOfTown()) {
				Log.d(getClass().getName(),
						"Missing required attribute nameOfTown");
				throw new SerializerException(
						"Missing required attribute nameOfTown");
			}

			xmlSerializer.attribute(currentContext.namespace, "nameOfTown",
					model.getNameOfTown());

			if (!model.hasStateAbbreviation()) {
				Log.d(getClass().getName(),
						"Missing required attribute stateAbbreviation");
				throw new SerializerException(
						"Missing required attribute stateAbbreviation");
			}

			xmlSerializer.attribute(currentContext.namespace,
					"stateAbbreviation", model.getStateAbbreviation());

			if (!model.hasStreetName()) {
				Log.d(getClass().getName(),
						"Missing required attribute streetName");
				throw new SerializerException(
						"Missing required attribute streetName");
			}

			xmlSerializer.attribute(currentContext.namespace, "streetName",
					model.getStreetName());

			if (!model.hasStreetNumber()) {
				Log.d(getClass().getName(),
						"Missing required attribute streetNumber");
				throw new SerializerException(
						"Missing required attribute streetNumber");
			}

			xmlSerializer.attribute(currentContext.namespace, "streetNumber",
					model.getStreetNumber());

			if (!model.hasTelephone()) {
				Log.d(getClass().getName(),
						"Missing required attribute telephone");
				throw new SerializerException(
						"Missing required attribute telephone");
			}

			xmlSerializer.attribute(currentContext.namespace, "telephone",
					model.getTelephone());

			if (!model.hasZIP()) {
				Log.d(getClass().getName(), "Missing required attribute ZIP");
				throw new SerializerException("Missing required attribute ZIP");
			}

			xmlSerializer.attribute(currentContext.namespace, "ZIP", model
					.getZIP());

			// Add the derived type info for polymorphic serialization.
			if (serializationContext.xsiType != null) {
				// With an xsiType of Address the written value is poiImport:Address; this must
				// precede endTag, as attributes are only accepted on an open start tag.
				xmlSerializer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type",
						namespacePrefix + ":" + serializationContext.xsiType);
			}

			xmlSerializer.endTag(serializationContext.namespace,
					serializationContext.name);
		} catch (IOException e) {
			// Only writer I/O failures are wrapped here, keeping their message and cause; the
			// SerializerExceptions thrown above pass straight through.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Output goes to the shared writer, so the return value carries nothing.
		return null;
	}
}
