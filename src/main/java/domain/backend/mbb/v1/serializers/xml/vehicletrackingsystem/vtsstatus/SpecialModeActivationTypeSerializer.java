package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A serializer for the SpecialModeActivationType element.
 */
public class SpecialModeActivationTypeSerializer implements IModelSerializer {

	/**
	 * model
	 */
	private SpecialModeActivationType model = null;

	/**
	 * Serializes a SpecialModeActivationType element.
	 * 
	 * @param obj
	 *            The SerializationContext
	 * @throws SerializerException
	 *             when serialization fails
	 * @return always null
	 */
	public Object serialize(SerializationContext obj) throws SerializerException {

		// The model is held in a field, so one instance serves only one call at a time.
		XmlSerializationContext xmlObj = (XmlSerializationContext) obj;

		// set/create the model
		model = (SpecialModeActivationType) xmlObj.model;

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
				// Prefixes must be bound before startTag to apply to this element.
				writer.setPrefix(xmlObj.namespacePrefix, xmlObj.namespace);

				if (!xmlObj.namespace.equals(usingNamespace))
					writer.setPrefix(childrenXmlObj.namespacePrefix,
							childrenXmlObj.namespace);
			}

			writer.startTag(xmlObj.namespace, xmlObj.name);

			// Attributes
			// endTime dateTime
			if (model.hasEndTime()) {
				// endTime is mandatory and formatted as xs:dateTime; when missing, the thrown
				// exception leaves the start tag open in the writer.
				writer.attribute(childrenXmlObj.namespace, "endTime",
						DatatypeHandler.calendarToXsDateTime(model.getEndTime()));
			} else {
				// Attribute is mandatory
				Log.d(this.getClass().getName(), "Missing required attribute endTime");
				throw new SerializerException(
						"Missing required attribute endTime");
			}

			// specialMode
			if (model.hasSpecialMode()) {
				// specialMode is mandatory and written via its toString() value.
				writer.attribute(childrenXmlObj.namespace, "specialMode", model
						.getSpecialMode().toString());
			} else {
				// Attribute is mandatory
				Log.d(this.getClass().getName(), "Missing required attribute specialMode");
				// The exception is thrown after endTime may already be written, so output is
				// partial.
				throw new SerializerException(
						"Missing required attribute specialMode");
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

			// I/O failures are logged and rethrown wrapped.
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}

		return null;
	}
}
