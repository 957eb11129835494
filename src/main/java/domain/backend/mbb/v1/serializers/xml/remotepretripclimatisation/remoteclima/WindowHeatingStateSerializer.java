/*
 * Writes a WindowHeatingState value as a text-only XML element, using the model's toString form as
 * its content. It binds the caller's prefix when both prefix and namespace are given, then writes
 * the start tag, the text and the end tag on the shared writer. I/O failures are logged and
 * rethrown as SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowHeatingStateSerializer
	implements IModelSerializer {
	public Object serialize(SerializationContext $context)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)$context;
		
		WindowHeatingState model = (WindowHeatingState) context.model;
		KXmlSerializer serializer = context.writer;
		
		try {
			// Set namespace prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				serializer.setPrefix(context.namespacePrefix, context.namespace);
			}			
			// Start element.
			serializer.startTag(context.namespace, context.name);
			
			// Serialize element.
							
				if(model.toString() == null) {
					Log.d(getClass().getName(), "Missing required element windowHeatingState");
					throw new SerializerException("Missing required element windowHeatingState");
				}
				serializer.text(model.toString());

           		
			// End element.
			serializer.endTag(context.namespace, context.name);
		} catch(IOException ioe) {
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		
		return null;
		
	}
		
}
