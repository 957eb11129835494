/*
 * Writes an enumeration-style model value as one XML element whose text content is the value's
 * toString(). The writer, element name and optional namespace and prefix all come from the passed
 * XmlSerializationContext. Output goes straight to the shared KXmlSerializer and the method
 * returns null, so callers use it only for its effect on the writer; writer I/O failures surface
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryConditioningStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XMLSerializer for domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryConditioningStateType
 */
public class BatteryConditioningStateTypeSerializer implements IModelSerializer {
	
	/**
	 * Serialize a model object to XML.
	 *
	 * @param serializationContext the SerializationContext holding the model object and serializer state
	 * @throws SerializerException if an error occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// The cast assumes the caller passes an XmlSerializationContext; any other
		// SerializationContext subtype fails here with ClassCastException before anything is
		// written.
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		BatteryConditioningStateType model = (BatteryConditioningStateType) xmlSerializationContext.model;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		
		try {
			// A prefix is bound only when both namespace and prefix are set, and it has to be
			// bound before startTag so the writer declares it on this element.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
				serializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			}
			
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// simple type
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element batteryConditioningStateType");
				throw new SerializerException("Missing required element batteryConditioningStateType");
			}
			
			// The element's text is exactly the model's toString(), so a value whose toString()
			// returns X is written as <name>X</name>.
			serializer.text(model.toString());
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		} catch (IOException e) {
			// Writer IOExceptions are wrapped with their message and kept as the cause, so callers
			// only deal with SerializerException.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
