/*
 * Serializes a timer-programmed status as one element with the status text and no children; start
 * tag, text and end tag are written in that order to the context's writer.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerProgrammedStatusSerializer implements IModelSerializer{

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
			
		// Prepare context and data
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		TimerProgrammedStatus model = (TimerProgrammedStatus) serializationContext.model;
	
		KXmlSerializer serializer = serializationContext.writer;
		
		/* Begin serialization */
		try { 			

			if ((serializationContext.namespace != null) && (serializationContext.namespacePrefix != null)) {
				// kXML applies pending prefix bindings to the next start tag, so this call has to
				// come before startTag below.
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
			}
			
			/* Write XML start tag */
			serializer.startTag(serializationContext.namespace,serializationContext.name);
			
			// Write the TimerProgrammedStatus element from the enumeration
			if(model.toString() != null){
				// Text comes from the model's toString; for a value whose string is X, the output
				// is the context's element containing X.
				serializer.text(model.toString());
			} else {
				Log.d(this.getClass().getName(),"Missing required element timerProgrammedStatus");
				throw new SerializerException("Missing required element timerProgrammedStatus");
			}
			
			/* Write XML end tag */
			serializer.endTag(serializationContext.namespace, serializationContext.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing", e);
			// Wrapped into SerializerException with the message and cause of the I/O error.
			throw new SerializerException(e.getMessage(), e);
		}

		// No value is returned; callers read the result from the writer they supplied.
		return null;
	}
}
