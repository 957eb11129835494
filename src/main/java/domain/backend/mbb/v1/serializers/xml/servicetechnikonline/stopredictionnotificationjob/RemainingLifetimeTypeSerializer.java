/*
 * Writes a remaining lifetime as an XML element named by the caller, holding up to three optional
 * children in order: days, distance and percent. Absent children are skipped, so an empty model
 * still produces a bare start and end tag pair. days and percent are written as decimal text.
 * distance is delegated to DistanceTypeSerializer through innerCtx, which shares the writer, uses
 * this file's namespace and is renamed to distance before the call.
 */
package domain.backend.mbb.v1.serializers.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.RemainingLifetimeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A RemainingLifetimeType Serializer class
 */
public class RemainingLifetimeTypeSerializer implements IModelSerializer {
	
	// the data model
	private RemainingLifetimeType model = null;

	@SuppressWarnings("rawtypes")
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		
		XmlSerializationContext outerCtx = (XmlSerializationContext) ctx;
		model = (RemainingLifetimeType) outerCtx.model;
		KXmlSerializer writer = outerCtx.writer;

		String rooteNs = "http://www.vw.com/mbb/stoPredictionNotificationJob"; 
		String rootePrefix = "stoPredictionNotificationJob";
		
		// instantiate a new XmlSerializationContext
		XmlSerializationContext innerCtx = new XmlSerializationContext(
				outerCtx.writer, null, rootePrefix, rooteNs, outerCtx.name);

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
			
			// For example, an xsiType of RemainingLifetimeType gives
			// stoPredictionNotificationJob:RemainingLifetimeType.
			if (outerCtx.xsiType != null) {

				String typeInfo = 
						rootePrefix.concat(":").concat(outerCtx.xsiType);

				// setAttribute(namespace, name, value)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", typeInfo);
			}
			
			// if the field is available
			if (model.hasDays()) {
				writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "days"); 
				// Days are written as decimal text, so 30 becomes "30".
				writer.text(Long.toString(model.getDays()));
				writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "days");
			}
				
			// if the field is available
			if (model.hasDistance()) {
				IModelSerializer serializer1 = new DistanceTypeSerializer(); 
				
				// DistanceTypeSerializer reads both model and name from this context, so both are
				// set before the call. A distance lacking unit or value makes it throw, leaving
				// this element open.
				innerCtx.model = model.getDistance();
				innerCtx.name = "distance";
				serializer1.serialize(innerCtx);
			}
			
			// if the field is available
			if (model.hasPercent()) {
				// percent is written after distance, so the output order is always days, distance,
				// percent.
				writer.startTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "percent"); 
				writer.text(Long.toString(model.getPercent()));
				writer.endTag("http://www.vw.com/mbb/stoPredictionNotificationJob", "percent");
			}
				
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
