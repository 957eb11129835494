/*
 * Writes a charge target time as one XML element holding six required numeric children in the
 * remoteBattery namespace, in this order: day, hour, minute, month, offset and year. It binds the
 * caller's prefix and, when the caller's namespace differs, also the remoteBattery prefix. It may
 * then add an xsi:type attribute before writing the children. Each number is written as decimal
 * text. The first missing field stops the method with SerializerException, after the fields before
 * it have already been written.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeTargetTimeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XMLSerializer for domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeTargetTimeType
 */
public class ChargeTargetTimeTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model of the most recent serialize call and is replaced on each call.
	 */
	private ChargeTargetTimeType model = null;
	
	/**
	 * Serialize a model object to XML.
	 *
	 * @param serializationContext the SerializationContext holding the model object and serializer state
	 * @throws SerializerException if an error occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		model = (ChargeTargetTimeType)xmlSerializationContext.model;
		
		KXmlSerializer serializer = xmlSerializationContext.writer;
		// Namespace of the six child elements, also bound to the remoteBattery prefix when the
		// parent uses another namespace.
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
				if (!xmlSerializationContext.namespace.equals(ns)) {
					// The second binding lets the children use the remoteBattery prefix when the
					// parent element sits in a different namespace. Both bindings are skipped if
					// the parent lacks a namespace or a prefix.
					serializer.setPrefix(xmlSerializationContextIter.namespacePrefix, xmlSerializationContextIter.namespace);
				}
			}
			
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// complex types and / or repeating elements will be serialized after all attributes
			if (xmlSerializationContext.xsiType != null) {
				// xsi:type has to be written here, before the first child, because attributes
				// cannot follow element content. Its value is the fixed remoteBattery prefix plus
				// the type name.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "remoteBattery" + ":" + xmlSerializationContext.xsiType);
			}
			
			// element
			if (model.hasDay() == true) {
				// Children are written in a fixed order that is alphabetical by name rather than
				// calendar order; a day of 5 is written as <day>5</day>.
				serializer.startTag(ns, "day");
				serializer.text(Long.toString(model.getDay()));
				serializer.endTag(ns, "day");	
			} else {
				// Every field is required, and a missing day throws before hour is checked, so the
				// error message names only the first missing field.
				Log.d(getClass().getName(), "Missing required Element day");
				throw new SerializerException("Missing required Element day");
			}
			
			// element
			if (model.hasHour() == true) {
				serializer.startTag(ns, "hour");
				serializer.text(Long.toString(model.getHour()));
				serializer.endTag(ns, "hour");	
			} else {
				Log.d(getClass().getName(), "Missing required Element hour");
				throw new SerializerException("Missing required Element hour");
			}
			
			// element
			if (model.hasMinute() == true) {
				// Like every field here, minute is written as the plain decimal long with no
				// padding, so 5 gives <minute>5</minute>, not 05.
				serializer.startTag(ns, "minute");
				serializer.text(Long.toString(model.getMinute()));
				serializer.endTag(ns, "minute");	
			} else {
				Log.d(getClass().getName(), "Missing required Element minute");
				throw new SerializerException("Missing required Element minute");
			}
			
			// element
			if (model.hasMonth() == true) {
				serializer.startTag(ns, "month");
				serializer.text(Long.toString(model.getMonth()));
				serializer.endTag(ns, "month");	
			} else {
				Log.d(getClass().getName(), "Missing required Element month");
				throw new SerializerException("Missing required Element month");
			}
			
			// element
			if (model.hasOffset() == true) {
				serializer.startTag(ns, "offset");
				// Long.toString keeps any sign, so a value of -60 is written as
				// <offset>-60</offset>.
				serializer.text(Long.toString(model.getOffset()));
				serializer.endTag(ns, "offset");	
			} else {
				Log.d(getClass().getName(), "Missing required Element offset");
				throw new SerializerException("Missing required Element offset");
			}
			
			// element
			if (model.hasYear() == true) {
				serializer.startTag(ns, "year");
				serializer.text(Long.toString(model.getYear()));
				serializer.endTag(ns, "year");	
			} else {
				// year is the last required field; if only year is missing, the five earlier
				// children have already been written when this throws.
				Log.d(getClass().getName(), "Missing required Element year");
				throw new SerializerException("Missing required Element year");
			}
			
			
			// Closes the element with the same namespace and name that startTag used.
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The writer's IOException is wrapped with its message and kept as the cause, so
			// callers catch only SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}
		// All output is in the shared writer; the return value is null.
		return null;
	}
}
