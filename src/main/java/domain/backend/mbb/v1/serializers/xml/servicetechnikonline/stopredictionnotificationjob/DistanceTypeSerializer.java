/*
 * Writes a distance as one XML element named by the caller, holding a unit child and a value child
 * in that order, both required. serialize takes the model, writer and element name from the
 * XmlSerializationContext, declares namespace prefixes, opens the element and may add an xsi:type
 * attribute. It then writes the two numbers as decimal text and closes the element.
 * RemainingLifetimeTypeSerializer calls it with the name distance.
 */
package domain.backend.mbb.v1.serializers.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.DistanceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A DistanceType Serializer class
 */
public class DistanceTypeSerializer implements IModelSerializer {
	
	// the data model
	private DistanceType model = null;

	@SuppressWarnings("rawtypes")
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		
		XmlSerializationContext outerCtx = (XmlSerializationContext) ctx;
		model = (DistanceType) outerCtx.model;
		KXmlSerializer writer = outerCtx.writer;

		String rooteNs = "http://www.vw.com/mbb/stoPredictionNotificationJob"; 
		String rootePrefix = "stoPredictionNotificationJob";
		
		// instantiate a new XmlSerializationContext
		XmlSerializationContext innerCtx = new XmlSerializationContext(
				outerCtx.writer, null, rootePrefix, rooteNs, outerCtx.name);

		// The setPrefix calls come before startTag because the writer attaches pending prefix
		// declarations to the next start tag it writes.
		try {
			// write the namespace of the root element
			if (outerCtx.namespace != null && outerCtx.namespacePrefix != null) {
				// setPrefix(prefix, namespace)
				writer.setPrefix(outerCtx.namespacePrefix, outerCtx.namespace);
				
				if (!outerCtx.namespace.equals("http://www.vw.com/mbb/stoPredictionNotificationJob")) {
					writer.setPrefix(innerCtx.namespacePrefix, innerCtx.namespace);
				}
			} 
			
			// write the root element start-tag
			writer.startTag(outerCtx.namespace, outerCtx.name);
			
			// The xsi:type value is this file's prefix joined to the caller's type name; for
			// example, an xsiType of DistanceType gives stoPredictionNotificationJob:DistanceType.
			if (outerCtx.xsiType != null) {

				String typeInfo = 
						rootePrefix.concat(":").concat(outerCtx.xsiType);

				// setAttribute(namespace, name, value)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", typeInfo);
			}
			
			// if the field is not available
			if (!model.hasUnit()) {
				// A missing unit throws before any child is written, but the root start-tag is
				// already out, so the writer is left with an open element.
				Log.d(getClass().getName(), "Missing required Element unit");
				throw new SerializerException("Missing required Element unit");
			}
			// write the <unit> element
			writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "unit"); 
			// The number is written in decimal, so 42 becomes "42" and -7 becomes "-7".
			writer.text(Long.toString(model.getUnit()));
			writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "unit");
			
			// if the field is not available
			if (!model.hasValue()) {
				// This check is reached only after unit has been written, so a missing value
				// leaves a complete unit child in the output.
				Log.d(getClass().getName(), "Missing required Element value");
				throw new SerializerException("Missing required Element value");
			}
			// write the <value> element
			writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "value"); 
			writer.text(Long.toString(model.getValue()));
			writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "value");
			
			// write the root element end-tag
			writer.endTag(outerCtx.namespace, outerCtx.name);

			return null;

		} catch (IOException e) {
			// I/O errors are reported as SerializerException
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
