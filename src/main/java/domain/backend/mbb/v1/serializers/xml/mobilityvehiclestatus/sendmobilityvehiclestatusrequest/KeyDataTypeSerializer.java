package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes key data: a keyID text element, then a keyType child, both required and in that order.
 */
public class KeyDataTypeSerializer implements IModelSerializer {

	private KeyDataType model = null;	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (KeyDataType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;

		String namespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
		String namespacePrefix = "sendMobilityVehicleStatusRequest";
		// The child context qualifies keyType under the request namespace and prefix no matter
		// which namespace the parent used.
		XmlSerializationContext context2 = new XmlSerializationContext(xmlContext.writer, null, "sendMobilityVehicleStatusRequest", "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", xmlContext.name);


		try {
			// Set up namespaces for writer
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				// An extra prefix is bound only when the caller's namespace is not already the
				// request namespace.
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

			// Write element
			if (model.hasKeyID()) {
				// keyID is written inline with the request namespace hard-coded instead of through
				// a child serializer.
				writer.startTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "keyID");
				writer.text(model.getKeyID());
				writer.endTag("http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", "keyID");
			} else {
				Log.d(getClass().getName(), "Missing required Element keyID");
				throw new SerializerException("Missing required Element keyID");
			}

			// Write property
			if (model.hasKeyType()) {
				// keyType goes through its own serializer via the shared child context, whose name
				// is set to "keyType" first.
				IModelSerializer keyTypeSerializer = new KeyTypeSerializer();
				context2.model = model.getKeyType();
				context2.name = "keyType";
				keyTypeSerializer.serialize(context2);
			} else {
				Log.d(getClass().getName(), "Missing required Element keyType");
				throw new SerializerException("Missing required Element keyType");
			}


			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
