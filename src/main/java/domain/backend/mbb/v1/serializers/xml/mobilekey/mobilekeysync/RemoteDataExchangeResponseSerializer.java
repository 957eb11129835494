/*
 * Serializes a RemoteDataExchangeResponse into XML and reports its media type. serialize casts the
 * context and records the model. It binds the parent's prefix, and also its own when the
 * namespaces differ. The required inner response is then delegated to
 * RemoteDataExchangeResponseTypeSerializer through a context that shares the writer. getDataFormat
 * depends on the stored model, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteDataExchangeResponseSerializer implements IModelSerializer {
	
    /**
     * Written by serialize, read by getDataFormat; null until serialize is first called.
     */
    private RemoteDataExchangeResponse model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		model = (RemoteDataExchangeResponse)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
		String namespacePrefix = "remoteDataExchangeResponse";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// Both parent values are required; otherwise this class binds no prefix at all.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				if( !parentContext.namespace.equals(namespace) ) {
					// Only runs for a differing parent namespace. Example: a parent in this same
					// namespace produces no extra binding.
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasRemoteDataExchangeResponse()){
				// The check precedes delegation, so an incomplete model stops before any child
				// output.
				Log.d(getClass().getName(),"Missing required Element remoteDataExchangeResponse");
				throw new SerializerException("Missing required Element remoteDataExchangeResponse");
			}
			{
				IModelSerializer childSerializer = new RemoteDataExchangeResponseTypeSerializer();
				// The assignment must happen before the delegate's serialize, which takes its
				// model from the context.
				ctx.model = model.getRemoteDataExchangeResponse();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// Only I/O errors are caught; the original exception stays attached as the cause.
			throw new SerializerException(e.getMessage(),e);
		}
		// serialize writes through the shared writer and has no result, so success returns null.
		return null;
	}

	/**
	 * Throws a NullPointerException if serialize has not stored a model yet.
	 */
	public String getDataFormat() {
		// Output is a fixed vendor prefix, the schema name and +xml, in that order.
		return new StringBuffer()
				.append("application/vnd.vwg.mbb.")
				.append(this.model.getXSDschemaName())
				.append("+xml")
				.toString();
	}

}
