package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VehicleStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A serializer for the VehicleStateType element.
 */
public class VehicleStateTypeSerializer implements IModelSerializer {

	/**
	 * model
	 */
	private VehicleStateType model = null;

	/**
	 * Serializes a VehicleStateType element.
	 * 
	 * @param obj
	 *            The SerializationContext
	 * @throws SerializerException
	 *             when serialization fails
	 * @return always null
	 */
	public Object serialize(SerializationContext obj) throws SerializerException {

		// The model is kept in a field, so one instance serves one call at a time.
		XmlSerializationContext xmlObj = (XmlSerializationContext) obj;

		// set/create the model
		model = (VehicleStateType) xmlObj.model;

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
				// Prefixes must be bound before startTag to apply here.
				writer.setPrefix(xmlObj.namespacePrefix, xmlObj.namespace);

				if (!xmlObj.namespace.equals(usingNamespace))
					writer.setPrefix(childrenXmlObj.namespacePrefix,
							childrenXmlObj.namespace);
			}

			writer.startTag(xmlObj.namespace, xmlObj.name);

			// Attributes
			// clamp15Active
			if (model.hasClamp15Active()) {
				// All four attributes are optional and omitted when absent; values are written as
				// decimal or boolean text via String.valueOf.
				writer.attribute(childrenXmlObj.namespace, "clamp15Active",
						String.valueOf(model.getClamp15Active()));
			}

			// engineRunning
			if (model.hasEngineRunning()) {
				writer.attribute(childrenXmlObj.namespace, "engineRunning",
						String.valueOf(model.getEngineRunning()));
			}

			// mileage
			if (model.hasMileage()) {
				writer.attribute(childrenXmlObj.namespace, "mileage", String
						.valueOf(model.getMileage()));
			}

			// speed
			if (model.hasSpeed()) {
				writer.attribute(childrenXmlObj.namespace, "speed", String
						.valueOf(model.getSpeed()));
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
