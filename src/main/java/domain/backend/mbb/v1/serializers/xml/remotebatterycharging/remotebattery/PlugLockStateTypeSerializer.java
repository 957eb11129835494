/*
 * Writes a PlugLockStateType value as a single XML element whose text is the model's toString
 * result, using the element name, namespace and prefix the caller puts in the
 * XmlSerializationContext. Output goes only to the context's writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugLockStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Meta data serializer for elements of type {@link PlugLockStateType} */
public class PlugLockStateTypeSerializer implements IModelSerializer{
	
	
	/**
	 * No xsi:type attribute and no child elements are written; a null context model makes
	 * model.toString() throw NullPointerException instead of the SerializerException below.
	 */
	public Object serialize(SerializationContext sContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) sContext;
		PlugLockStateType model = (PlugLockStateType) xmlSerializationContext.model;
		KXmlSerializer xmlSerializer = xmlSerializationContext.writer;
		try {
			// The parent prefix is declared only when both namespace and prefix are set, and
			// before startTag so kXML binds it to this element.
			if(xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null )
				xmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			xmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// toString is called twice; the else branch runs only if it returns null, and by then
			// the start tag is already written without a matching end tag.
			if(model.toString() != null) 
				xmlSerializer.text(model.toString()); else {
				Log.d(this.getClass().getName(), "Missing required element plugLockStateType");
				throw new SerializerException("Missing required element plugLockStateType");
			}
			xmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		}
		catch( IOException e) {
			// Writer I/O failures are logged and wrapped, keeping the original IOException as the
			// cause.
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
		}
}
