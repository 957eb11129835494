/*
 * Writes charging settings as one XML element. It carries an optional chargeMaxCurrent attribute,
 * an optional xsi:type attribute and an optional wirelessChargingSystemState child. The child goes
 * to WirelessChargingSystemStateTypeSerializer from a sibling package, through a child context
 * that shares this call's writer and uses the remoteBattery namespace. Nothing here is required,
 * so a model with no values set still yields the bare start and end tags.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XMLSerializer for domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport
 */
public class ChargingSettingsReportSerializer implements IModelSerializer {
	/**
	 * Holds the model of the latest serialize call; each call overwrites it.
	 */
	private ChargingSettingsReport model = null;
	
	/**
	 * Serialize a model object to XML.
	 *
	 * @param serializationContext the SerializationContext holding the model object and serializer state
	 * @throws SerializerException if an error occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		model = (ChargingSettingsReport)xmlSerializationContext.model;
		
		KXmlSerializer serializer = xmlSerializationContext.writer;
		// Namespace used for the chargeMaxCurrent attribute and the child element, paired with the
		// remoteBattery prefix.
		final String ns = "http://www.vw.com/mbb/remoteBattery";
		final String prefix = "remoteBattery";
		
		// Context for child elements in the remoteBattery namespace
		XmlSerializationContext xmlSerializationContextIter = new XmlSerializationContext(
				xmlSerializationContext.writer, 
				null, 
				prefix,
				ns,
				xmlSerializationContext.name);
		
		try {
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
				serializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				// Also declares the remoteBattery prefix when the parent element is in another
				// namespace, so the attribute and child can use it. Both bindings are skipped if
				// the parent has no namespace or no prefix.
				if (!xmlSerializationContext.namespace.equals(ns)) {
					serializer.setPrefix(xmlSerializationContextIter.namespacePrefix, xmlSerializationContextIter.namespace);
				}
			}
			
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// attribute
			if (model.hasChargeMaxCurrent()) {
				// Written right after startTag as attributes must be, in the remoteBattery
				// namespace; a chargeMaxCurrent of 16 gives chargeMaxCurrent="16".
				serializer.attribute(xmlSerializationContextIter.namespace, "chargeMaxCurrent", String.valueOf(model.getChargeMaxCurrent()));
			}
			
			// complex types and / or repeating elements will be serialized after all attributes
			if (xmlSerializationContext.xsiType != null) {
				// Also has to come before the child element; its value is the fixed remoteBattery
				// prefix plus the given type name.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "remoteBattery" + ":" + xmlSerializationContext.xsiType);
			}
			
			// complex element
			if (model.hasWirelessChargingSystemState()) {
				IModelSerializer wirelessChargingSystemStateSer = new WirelessChargingSystemStateTypeSerializer();
				xmlSerializationContextIter.model = model.getWirelessChargingSystemState();
				// The nested serializer receives this name and the model through the child context
				// and writes to the same writer, so its output nests inside this element.
				xmlSerializationContextIter.name = "wirelessChargingSystemState";
				wirelessChargingSystemStateSer.serialize(xmlSerializationContextIter);
			}
			
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		} catch (IOException e) {
			// The IOException is logged and rethrown as SerializerException with the same message
			// and the original as cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
