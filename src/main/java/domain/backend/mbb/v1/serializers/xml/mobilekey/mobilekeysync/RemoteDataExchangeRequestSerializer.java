/*
 * Serializes a RemoteDataExchangeRequest into XML and reports its media type. serialize stores the
 * model and binds namespace prefixes on the shared writer. It then passes the required inner
 * request to RemoteDataExchangeRequestTypeSerializer through a context that shares the writer and
 * element name. getDataFormat is built from that stored model, so it only works after serialize
 * has run.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteDataExchangeRequestSerializer implements IModelSerializer {
	
    /**
     * Shared by serialize and getDataFormat, and replaced on each serialize call.
     */
    private RemoteDataExchangeRequest model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		model = (RemoteDataExchangeRequest)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/remoteDataExchangeRequest";
		String namespacePrefix = "remoteDataExchangeRequest";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// The parent's binding is declared first, so the parent's namespace keeps its
				// prefix for the next element.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				// Example: with equal namespaces this branch is skipped and a single binding
				// remains.
				if( !parentContext.namespace.equals(namespace) ) {
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasRemoteDataExchangeRequest()){
				// The debug log records which element was missing before the exception is thrown.
				Log.d(getClass().getName(),"Missing required Element remoteDataExchangeRequest");
				throw new SerializerException("Missing required Element remoteDataExchangeRequest");
			}
			{
				IModelSerializer childSerializer = new RemoteDataExchangeRequestTypeSerializer();
				// ctx was created with a null model and receives the inner request here, before
				// delegation.
				ctx.model = model.getRemoteDataExchangeRequest();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// Wraps the I/O failure, keeping its message and cause, so callers handle only
			// SerializerException.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

	/**
	 * Dereferences model; if serialize has not yet run, this throws a NullPointerException.
	 */
	public String getDataFormat() {
		// Example: a schema name "abc" gives the fixed vendor prefix followed by "abc+xml".
		return new StringBuffer()
				.append("application/vnd.vwg.mbb.")
				.append(this.model.getXSDschemaName())
				.append("+xml")
				.toString();
	}

}
