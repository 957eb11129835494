/*
 * Writes one prediction notification job as an XML element named by the caller. Its children come
 * in a fixed order: criticality, eventId, optional picId, optional remainingLifetime, optional
 * txtId, then vin. A required child missing from the model raises SerializerException when it is
 * reached, after the earlier children are already written. Scalar children go straight to the
 * shared writer. remainingLifetime is delegated to RemainingLifetimeTypeSerializer through
 * innerCtx, which shares the writer and places the child in this file's namespace.
 */
package domain.backend.mbb.v1.serializers.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A PredictionNotificationJobType Serializer class
 */
public class PredictionNotificationJobTypeSerializer implements IModelSerializer {
	
	// the data model
	private PredictionNotificationJobType model = null;

	@SuppressWarnings("rawtypes")
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		
		XmlSerializationContext outerCtx = (XmlSerializationContext) ctx;
		model = (PredictionNotificationJobType) outerCtx.model;
		KXmlSerializer writer = outerCtx.writer;

		String rooteNs = "http://www.vw.com/mbb/stoPredictionNotificationJob"; 
		String rootePrefix = "stoPredictionNotificationJob";
		
		// instantiate a new XmlSerializationContext
		XmlSerializationContext innerCtx = new XmlSerializationContext(
				outerCtx.writer, null, rootePrefix, rooteNs, outerCtx.name);

		// The setPrefix calls must come before startTag, since the writer attaches pending prefix
		// declarations to the next start tag.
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
			
			// For example, an xsiType of PredictionNotificationJobType yields the attribute value
			// stoPredictionNotificationJob:PredictionNotificationJobType.
			if (outerCtx.xsiType != null) {

				String typeInfo = 
						rootePrefix.concat(":").concat(outerCtx.xsiType);

				// setAttribute(namespace, name, value)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", typeInfo);
			}
			
			// if the field is not available
			if (!model.hasCriticality()) {
				Log.d(getClass().getName(), "Missing required Element criticality");
				throw new SerializerException("Missing required Element criticality");
			}
			// write the <criticality> element
			writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "criticality"); 
			// criticality is written as decimal text, so 3 becomes "3".
			writer.text(Long.toString(model.getCriticality()));
			writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "criticality");
			
			// if the field is not available
			if (!model.hasEventId()) {
				Log.d(getClass().getName(), "Missing required Element eventId");
				throw new SerializerException("Missing required Element eventId");
			}
			// write the <eventId> element
			writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "eventId"); 
			// eventId, picId, txtId and vin are written as given; the writer escapes markup
			// characters in text.
			writer.text(model.getEventId());
			writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "eventId");
			
			// if the field is available
			if (model.hasPicId()) {
				writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "picId");
				writer.text(model.getPicId());
				writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "picId"); 
			}
				
			// if the field is available
			if (model.hasRemainingLifetime()) {
				IModelSerializer serializer7 = new RemainingLifetimeTypeSerializer(); 
				
				// The nested serializer takes its element name from innerCtx, so name must be set
				// here before the call, together with the model.
				innerCtx.model = model.getRemainingLifetime();
				innerCtx.name = "remainingLifetime";
				serializer7.serialize(innerCtx);
			}
			
			// if the field is available
			if (model.hasTxtId()) {
				writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "txtId");
				writer.text(model.getTxtId());
				writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "txtId"); 
			}
				
			// if the field is not available
			if (!model.hasVin()) {
				// vin is checked last, so a missing vin throws only after all earlier children,
				// including remainingLifetime, are in the writer.
				Log.d(getClass().getName(), "Missing required Element vin");
				throw new SerializerException("Missing required Element vin");
			}
			// write the <vin> element
			writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "vin"); 
			writer.text(model.getVin());
			writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "vin");
			
			// write the root element end-tag
			writer.endTag(outerCtx.namespace, outerCtx.name);

			// Returns null; the result is the text written to the shared writer.
			return null;

		} catch (IOException e) {
			// I/O errors are reported as SerializerException
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
