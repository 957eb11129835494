/*
 * Writes a charge rate unit value as one XML element whose text is the value's toString(), using
 * the writer, name and optional namespace and prefix from the XmlSerializationContext. The method
 * only writes to the shared writer and returns null; writer I/O errors are rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeRateUnitType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XMLSerializer for domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeRateUnitType
 */
public class ChargeRateUnitTypeSerializer implements IModelSerializer {
	
	/**
	 * Serialize a model object to XML.
	 *
	 * @param serializationContext the SerializationContext holding the model object and serializer state
	 * @throws SerializerException if an error occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Casting assumes an XmlSerializationContext; another context subtype fails with
		// ClassCastException before any output.
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		ChargeRateUnitType model = (ChargeRateUnitType) xmlSerializationContext.model;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		
		try {
			// The prefix is declared only when namespace and prefix are both present, and it must
			// be set before startTag to attach to this element.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
				serializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			}
			
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// simple type
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element chargeRateUnitType");
				throw new SerializerException("Missing required element chargeRateUnitType");
			}
			
			// The text content is taken verbatim from toString(), so a value whose toString()
			// returns X produces <name>X</name>.
			serializer.text(model.toString());
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		} catch (IOException e) {
			// The IOException is logged, then wrapped with its message and cause so that callers
			// see only SerializerException.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
