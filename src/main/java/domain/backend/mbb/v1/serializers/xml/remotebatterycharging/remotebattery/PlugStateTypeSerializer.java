/*
 * Writes a PlugStateType value as one XML text element, taking the element name, namespace and
 * prefix from the caller's XmlSerializationContext and the text from the model's toString result.
 * Nothing is returned; the element exists only on the context's writer.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Meta data serializer for elements of type {@link PlugStateType} */
public class PlugStateTypeSerializer implements IModelSerializer{
	
	
	/**
	 * The context must be an XmlSerializationContext holding a PlugStateType, or the casts fail; a
	 * null model fails with NullPointerException at toString.
	 */
	public Object serialize(SerializationContext sContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) sContext;
		PlugStateType model = (PlugStateType) xmlSerializationContext.model;
		KXmlSerializer xmlSerializer = xmlSerializationContext.writer;
		try {
			// Declares the caller's prefix before the start tag only when both prefix and
			// namespace are non-null.
			if(xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null )
				xmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			xmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// A null toString result raises SerializerException after the start tag has been
			// written, so the writer is left with an unclosed element.
			if(model.toString() != null) 
				xmlSerializer.text(model.toString()); else {
				Log.d(this.getClass().getName(), "Missing required element plugStateType");
				throw new SerializerException("Missing required element plugStateType");
			}
			xmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		}
		catch( IOException e) {
			// IOException from the writer becomes a SerializerException with the same message and
			// the original as cause.
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
		}
}
