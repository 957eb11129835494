/*
 * Writes a VehicleStatusReason value as a single XML element whose text is model.toString(), using
 * the name, namespace and prefix supplied by the caller.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleStatusReasonSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.VehicleStatusReason model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.VehicleStatusReason)context.model;
		KXmlSerializer writer = context.writer;

		try {
			// Only the caller's prefix is bound here, because this element has text content and no
			// children.
			if(context.namespace != null && context.namespacePrefix != null)
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
			writer.startTag(context.namespace, context.name);
			
			// Checked after startTag, so on failure the open tag is already written. A null model
			// fails earlier, with NullPointerException, when toString is called.
			if(model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element vehicleStatusReason");
				throw new SerializerException("Missing required element vehicleStatusReason");
			}
			
			writer.text(model.toString());
			
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// The IOException is logged and then wrapped in SerializerException, keeping the
			// original as the cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
	
}
