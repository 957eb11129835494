/*
 * Writes one update-UUID model as an XML element on a shared KXmlSerializer. It binds namespace
 * prefixes, opens the element named by the caller's context and may add an xsi:type attribute. It
 * then writes the three required numbers major, minor and uuid as child elements in that fixed
 * order before closing the element. A missing number aborts with SerializerException, and writer
 * I/O errors are rethrown wrapped in the same exception type.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentuuid;

import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.BleidentUpdateUuidType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class BleidentUpdateUuidTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model of the latest serialize call; each call overwrites it.
	 */
	private BleidentUpdateUuidType model=null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		this.model = (BleidentUpdateUuidType)serializationContext.model;
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		// Context in this type's own namespace and prefix; here it only supplies the second prefix
		// binding below.
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer, null, "bleident", "http://www.vw.com/mbb/bleident", serializationContext.name);
		
		// Serialize the model element
		try {
			// If a namespace and prefix are given, register them on the writer
			if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
				// Prefixes must be bound before startTag so that the element opened next can use
				// them.
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				
				// If the given namespace differs from this type's namespace, also register the inner context's one
				if (!serializationContext.namespace.equals("http://www.vw.com/mbb/bleident")) {
					serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
			
			// Open XML tag
			serializer.startTag(serializationContext.namespace, serializationContext.name);
			
			// Set XSI Type attribute if any
			if (serializationContext.xsiType != null) {
				// The value always gets the fixed bleident: prefix, so an xsiType of Foo is
				// written as bleident:Foo, whatever prefix the caller bound.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "bleident:" +  serializationContext.xsiType);
			}
			
		
			// Required numeric element
			{
				// This check runs after the outer tag is already open, so a missing value leaves a
				// partly written element on the writer when the exception escapes.
				if (!model.hasMajor()) {
					Log.d(getClass().getName(), "Missing required Element major");
					throw new SerializerException("Missing required Element major");
				}
						
				serializer.startTag("http://www.vw.com/mbb/bleident", "major");
				// Long.toString gives plain decimal text, so major 3 is written as 3 and -12 as
				// -12, with no padding or grouping.
				String textValue = Long.toString(this.model.getMajor());
				serializer.text(textValue);
				
				serializer.endTag("http://www.vw.com/mbb/bleident", "major");
							
			}
		
		
			// Required numeric element
			{
				// Reached only after major was written, which keeps the child order major, minor,
				// uuid.
				if (!model.hasMinor()) {
					Log.d(getClass().getName(), "Missing required Element minor");
					throw new SerializerException("Missing required Element minor");
				}
						
				serializer.startTag("http://www.vw.com/mbb/bleident", "minor");
				String textValue = Long.toString(this.model.getMinor());
				serializer.text(textValue);
				
				serializer.endTag("http://www.vw.com/mbb/bleident", "minor");
							
			}
		
		
			// Required numeric element
			{
				if (!model.hasUuid()) {
					Log.d(getClass().getName(), "Missing required Element uuid");
					throw new SerializerException("Missing required Element uuid");
				}
						
				serializer.startTag("http://www.vw.com/mbb/bleident", "uuid");
				// uuid is a long here too, so it is written as decimal digits like the two fields
				// before it.
				String textValue = Long.toString(this.model.getUuid());
				serializer.text(textValue);
				
				serializer.endTag("http://www.vw.com/mbb/bleident", "uuid");
							
			}
		
		
			// Close tag
			serializer.endTag(serializationContext.namespace, serializationContext.name);
		} catch (IOException e) {
			// Only I/O failures from the writer end up here; the SerializerExceptions thrown above
			// pass through unchanged.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		// All output goes to the context's writer, so there is no result to return.
		return null;
	}
}
