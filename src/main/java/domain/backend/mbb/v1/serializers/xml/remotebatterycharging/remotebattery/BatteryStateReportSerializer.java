/*
 * Writes a battery state report as one XML element with three parts, in order: optional
 * remainingChargingTime and SOC attributes, an optional xsi:type attribute, and then the child
 * elements cruisingRangeCombined, cruisingRangeFirst, cruisingRangeSecond and
 * remainingChargingTimeTargetSOC, all in the remoteBattery namespace. Range children go to
 * RangeTypeSerializer and the target SOC child goes to RemainingChargingTimeTargetSOCSerializer.
 * Each of these nested calls gets one reused child context that shares this call's writer.
 * cruisingRangeFirst and remainingChargingTimeTargetSOC are required, and if either is absent a
 * SerializerException is thrown after the earlier output has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XMLSerializer for domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport
 */
public class BatteryStateReportSerializer implements IModelSerializer {
	/**
	 * Holds the model of the latest serialize call and is overwritten on every call; nothing else
	 * is kept between calls.
	 */
	private BatteryStateReport model = null;
	
	/**
	 * Serialize a model object to XML.
	 *
	 * @param serializationContext the SerializationContext holding the model object and serializer state
	 * @throws SerializerException if an error occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		model = (BatteryStateReport)xmlSerializationContext.model;
		
		KXmlSerializer serializer = xmlSerializationContext.writer;
		// Namespace of every attribute and child element this method writes, paired with the
		// remoteBattery prefix in the child context.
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
				// When the parent element is in another namespace, the remoteBattery prefix is
				// declared as well so the children below can use it. If the parent is already in
				// this namespace, the first binding covers it. Neither binding happens when the
				// parent has no namespace or no prefix.
				if (!xmlSerializationContext.namespace.equals(ns)) {
					serializer.setPrefix(xmlSerializationContextIter.namespacePrefix, xmlSerializationContextIter.namespace);
				}
			}
			
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// attribute
			if (model.hasRemainingChargingTime()) {
				serializer.attribute(xmlSerializationContextIter.namespace, "remainingChargingTime", String.valueOf(model.getRemainingChargingTime()));
			}
			// attribute
			if (model.hasSOC()) {
				// String.valueOf writes the plain value, so an SOC of 80 is written as SOC="80".
				serializer.attribute(xmlSerializationContextIter.namespace, "SOC", String.valueOf(model.getSOC()));
			}
			
			// complex types and / or repeating elements will be serialized after all attributes
			if (xmlSerializationContext.xsiType != null) {
				// The xsi:type value is the fixed remoteBattery prefix followed by the given type
				// name, so an xsiType of Foo gives remoteBattery:Foo; the prefix is not taken from
				// the context.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "remoteBattery" + ":" + xmlSerializationContext.xsiType);
			}
			
			// element
			if (model.hasCruisingRangeCombined() == true) {
				serializer.startTag(ns, "cruisingRangeCombined");
				// Optional element written as decimal text through Long.toString; it is left out
				// entirely when the model has no value.
				serializer.text(Long.toString(model.getCruisingRangeCombined()));
				serializer.endTag(ns, "cruisingRangeCombined");	
			}
			
			
			// complex element
			if (model.hasCruisingRangeFirst() == true) {
				IModelSerializer cruisingRangeFirstSer = new RangeTypeSerializer();
				// One child context is reused for every complex child, so model and name must be
				// reassigned before each nested call.
				xmlSerializationContextIter.model = model.getCruisingRangeFirst();
				xmlSerializationContextIter.name = "cruisingRangeFirst";
				cruisingRangeFirstSer.serialize(xmlSerializationContextIter);
			} else {
				// Required child: when it is missing, the start tag, the attributes and any
				// cruisingRangeCombined have already been written before this throws.
				Log.d(getClass().getName(), "Missing required Element cruisingRangeFirst");
				throw new SerializerException("Missing required Element cruisingRangeFirst");
			}
			
			if (model.hasCruisingRangeSecond() == true) {
				IModelSerializer cruisingRangeSecondSer = new RangeTypeSerializer();
				// Optional second range, handled by the same range serializer under its own
				// element name.
				xmlSerializationContextIter.model = model.getCruisingRangeSecond();
				xmlSerializationContextIter.name = "cruisingRangeSecond";
				cruisingRangeSecondSer.serialize(xmlSerializationContextIter);
			}
			
			
			// complex element
			if (model.hasRemainingChargingTimeTargetSOC() == true) {
				IModelSerializer remainingChargingTimeTargetSOCSer = new RemainingChargingTimeTargetSOCSerializer();
				xmlSerializationContextIter.model = model.getRemainingChargingTimeTargetSOC();
				xmlSerializationContextIter.name = "remainingChargingTimeTargetSOC";
				remainingChargingTimeTargetSOCSer.serialize(xmlSerializationContextIter);
			} else {
				// Second required child: when it is missing, this also throws after the preceding
				// children have been written.
				Log.d(getClass().getName(), "Missing required Element remainingChargingTimeTargetSOC");
				throw new SerializerException("Missing required Element remainingChargingTimeTargetSOC");
			}
			
			// Closes with the parent's namespace and name, matching the startTag above.
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
