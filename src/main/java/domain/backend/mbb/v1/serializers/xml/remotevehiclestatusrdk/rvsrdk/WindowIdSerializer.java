/*
 * Writes a WindowId value as one XML element whose text content is model.toString(), named and
 * namespaced by the caller's context.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowIdSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowId model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowId)context.model;
		KXmlSerializer writer = context.writer;

		try {
			// Binds the caller's prefix before the start tag so that it is declared on this
			// element.
			if(context.namespace != null && context.namespacePrefix != null)
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
			writer.startTag(context.namespace, context.name);
			
			// The start tag is already written when this throws. A null model would instead throw
			// NullPointerException from toString.
			if(model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element windowId");
				throw new SerializerException("Missing required element windowId");
			}
			
			writer.text(model.toString());
			
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// Writer I/O failures are logged and rethrown as SerializerException, with the
			// IOException kept as the cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
	
}
