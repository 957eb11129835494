package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GSMLocationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A serializer for the GSMLocationType element.
 */
public class GSMLocationTypeSerializer implements IModelSerializer {

	/**
	 * model
	 */
	private GSMLocationType model = null;

	/**
	 * Serializes a GSMLocationType element.
	 * 
	 * @param obj
	 *            The SerializationContext
	 * @throws SerializerException
	 *             when serialization fails
	 * @return always null
	 */
	public Object serialize(SerializationContext obj) throws SerializerException {

		// The model is stored in a field; instances must not be shared across concurrent calls.
		XmlSerializationContext xmlObj = (XmlSerializationContext) obj;

		// set/create the model
		model = (GSMLocationType) xmlObj.model;

		// set/create the writer
		KXmlSerializer writer = xmlObj.writer;

		// defines the namespace to use
		String usingNamespace = "http://www.vw.com/mbb/vtsStatus";
		// defines the namespace prefix to use
		String usingNamespacePrefix = "vtsStatus";

		// create the xmlObj for children elements
		XmlSerializationContext childrenXmlObj = new XmlSerializationContext(
				xmlObj.writer, null, "vtsStatus",
				"http://www.vw.com/mbb/vtsStatus", xmlObj.name);

		try {
			// Start tag
			if (xmlObj.namespace != null && xmlObj.namespacePrefix != null) {
				// Prefixes are bound before startTag so this element and its attributes get them.
				writer.setPrefix(xmlObj.namespacePrefix, xmlObj.namespace);

				if (!xmlObj.namespace.equals(usingNamespace))
					writer.setPrefix(childrenXmlObj.namespacePrefix,
							childrenXmlObj.namespace);
			}

			writer.startTag(xmlObj.namespace, xmlObj.name);

			// Attributes
			// MCC string
			if (model.hasMCC()) {
				// MCC and MNC are strings written as-is; both are mandatory and their absence
				// throws after the start tag is written.
				writer.attribute(childrenXmlObj.namespace, "MCC",
						model.getMCC());
			} else {
				// Attribute is mandatory
				Log.d(this.getClass().getName(), "Missing required attribute MCC");
				throw new SerializerException("Missing required attribute MCC");
			}

			// MNC string
			if (model.hasMNC()) {
				writer.attribute(childrenXmlObj.namespace, "MNC",
						model.getMNC());
			} else {
				// Attribute is mandatory
				Log.d(this.getClass().getName(), "Missing required attribute MNC");
				throw new SerializerException("Missing required attribute MNC");
			}

			// LAC
			if (model.hasLAC()) {
				// LAC, CID and TA are optional and written as decimal text when present.
				writer.attribute(childrenXmlObj.namespace, "LAC", String
						.valueOf(model.getLAC()));
			}

			// CID
			if (model.hasCID()) {
				writer.attribute(childrenXmlObj.namespace, "CID", String
						.valueOf(model.getCID()));
			}

			// TA
			if (model.hasTA()) {
				writer.attribute(childrenXmlObj.namespace, "TA", String
						.valueOf(model.getTA()));
			}

			// xsiType
			if (xmlObj.xsiType != null)
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(usingNamespacePrefix)
								.append(":").append(xmlObj.xsiType).toString());

			// End tag
			writer.endTag(xmlObj.namespace, xmlObj.name);

		} catch (IOException ioe) {

			// I/O failures are logged and wrapped as SerializerException.
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}

		return null;
	}
}
