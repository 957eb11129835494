/*
 * Writes one status value as an XML element whose text is the model's string form, using the
 * element name, namespace and optional prefix from the caller's context on the writer that context
 * shares.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerClimateScheduleStatusSerializer implements IModelSerializer{

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
			
		// Prepare context and data
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		// The context must be an XmlSerializationContext holding this status model; any other
		// class makes these casts throw ClassCastException before anything is written.
		TimerClimateScheduleStatus model = (TimerClimateScheduleStatus) serializationContext.model;
	
		KXmlSerializer serializer = serializationContext.writer;
		
		/* Begin serialization */
		try { 			

			// The prefix is bound only when both namespace and prefix are set, and it must be
			// bound before startTag so the declaration lands on this element.
			if ((serializationContext.namespace != null) && (serializationContext.namespacePrefix != null)) {
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
			}
			
			/* Write XML start tag */
			serializer.startTag(serializationContext.namespace,serializationContext.name);
			
			// Write the TimerClimateScheduleStatus element from the enumeration
			if(model.toString() != null){
				serializer.text(model.toString());
			} else {
				Log.d(this.getClass().getName(),"Missing required element timerClimateScheduleStatus");
				throw new SerializerException("Missing required element timerClimateScheduleStatus");
			}
			
			/* Write XML end tag */
			serializer.endTag(serializationContext.namespace, serializationContext.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// I/O failures from the writer are rethrown as SerializerException, keeping the
			// original message and cause.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
