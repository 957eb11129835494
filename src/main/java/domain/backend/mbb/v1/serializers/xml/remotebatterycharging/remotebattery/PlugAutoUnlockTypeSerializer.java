/*
 * Writes a PlugAutoUnlockType model as one XML element through the kXML writer held in the
 * context, with four required boolean children in a fixed order: isAcOnceActive,
 * isAcPermanentActive, isDcOnceActive and isDcPermanentActive. The caller's context supplies the
 * outer element's name, namespace, prefix and optional xsi:type, while the children are always
 * written in this serializer's own remoteBattery namespace. A missing child stops serialization
 * with a SerializerException, and writer I/O errors are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugAutoUnlockType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Meta data serializer for elements of type {@link PlugAutoUnlockType} */
public class PlugAutoUnlockTypeSerializer implements IModelSerializer{
	
	
	/** Reference to the model bean being serialized.
	 * null before the {@link #serialize} method is called. */
	private PlugAutoUnlockType model = null;
	/**
	 * The context must be an XmlSerializationContext whose model is a PlugAutoUnlockType,
	 * otherwise the casts throw ClassCastException; each call also replaces the model kept in the
	 * instance field.
	 */
	public Object serialize(SerializationContext sContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) sContext;
		model = (PlugAutoUnlockType) xmlSerializationContext.model;
		KXmlSerializer xmlSerializer = xmlSerializationContext.writer;
		String soapNamespace_XSI = "http://www.w3.org/2001/XMLSchema-instance";
		String namespace = "http://www.vw.com/mbb/remoteBattery";
		String namespacePrefix = "remoteBattery";
		// Here childContext only supplies the remoteBattery prefix and namespace for the second
		// setPrefix call below; its null model is never filled in.
		XmlSerializationContext childContext = new XmlSerializationContext(xmlSerializationContext.writer, null, namespacePrefix, namespace, xmlSerializationContext.name);
		try {
			// Prefixes are declared before startTag so kXML attaches the declarations to this
			// element; the remoteBattery prefix is added only when the parent namespace differs,
			// so the children written below resolve to a declared prefix, and nothing is declared
			// when either parent value is null.
			if(xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null ) {
				xmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				if( !xmlSerializationContext.namespace.equals(namespace))
					xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
			}
			xmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			if( xmlSerializationContext.xsiType != null ) {
				// The type value always carries the remoteBattery prefix, for example an xsiType
				// of PlugAutoUnlockType becomes remoteBattery:PlugAutoUnlockType.
				xmlSerializer.attribute(soapNamespace_XSI, "type", new StringBuffer(namespacePrefix).append(":").append(xmlSerializationContext.xsiType).toString()); 
			}
			// simple elements
			// child property isAcOnceActive
			if( !model.hasIsAcOnceActive() ) {
				// Each flag is checked with its has method before writing; throwing here leaves
				// the outer start tag written with no end tag on the shared writer.
				Log.d(this.getClass().getName(), "Missing required Element isAcOnceActive");
				throw new SerializerException("Missing required Element isAcOnceActive");
			}
			xmlSerializer.startTag(namespace, "isAcOnceActive");
			// Boolean.toString writes the literal text true or false.
			xmlSerializer.text(Boolean.toString( model.getIsAcOnceActive()));
			xmlSerializer.endTag(namespace, "isAcOnceActive");
			// child property isAcPermanentActive
			if( !model.hasIsAcPermanentActive() ) {
				Log.d(this.getClass().getName(), "Missing required Element isAcPermanentActive");
				throw new SerializerException("Missing required Element isAcPermanentActive");
			}
			// The children appear in the XML in the order of these blocks, so reordering the
			// blocks changes the element order.
			xmlSerializer.startTag(namespace, "isAcPermanentActive");
			xmlSerializer.text(Boolean.toString( model.getIsAcPermanentActive()));
			xmlSerializer.endTag(namespace, "isAcPermanentActive");
			// child property isDcOnceActive
			if( !model.hasIsDcOnceActive() ) {
				Log.d(this.getClass().getName(), "Missing required Element isDcOnceActive");
				throw new SerializerException("Missing required Element isDcOnceActive");
			}
			xmlSerializer.startTag(namespace, "isDcOnceActive");
			xmlSerializer.text(Boolean.toString( model.getIsDcOnceActive()));
			xmlSerializer.endTag(namespace, "isDcOnceActive");
			// child property isDcPermanentActive
			if( !model.hasIsDcPermanentActive() ) {
				Log.d(this.getClass().getName(), "Missing required Element isDcPermanentActive");
				throw new SerializerException("Missing required Element isDcPermanentActive");
			}
			xmlSerializer.startTag(namespace, "isDcPermanentActive");
			xmlSerializer.text(Boolean.toString( model.getIsDcPermanentActive()));
			xmlSerializer.endTag(namespace, "isDcPermanentActive");
			// Closes the outer element with the same namespace and name used to open it.
			xmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		}
		catch( IOException e) {
			// Only IOException is caught, so the SerializerException from a missing child passes
			// through unchanged, while I/O failures are logged and wrapped with their message and
			// cause.
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);  
		}
		return null;	}
}
