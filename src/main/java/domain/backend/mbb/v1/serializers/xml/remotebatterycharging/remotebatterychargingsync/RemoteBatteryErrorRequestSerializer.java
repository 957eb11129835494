/*
 * Handles a remote battery error request by registering namespace prefixes on the shared writer,
 * without writing any element. serialize only stores the model, which getDataFormat reads to build
 * a media type. As a result, serialize must precede getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.RemoteBatteryErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteBatteryErrorRequestSerializer implements IModelSerializer {

	private RemoteBatteryErrorRequest model = null;
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext ctxt)
			throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)ctxt;
		this.model = (RemoteBatteryErrorRequest)context.model;
		KXmlSerializer writer = context.writer;
		
		String ns = "http://www.vw.com/mbb/remoteBatteryCharging";
		String nsPrefix = "remoteBatteryCharging";
		// The local context serves only as the source of this request's prefix and namespace pair.
		XmlSerializationContext localContext = new XmlSerializationContext(context.writer, null, nsPrefix, ns, context.name);
		
		try {
			// only the namespace prefixes are registered; no element content is written
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// The second prefix is bound only when the caller's namespace differs from this
				// one, so a matching namespace leaves a single binding.
				if (!context.namespace.equals(ns)) {
					writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
				}
			}
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// An I/O failure while binding prefixes is rethrown as SerializerException with its
			// cause.
			throw new SerializerException(e.getMessage(), e);
		}
		return null; 
	}

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#getDataFormat()
	 */
	public String getDataFormat() {
		// A schema name s yields the fixed prefix, then s, then "+xml".
		return (new StringBuffer()).append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
	}

}
