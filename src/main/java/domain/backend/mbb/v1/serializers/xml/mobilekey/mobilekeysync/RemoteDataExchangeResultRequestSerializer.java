/*
 * Serializes a RemoteDataExchangeResultRequest into XML and reports its media type. serialize
 * stores the model, binds the parent's namespace prefix, and binds this class's own prefix when
 * the two namespaces differ. It then requires the inner result request and hands it to
 * RemoteDataExchangeResultRequestTypeSerializer via a child context that shares the writer and
 * element name. getDataFormat reads the model stored by serialize, so serialize must come first.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResultRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteDataExchangeResultRequestSerializer implements IModelSerializer {
	
    /**
     * Instance state linking the two methods; each serialize call overwrites it.
     */
    private RemoteDataExchangeResultRequest model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext parentContext = (XmlSerializationContext)context;
		// A non-XML context or a model of another class fails here with a ClassCastException.
		model = (RemoteDataExchangeResultRequest)parentContext.model;
		KXmlSerializer writer = parentContext.writer;
		//Namespace
		String namespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
		String namespacePrefix = "remoteDataExchangeResultRequest";
		
		//Create Context
		XmlSerializationContext ctx = new XmlSerializationContext(
				parentContext.writer, null, namespacePrefix, namespace, parentContext.name);
		try {
			//Writing namespace
			if( parentContext.namespace != null && parentContext.namespacePrefix != null ) {			
				// setPrefix registers the binding for the writer's next element and may throw
				// IOException.
				writer.setPrefix(parentContext.namespacePrefix,parentContext.namespace);
				// Example: a parent namespace equal to this class's gives one binding; any other
				// gives two.
				if( !parentContext.namespace.equals(namespace) ) {
					writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				}
        }
			//writing child elements
			if(!model.hasRemoteDataExchangeResultRequest()){
				// Logged and thrown before delegation, so no partial child output is produced.
				Log.d(getClass().getName(),"Missing required Element remoteDataExchangeResultRequest");
				throw new SerializerException("Missing required Element remoteDataExchangeResultRequest");
			}
			{
				IModelSerializer childSerializer = new RemoteDataExchangeResultRequestTypeSerializer();
				// ctx starts with a null model, so the inner request is assigned here before the
				// delegate reads it.
				ctx.model = model.getRemoteDataExchangeResultRequest();

				childSerializer.serialize(ctx);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing",e);
			// Keeps the I/O message and cause while converting the error to SerializerException.
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

	/**
	 * Reads model, so it raises a NullPointerException when called before serialize.
	 */
	public String getDataFormat() {
		// Example: a schema name "abc" gives the vendor prefix followed by "abc+xml".
		return new StringBuffer()
				.append("application/vnd.vwg.mbb.")
				.append(this.model.getXSDschemaName())
				.append("+xml")
				.toString();
	}

}
