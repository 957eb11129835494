/*
 * Writes a Trigger value as a single XML element containing the model's toString result, using the
 * element name, namespace and prefix the caller places in the XmlSerializationContext. No
 * attributes or children are written, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.Trigger;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Meta data serializer for elements of type {@link Trigger} */
public class TriggerSerializer implements IModelSerializer{
	
	
	/**
	 * The casts require an XmlSerializationContext holding a Trigger; a null model fails with
	 * NullPointerException when toString is called.
	 */
	public Object serialize(SerializationContext sContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) sContext;
		Trigger model = (Trigger) xmlSerializationContext.model;
		KXmlSerializer xmlSerializer = xmlSerializationContext.writer;
		try {
			// Binds the caller's prefix before the start tag only when both prefix and namespace
			// are non-null.
			if(xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null )
				xmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			xmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// If toString returns null, SerializerException is thrown after the start tag was
			// written, leaving that element unclosed on the writer.
			if(model.toString() != null) 
				xmlSerializer.text(model.toString()); else {
				Log.d(this.getClass().getName(), "Missing required element trigger");
				throw new SerializerException("Missing required element trigger");
			}
			xmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		}
		catch( IOException e) {
			// Writer IOException is wrapped in SerializerException, keeping its message and cause.
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
		}
}
