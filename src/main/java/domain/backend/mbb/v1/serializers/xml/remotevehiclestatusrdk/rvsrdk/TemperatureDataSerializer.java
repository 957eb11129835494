/*
 * Writes a TemperatureData model as one XML element. Its only child, outDoorTemperature, is passed
 * to SITemperatureSerializer through an rvsRdk child context. outDoorTemperature is required:
 * without it a SerializerException is thrown after the start tag has already been written. Writer
 * I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TemperatureDataSerializer implements IModelSerializer {
	
	/**
	 * Replaced on every call, so it holds only the model of the latest serialize call.
	 */
	private domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TemperatureData model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TemperatureData)context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/rvsRdk";
		String currentNamespacePrefix = "rvsRdk";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rvsRdk", "http://www.vw.com/mbb/rvsRdk", context.name);
		
		try {
			
			// Binds the caller's prefix before startTag, and also the rvsRdk prefix when the
			// caller's namespace differs, so that the child written in rvsRdk has a declared
			// prefix.
			if(context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals("http://www.vw.com/mbb/rvsRdk"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			
			writer.startTag(context.namespace, context.name);
			
			
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvsRdk:" + context.xsiType);
				
			
			if(!model.hasOutDoorTemperature()) {
				Log.d(getClass().getName(), "Missing required Element outDoorTemperature");
				throw new SerializerException("Missing required Element outDoorTemperature");
			}
			
			// The child uses the same writer, so its element nests inside the start tag written
			// above, which is still open.
			IModelSerializer outDoorTemperatureSerializer = new SITemperatureSerializer();
			nextContext.model = model.getOutDoorTemperature();
			nextContext.name = "outDoorTemperature";
			outDoorTemperatureSerializer.serialize(nextContext);
			
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			// The IOException is logged and then wrapped with the original as its cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
