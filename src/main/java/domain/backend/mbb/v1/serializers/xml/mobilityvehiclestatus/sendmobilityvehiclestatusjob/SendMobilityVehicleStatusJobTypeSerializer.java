package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusjob;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes an empty element carrying only the optional xsi:type attribute; the model is cast and
 * stored but none of its fields are written.
 */
public class SendMobilityVehicleStatusJobTypeSerializer implements IModelSerializer {

	private SendMobilityVehicleStatusJobType model = null;	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (SendMobilityVehicleStatusJobType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;

		String namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
		String namespacePrefix = "sendMobilityVehicleStatusJob";
		// Child context carries this schema's own prefix and namespace so nested elements are
		// qualified under it, while keeping the parent's element name.
		XmlSerializationContext context2 = new XmlSerializationContext(xmlContext.writer, null, "sendMobilityVehicleStatusJob", "http://www.vw.com/mbb/sendMobilityVehicleStatusJob", xmlContext.name);


		try {
			// Set up namespaces for writer
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				// A second prefix is bound only when the caller's namespace differs; when they
				// match, one binding already covers both.
				if(!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(context2.namespacePrefix, context2.namespace);
				}
			}

			// Write start tag of this element
			writer.startTag(xmlContext.namespace, xmlContext.name);

			// Write xsi:type 
			if (xmlContext.xsiType != null) {
				// The type value is qualified with this schema's prefix, which must be bound by
				// now for a reader to resolve it.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", namespacePrefix + ":" + xmlContext.xsiType);
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// I/O failures are logged, then rethrown wrapped so callers handle a single exception
			// type.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
