/*
 * Writes a WindowState model as one XML element holding an optional percentOpen value, followed by
 * the required windowId and windowStateEnum children. Those two children are written as text
 * elements by WindowIdSerializer and WindowStateEnumSerializer through a shared rvsRdk
 * nextContext, whose model and name are reset before each call. A missing windowId or
 * windowStateEnum raises SerializerException, and writer I/O failures are logged and rethrown the
 * same way.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowStateSerializer implements IModelSerializer {
	
	/**
	 * Reassigned at the start of every call, so it reflects only the latest model.
	 */
	private domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowState model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowState)context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/rvsRdk";
		String currentNamespacePrefix = "rvsRdk";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rvsRdk", "http://www.vw.com/mbb/rvsRdk", context.name);
		
		try {
			
			// Binds prefixes before startTag. The rvsRdk prefix is added when the caller's
			// namespace differs, because percentOpen and both children are written in rvsRdk.
			if(context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals("http://www.vw.com/mbb/rvsRdk"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			
			writer.startTag(context.namespace, context.name);
			
			
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvsRdk:" + context.xsiType);
				
			
			// Long.toString gives plain decimal text, so 50 becomes 50. This block comes first, so
			// the element order is percentOpen, windowId, windowStateEnum.
			if(model.hasPercentOpen()) {
				writer.startTag("http://www.vw.com/mbb/rvsRdk", "percentOpen");
				writer.text(Long.toString(model.getPercentOpen()));
				writer.endTag("http://www.vw.com/mbb/rvsRdk", "percentOpen");
			}
			
			
			// Throws after the start tag and any percentOpen element have already been written.
			if(!model.hasWindowId()) {
				Log.d(getClass().getName(), "Missing required Element windowId");
				throw new SerializerException("Missing required Element windowId");
			}
			
			IModelSerializer windowIdSerializer = new WindowIdSerializer();
			nextContext.model = model.getWindowId();
			nextContext.name = "windowId";
			windowIdSerializer.serialize(nextContext);
			
			
			if(!model.hasWindowStateEnum()) {
				Log.d(getClass().getName(), "Missing required Element windowStateEnum");
				throw new SerializerException("Missing required Element windowStateEnum");
			}
			
			// Reuses nextContext, setting both model and name again so that nothing from the
			// windowId call carries over.
			IModelSerializer windowStateEnumSerializer = new WindowStateEnumSerializer();
			nextContext.model = model.getWindowStateEnum();
			nextContext.name = "windowStateEnum";
			windowStateEnumSerializer.serialize(nextContext);
			
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
