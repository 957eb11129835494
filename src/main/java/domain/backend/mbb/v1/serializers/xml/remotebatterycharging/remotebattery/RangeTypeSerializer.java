/*
 * Writes a RangeType model as an XML element with two required children: an engineType element
 * written by EngineTypeSerializer, followed by a range element holding a long. The caller's
 * context fixes the outer element's name, namespace, prefix and optional xsi:type, while the
 * children use the remoteBattery namespace through a child context that shares the same writer
 * with the nested serializer. A missing child stops serialization with SerializerException, and
 * writer I/O errors are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Meta data serializer for elements of type {@link RangeType} */
public class RangeTypeSerializer implements IModelSerializer{
	
	
	/** Reference to the model bean being serialized.
	 * null before the {@link #serialize} method is called. */
	private RangeType model = null;
	/**
	 * Returns null; the result exists only as text on the writer shared with the child serializer,
	 * and each call replaces the model kept in the instance field.
	 */
	public Object serialize(SerializationContext sContext) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) sContext;
		model = (RangeType) xmlSerializationContext.model;
		KXmlSerializer xmlSerializer = xmlSerializationContext.writer;
		String soapNamespace_XSI = "http://www.w3.org/2001/XMLSchema-instance";
		String namespace = "http://www.vw.com/mbb/remoteBattery";
		String namespacePrefix = "remoteBattery";
		// The child context shares the parent's writer and starts with the parent's element name;
		// its model and name are overwritten before it is handed to the engineType serializer.
		XmlSerializationContext childContext = new XmlSerializationContext(xmlSerializationContext.writer, null, namespacePrefix, namespace, xmlSerializationContext.name);
		try {
			// When the parent namespace differs from remoteBattery, both prefixes are declared
			// before the start tag so the children in the remoteBattery namespace resolve to a
			// declared prefix.
			if(xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null ) {
				xmlSerializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				if( !xmlSerializationContext.namespace.equals(namespace))
					xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
			}
			xmlSerializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			if( xmlSerializationContext.xsiType != null ) {
				// For example, an xsiType of RangeType yields the attribute value
				// remoteBattery:RangeType.
				xmlSerializer.attribute(soapNamespace_XSI, "type", new StringBuffer(namespacePrefix).append(":").append(xmlSerializationContext.xsiType).toString()); 
			}
			// complex childs
			// find serializer for child property engineType
			if( !model.hasEngineType() ) {
				Log.d(this.getClass().getName(), "Missing required Element engineType");
				throw new SerializerException("Missing required Element engineType");
			}
			// A new EngineTypeSerializer is created on each call and writes into the same writer;
			// any SerializerException it raises is not caught here and propagates unchanged.
			IModelSerializer engineTypeSerializer = new EngineTypeSerializer();
			childContext.model = model.getEngineType();
			// As in the serializers shown here, the context name becomes the child's element name,
			// so it must be set before the call.
			childContext.name = "engineType";
			// serialize
			engineTypeSerializer.serialize(childContext);
			// simple elements
			// child property range
			if( !model.hasRange() ) {
				Log.d(this.getClass().getName(), "Missing required Element range");
				throw new SerializerException("Missing required Element range");
			}
			// range is written after engineType, so the child order is engineType then range;
			// Long.toString gives plain decimal text, for example 250 becomes 250.
			xmlSerializer.startTag(namespace, "range");
			xmlSerializer.text(Long.toString( model.getRange()));
			xmlSerializer.endTag(namespace, "range");
			xmlSerializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		}
		catch( IOException e) {
			// Only IOException is wrapped here, with its message and the original as cause.
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);  
		}
		return null;	}
}
