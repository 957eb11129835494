/*
 * Writes the vehicle-data model as an XML element. After binding prefixes, it opens the element
 * named by the caller's context and may add an xsi:type attribute. It then writes ddaPublicKey and
 * after it symmetricTransceiverSecret as Base64 text, each only when the model has that value.
 * Both children are optional, so a model with neither yields an empty element; writer I/O errors
 * come back as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentvehicledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.BleidentVehicleDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class BleidentVehicleDataTypeSerializer implements IModelSerializer {
	private BleidentVehicleDataType model=null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		// Stored per call; a later call overwrites it.
		this.model = (BleidentVehicleDataType)serializationContext.model;
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer, null, "bleident", "http://www.vw.com/mbb/bleident", serializationContext.name);
		
		// Serialize the model element
		try {
			// If a namespace and prefix are given, register them on the writer
			if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
				// Bound before startTag so that the element opened next can use the prefix.
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				
				// If the given namespace differs from this type's namespace, also register the inner context's one
				if (!serializationContext.namespace.equals("http://www.vw.com/mbb/bleident")) {
					// The bleident prefix is bound as well when the caller's namespace is a
					// different one, so the child tags below can use it.
					serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
			
			// Open XML tag
			serializer.startTag(serializationContext.namespace, serializationContext.name);
			
			// Set XSI Type attribute if any
			if (serializationContext.xsiType != null) {
				// The caller's type name is written behind the fixed bleident: prefix, regardless
				// of which prefix the caller bound.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "bleident:" +  serializationContext.xsiType);
			}
			
		
			// Optional Base64 binary element
			if (model.hasDdaPublicKey()) {
						
				serializer.startTag("http://www.vw.com/mbb/bleident", "ddaPublicKey");
				// Raw bytes cannot go into XML text as they are, so they are Base64-encoded first.
				String textValue = Base64.encode(this.model.getDdaPublicKey());
				serializer.text(textValue);
				
				serializer.endTag("http://www.vw.com/mbb/bleident", "ddaPublicKey");
							
			}
		
		
			// Optional Base64 binary element
			if (model.hasSymmetricTransceiverSecret()) {
						
				// Written after ddaPublicKey whenever both are present, which keeps the child
				// order fixed.
				serializer.startTag("http://www.vw.com/mbb/bleident", "symmetricTransceiverSecret");
				String textValue = Base64.encode(this.model.getSymmetricTransceiverSecret());
				serializer.text(textValue);
				
				serializer.endTag("http://www.vw.com/mbb/bleident", "symmetricTransceiverSecret");
							
			}
		
		
			// Close tag
			serializer.endTag(serializationContext.namespace, serializationContext.name);
		} catch (IOException e) {
			// Only writer I/O errors are caught here; nothing in this method throws
			// SerializerException on its own.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
