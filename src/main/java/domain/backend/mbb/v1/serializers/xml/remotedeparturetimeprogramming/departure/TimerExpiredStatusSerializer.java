/*
 * Emits a timer-expired status as a single element holding only text, on the writer held by the
 * context, with name and namespace taken from that context.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerExpiredStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerExpiredStatusSerializer implements IModelSerializer{

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
			
		// Prepare context and data
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		// A context of another class or a model of another type fails here with
		// ClassCastException, before the writer is touched.
		TimerExpiredStatus model = (TimerExpiredStatus) serializationContext.model;
	
		KXmlSerializer serializer = serializationContext.writer;
		
		/* Begin serialization */
		try { 			

			if ((serializationContext.namespace != null) && (serializationContext.namespacePrefix != null)) {
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
			}
			
			/* Write XML start tag */
			serializer.startTag(serializationContext.namespace,serializationContext.name);
			
			// Write the TimerExpiredStatus element from the enumeration
			if(model.toString() != null){
				// The element text is whatever the model's toString returns, so changing that
				// method changes the XML value.
				serializer.text(model.toString());
			} else {
				Log.d(this.getClass().getName(),"Missing required element timerExpiredStatus");
				// Thrown after startTag, so the writer then holds an unclosed element.
				throw new SerializerException("Missing required element timerExpiredStatus");
			}
			
			/* Write XML end tag */
			serializer.endTag(serializationContext.namespace, serializationContext.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Returns null; the XML goes only to the shared writer.
		return null;
	}
}
