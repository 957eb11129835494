package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

//Class to serialize model object DownloadResourcesRequest
public class DownloadResourcesRequestSerializer implements IModelSerializer{

	private DownloadResourcesRequest model = null;
	
	public DownloadResourcesRequestSerializer() {
		model = null;			
	}

	
	/**
	 * Wrapper serializer: it writes no element of its own and hands the whole body to the
	 * resourceRequest child. The passed context must be an XmlSerializationContext whose model is
	 * a DownloadResourcesRequest, or the casts throw ClassCastException.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//retrieve any xml specific data from the serialisation context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		
		//cast generic Model Object to the specific model class to be serialized
		model = (DownloadResourcesRequest)context.model;
	
		KXmlSerializer writer = context.writer;

		//Name space of model being serialised
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest";

		//Name Space Prefix of model being serialised eg sdl
		String currentNamespacePrefix = "onlineUpdateDownloadResourcesRequest";

		//Create a new xml serialization context for the child DownloadResourcesRequestType 
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);
		

			// Prefixes are registered before any tag is written, because the writer binds them to
			// the next start tag.
			try {
			if(context.namespace != null && context.namespacePrefix != null){
				//Add name space and prefix of parent to serialisation context so
				//that it can also be used in the serialisation of the this child object
				writer.setPrefix(context.namespacePrefix, context.namespace);
		
				// The child prefix is bound only when the parent namespace differs. If they are
				// equal, the parent binding already covers it and a second prefix for the same URI
				// would be redundant.
				if(!context.namespace.equals(currentNamespace)){
					//add the name space and prefix of the child to the serialisation context
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			//Has Element
			if(model.hasResourceRequest()){

				//Instantiate a new instance of the child serializer class to serialize the child element
				//The model will be passed to the child serializer in the XmlSerializationContext
				IModelSerializer elResourceRequest = 
					new DownloadResourcesRequestTypeSerializer();
				//Add the child model to the context
				nextContext.model = model.getResourceRequest();
								
				//Call the serialize method of the child serializer to add the child element
				elResourceRequest.serialize(nextContext);				
			}
			else{
				//Element resourceRequest is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element resourceRequest");
				// Nothing has been written yet on this path, so the output holds no half-open
				// element.
				throw new SerializerException("Missing required Element resourceRequest");
			}
						
					
			}
			catch(IOException iox){
				//Error while serializing
				Log.e(getClass().getName(), "I/O error while serializing", iox);
				// IOException is wrapped so callers only handle SerializerException; the cause is
				// kept.
				throw new SerializerException(iox.getMessage(), iox);
			}
		
		
		// Output goes to the shared writer, so the return value is always null.
		return null;
	}

	
	
	public String getDataFormat() {
		// Reads the model stored by the last serialize call, so calling this before serialize
		// throws a NullPointerException on the null model. The result is
		// "application/vnd.vwg.mbb." + schema name + "+xml".
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}

}
