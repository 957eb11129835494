/*
 * Writes the UUID response by passing its single required update-UUID part to
 * BleidentUpdateUuidTypeSerializer, which writes the element named by the caller's context. No
 * wrapper element is written here. The caller's element name therefore becomes the name of the
 * update-UUID element itself, and the inner context places that element in this type's namespace.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentuuid;

import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UUIDResponseSerializer implements IModelSerializer {
	private UUIDResponse model=null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		this.model = (UUIDResponse)serializationContext.model;
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		// The inner context shares the writer and carries the caller's element name, but uses this
		// type's namespace and prefix; its model is filled in below.
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer, null, "bleident", "http://www.vw.com/mbb/bleident", serializationContext.name);
		
		// Serialize the model element
		try {
			// If a namespace and prefix are given, register them on the writer
			if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				
				// If the given namespace differs from this type's namespace, also register the inner context's one
				if (!serializationContext.namespace.equals("http://www.vw.com/mbb/bleident")) {
					// The bleident prefix is bound only when the caller uses a different
					// namespace; otherwise the binding above already covers it.
					serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
			
			// Required Complex Element
			{
				// Check presence
				if (!model.hasBleidentUpdateUuid()) {
					Log.d(getClass().getName(), "Missing required Element bleidentUpdateUuid");
					throw new SerializerException("Missing required Element bleidentUpdateUuid");
				}
				
				// A new child serializer is made on each call. It binds the prefix again, opens
				// the element and enforces its own required fields, and its SerializerException
				// passes straight up.
				IModelSerializer bleidentUpdateUuidTypeSerializer = new BleidentUpdateUuidTypeSerializer();
				innerSerializationContext.model = this.model.getBleidentUpdateUuid();
				// Serialize
				bleidentUpdateUuidTypeSerializer.serialize(innerSerializationContext);
			}
			
		} catch (IOException e) {
			// Wraps I/O errors from the prefix binding; the child serializer already converts its
			// own I/O errors.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
