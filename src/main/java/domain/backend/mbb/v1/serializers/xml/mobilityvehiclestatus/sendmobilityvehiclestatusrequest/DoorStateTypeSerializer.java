package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a door state: optional locked, open and safe attributes, then the required doorId and
 * doorStateUnavailableEnum children in that order.
 */
public class DoorStateTypeSerializer implements IModelSerializer {

	private DoorStateType model = null;	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (DoorStateType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;

		String namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
		String namespacePrefix = "sendMobilityVehicleStatusRequest";
		// The one child context is reused for both children, with its model and name overwritten
		// before each call.
		XmlSerializationContext context2 = new XmlSerializationContext(xmlContext.writer, null, "sendMobilityVehicleStatusRequest", "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", xmlContext.name);


		try {
			// Set up namespaces for writer
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				// The request namespace gets its own prefix binding only when the caller writes
				// this element under a different namespace.
				if(!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(context2.namespacePrefix, context2.namespace);
				}
			}

			// Write start tag of this element
			writer.startTag(xmlContext.namespace, xmlContext.name);

			// Write attributes
			if (model.hasLocked()) 
				writer.attribute(context2.namespace, "locked", String.valueOf(model.getLocked()));
			// Attributes must all be written before any child element, because the writer closes
			// the start tag once content begins.
			if (model.hasOpen()) 
				writer.attribute(context2.namespace, "open", String.valueOf(model.getOpen()));
			if (model.hasSafe()) 
				writer.attribute(context2.namespace, "safe", String.valueOf(model.getSafe()));

			// Write xsi:type 
			if (xmlContext.xsiType != null) {
				// Written after the optional attributes but still ahead of the child elements for
				// the same reason.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", namespacePrefix + ":" + xmlContext.xsiType);
			}

			// Write property
			if (model.hasDoorId()) {
				// Both children are required; a missing one throws and leaves the element
				// unclosed.
				IModelSerializer doorIdSerializer = new DoorIdTypeSerializer();
				context2.model = model.getDoorId();
				context2.name = "doorId";
				doorIdSerializer.serialize(context2);
			} else {
				Log.d(getClass().getName(), "Missing required Element doorId");
				throw new SerializerException("Missing required Element doorId");
			}

			// Write property
			if (model.hasDoorStateUnavailableEnum()) {
				// Child order here fixes the order in the output document.
				IModelSerializer doorStateUnavailableEnumSerializer = new DoorStateUnavailableEnumTypeSerializer();
				context2.model = model.getDoorStateUnavailableEnum();
				context2.name = "doorStateUnavailableEnum";
				doorStateUnavailableEnumSerializer.serialize(context2);
			} else {
				Log.d(getClass().getName(), "Missing required Element doorStateUnavailableEnum");
				throw new SerializerException("Missing required Element doorStateUnavailableEnum");
			}


			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
