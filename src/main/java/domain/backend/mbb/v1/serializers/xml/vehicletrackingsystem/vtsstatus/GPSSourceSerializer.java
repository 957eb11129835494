package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSSource;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A serializer for the GPSSource element.
 */
public class GPSSourceSerializer implements IModelSerializer {

	/**
	 * Serializes a GPSSource element.
	 * 
	 * @param obj
	 *            The SerializationContext
	 * @throws SerializerException
	 *             when serialization fails
	 * @return always null
	 */
	public Object serialize(SerializationContext obj) throws SerializerException {

		// The context must be an XmlSerializationContext; otherwise the cast fails.
		XmlSerializationContext xmlObj = (XmlSerializationContext) obj;

		// set/create the model
		GPSSource model = (GPSSource) xmlObj.model;

		// set/create the writer
		KXmlSerializer writer = xmlObj.writer;

		try {
			// Start tag
			if (xmlObj.namespace != null && xmlObj.namespacePrefix != null)
				writer.setPrefix(xmlObj.namespacePrefix, xmlObj.namespace);

			// The start tag is written before the content check, so a null toString() leaves an
			// open element behind.
			writer.startTag(xmlObj.namespace, xmlObj.name);

			// Content
			if (model.toString() != null) {
				// The element text is the enum-like model's toString() value.
				writer.text(model.toString());
			} else {
				// field is mandatory
				Log.d(this.getClass().getName(), "Missing required element GPSSource");
				throw new SerializerException(
						"Missing required element GPSSource");
			}

			// End tag
			writer.endTag(xmlObj.namespace, xmlObj.name);

		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}

		return null;
	}
}
