package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairjob;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.ActionIdType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer for <code>ActionIdType</code> object.
 *
 */
public class ActionIdTypeSerializer implements IModelSerializer {

	/**
	 * Creates an instance of ActionIdTypeSerializer.
	 */
	public ActionIdTypeSerializer() {
	}
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		// Do not change the following code,
		// if you do not know what you are doing.
		//
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;	
		// The model is written as its toString() text; a null result aborts serialization before
		// any text is written, though the start tag has already been emitted.
		ActionIdType model = (ActionIdType) xmlSerializationContext.model;
		KXmlSerializer writer = xmlSerializationContext.writer;
		try {
		
			// The following element starts the serialization for the given model.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null ) {
				// The prefix must be bound before startTag so the writer can emit the namespace
				// declaration on this element.
				writer.setPrefix(xmlSerializationContext.namespacePrefix,xmlSerializationContext.namespace);
			}
			writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// The following code generates the xml serialization result for the
			// element <actionIdType>.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element actionIdType");
				throw new SerializerException("Missing required element actionIdType");
			}
			writer.text(model.toString());
			writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Every I/O failure is rethrown as SerializerException, so callers handle only that
			// one exception type.
			throw new SerializerException(e.getMessage(), e);
		} 
		// The output goes to the shared writer; the return value is always null.
		return null;
	}
}
