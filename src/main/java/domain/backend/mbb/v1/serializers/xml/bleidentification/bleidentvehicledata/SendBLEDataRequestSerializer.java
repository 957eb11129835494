/*
 * Writes a BLE-data send request by passing its single required vehicle-data part to
 * BleidentVehicleDataTypeSerializer. No wrapper element is written, so the caller's element name
 * becomes the name of the vehicle-data element, placed in this type's namespace. getDataFormat
 * reads the model stored by serialize, so it needs a prior serialize call on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentvehicledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.SendBLEDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendBLEDataRequestSerializer implements IModelSerializer {
	private SendBLEDataRequest model=null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		this.model = (SendBLEDataRequest)serializationContext.model;
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		// Shares the caller's writer and element name but switches to this type's namespace and
		// prefix; the model is assigned below before it is used.
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer, null, "bleident", "http://www.vw.com/mbb/bleident", serializationContext.name);
		
		// Serialize the model element
		try {
			// If a namespace and prefix are given, register them on the writer
			if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				
				// If the given namespace differs from this type's namespace, also register the inner context's one
				if (!serializationContext.namespace.equals("http://www.vw.com/mbb/bleident")) {
					// Binds the second prefix only when the caller's namespace differs, so the
					// child can write in its own namespace.
					serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
			
			// Required Complex Element
			{
				// Check presence
				if (!model.hasBleidentVehicleData()) {
					Log.d(getClass().getName(), "Missing required Element bleidentVehicleData");
					throw new SerializerException("Missing required Element bleidentVehicleData");
				}
				
				// The child opens and closes the element, may add xsi:type and writes only the
				// optional keys present; its own exceptions propagate unchanged.
				IModelSerializer bleidentVehicleDataTypeSerializer = new BleidentVehicleDataTypeSerializer();
				innerSerializationContext.model = this.model.getBleidentVehicleData();
				// Serialize
				bleidentVehicleDataTypeSerializer.serialize(innerSerializationContext);
			}
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The message and cause are kept, so callers see the original I/O error inside the
			// SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

	public String getDataFormat() {
		// Joins the fixed vendor media-type prefix, the model's schema name and +xml, so a schema
		// name of abc ends the string in .abc+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
