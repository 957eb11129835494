/*
 * Serializes a RemoteDataExchangeJob into XML by binding namespace prefixes on the parent's writer
 * and delegating the required inner exchange to RemoteDataExchangeJobTypeSerializer. A child
 * context is built with this class's prefix and namespace, the shared writer and the parent's
 * element name. Its model is set just before delegation. A missing inner exchange raises
 * SerializerException, and writer I/O failures are wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteDataExchangeJobSerializer implements IModelSerializer {
	
    /**
     * Reassigned on every serialize call; it keeps the most recent model.
     */
    private RemoteDataExchangeJob model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		// The cast requires the context's model to be a RemoteDataExchangeJob; anything else
		// raises a ClassCastException.
		model = (RemoteDataExchangeJob)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
		String namespacePrefix = "remoteDataExchangeJob";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// Skipped when either the parent's namespace or its prefix is null.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				if( !parentContext.namespace.equals(namespace) ) {
					// Example: a parent in another namespace gets two bindings, its own and this
					// class's; a parent in the same namespace gets one.
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasRemoteDataExchange()){
				// Fails before the delegate is created, so nothing is written for an incomplete
				// model.
				Log.d(getClass().getName(),"Missing required Element remoteDataExchange");
				throw new SerializerException("Missing required Element remoteDataExchange");
			}
			{
				IModelSerializer childSerializer = new RemoteDataExchangeJobTypeSerializer();
				// The delegate reads its model from ctx, so this must be set first.
				ctx.model = model.getRemoteDataExchange();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// Only writer I/O failures arrive here. The missing-element exception propagates
			// unchanged.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}
}
