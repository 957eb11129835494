/*
 * Writes a charging mode value as one XML element whose text is its toString(), taking the writer,
 * element name and optional namespace and prefix from the XmlSerializationContext. Nothing is
 * returned but null; the effect is on the shared writer, and writer I/O failures become
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XMLSerializer for domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingModeType
 */
public class ChargingModeTypeSerializer implements IModelSerializer {
	
	/**
	 * Serialize a model object to XML.
	 *
	 * @param serializationContext the SerializationContext holding the model object and serializer state
	 * @throws SerializerException if an error occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// The cast requires an XmlSerializationContext; any other subtype throws
		// ClassCastException before writing starts.
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		ChargingModeType model = (ChargingModeType) xmlSerializationContext.model;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		
		try {
			// The namespace prefix is bound only when both values are set, and it must precede
			// startTag to be declared on this element.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
				serializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			}
			
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// simple type
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element chargingModeType");
				throw new SerializerException("Missing required element chargingModeType");
			}
			
			// toString() supplies the element text unchanged, so a value whose toString() returns
			// X is written as <name>X</name>.
			serializer.text(model.toString());
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		} catch (IOException e) {
			// Logs the IOException, then rethrows it wrapped, keeping its message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
