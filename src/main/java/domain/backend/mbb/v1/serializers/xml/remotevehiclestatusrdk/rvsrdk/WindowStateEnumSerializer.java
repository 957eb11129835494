/*
 * Writes a WindowStateEnum value as a single text element, using model.toString() as the content
 * and the caller's name, namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowStateEnumSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowStateEnum model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowStateEnum)context.model;
		KXmlSerializer writer = context.writer;

		try {
			// Only the incoming prefix is bound, since nothing here is written in another
			// namespace.
			if(context.namespace != null && context.namespacePrefix != null)
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
			writer.startTag(context.namespace, context.name);
			
			// Runs after startTag, so the open tag remains on the writer if this throws. A null
			// model fails earlier, with NullPointerException, when toString is called.
			if(model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element windowStateEnum");
				throw new SerializerException("Missing required element windowStateEnum");
			}
			
			writer.text(model.toString());
			
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// The IOException is logged, then wrapped in SerializerException together with its
			// cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
	
}
