/*
 * Writes a RemainingChargingTimeTargetSOC value as one XML element whose text is the model's
 * toString result, with the name, namespace and prefix taken from the caller's
 * XmlSerializationContext. The method writes only to the context's writer and returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RemainingChargingTimeTargetSOC;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Meta data serializer for elements of type {@link RemainingChargingTimeTargetSOC} */
public class RemainingChargingTimeTargetSOCSerializer implements IModelSerializer{
	
	
	/**
	 * The context must be an XmlSerializationContext whose model is a
	 * RemainingChargingTimeTargetSOC; a null model throws NullPointerException at toString rather
	 * than a SerializerException.
	 */
	public Object serialize(SerializationContext sContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) sContext;
		RemainingChargingTimeTargetSOC model = (RemainingChargingTimeTargetSOC) xmlSerializationContext.model;
		KXmlSerializer xmlSerializer = xmlSerializationContext.writer;
		try {
			// The caller's prefix is bound before startTag, and only when both namespace and
			// prefix are present.
			if(xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null )
				xmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			xmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// toString runs twice; the null check applies only if it returns null, at which point
			// the start tag is already on the writer with no end tag.
			if(model.toString() != null) 
				xmlSerializer.text(model.toString()); else {
				Log.d(this.getClass().getName(), "Missing required element remainingChargingTimeTargetSOC");
				throw new SerializerException("Missing required element remainingChargingTimeTargetSOC");
			}
			xmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		}
		catch( IOException e) {
			// I/O failures from the writer are logged, then rethrown as SerializerException with
			// the original IOException as cause.
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
		}
}
