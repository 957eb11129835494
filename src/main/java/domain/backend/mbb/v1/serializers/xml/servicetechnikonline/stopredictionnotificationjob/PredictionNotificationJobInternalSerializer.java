/*
 * Serializes the internal wrapper of a prediction notification job without writing a wrapper
 * element of its own. After declaring prefixes, it checks that the job is present and passes it to
 * PredictionNotificationJobTypeSerializer through a fresh context. That context keeps the caller's
 * element name but uses this file's namespace and prefix, so the job element appears under the
 * outer name in the stoPredictionNotificationJob namespace.
 */
package domain.backend.mbb.v1.serializers.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A PredictionNotificationJobInternal Serializer class
 */
public class PredictionNotificationJobInternalSerializer implements IModelSerializer {
	
	// the data model
	private PredictionNotificationJobInternal model = null;

	@SuppressWarnings("rawtypes")
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		
		XmlSerializationContext outerCtx = (XmlSerializationContext) ctx;
		model = (PredictionNotificationJobInternal) outerCtx.model;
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
			
			// if the field is not available
			if (!model.hasPredictionNotificationJob()) {
				// A missing job throws when only the prefix declarations have reached the writer.
				Log.d(getClass().getName(), "Missing required Element predictionNotificationJob");
				throw new SerializerException("Missing required Element predictionNotificationJob");
			}
			// the job is written under the outer element name, without a wrapping element
			IModelSerializer serializer = new PredictionNotificationJobTypeSerializer(); 

			// Only the model is replaced; the name stays the outer one. In the nested call the
			// context namespace equals the job namespace, so that serializer binds one prefix and
			// skips its second setPrefix.
			innerCtx.model = model.getPredictionNotificationJob();
			serializer.serialize(innerCtx);

			// Returns null like the nested serializer; the result is whatever was written to the
			// shared writer.
			return null;

		} catch (IOException e) {
			// I/O errors are reported as SerializerException
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
