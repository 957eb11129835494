package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a range: an engineType child, then a numeric range element, both required and in that
 * order.
 */
public class RangeTypeSerializer implements IModelSerializer {

	private RangeType model = null;	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (RangeType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;

		String namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
		String namespacePrefix = "sendMobilityVehicleStatusRequest";
		// This child context puts engineType under the request namespace whatever namespace the
		// parent element used.
		XmlSerializationContext context2 = new XmlSerializationContext(xmlContext.writer, null, "sendMobilityVehicleStatusRequest", "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", xmlContext.name);


		try {
			// Set up namespaces for writer
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				// The request prefix is bound separately only when it differs from the caller's
				// namespace, so child tags resolve either way.
				if(!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(context2.namespacePrefix, context2.namespace);
				}
			}

			// Write start tag of this element
			writer.startTag(xmlContext.namespace, xmlContext.name);

			// Write xsi:type 
			if (xmlContext.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", namespacePrefix + ":" + xmlContext.xsiType);
			}

			// Write property
			if (model.hasEngineType()) {
				// The child serializer writes into the same writer; its element name is set just
				// before the call.
				IModelSerializer engineTypeSerializer = new EngineTypeSerializer();
				context2.model = model.getEngineType();
				context2.name = "engineType";
				engineTypeSerializer.serialize(context2);
			} else {
				Log.d(getClass().getName(), "Missing required Element engineType");
				throw new SerializerException("Missing required Element engineType");
			}

			// Write element
			if (model.hasRange()) {
				writer.startTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "range");
				// The range is written as its decimal string, for example a value of 350 becomes
				// the text "350".
				writer.text(Long.toString(model.getRange()));
				writer.endTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "range");
			} else {
				Log.d(getClass().getName(), "Missing required Element range");
				throw new SerializerException("Missing required Element range");
			}


			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
