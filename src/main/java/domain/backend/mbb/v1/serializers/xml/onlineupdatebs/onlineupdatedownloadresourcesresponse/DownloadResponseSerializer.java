package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.DownloadResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

//Class to serialize model object DownloadResponse
public class DownloadResponseSerializer implements IModelSerializer{

	private DownloadResponse model = null;
	
	public DownloadResponseSerializer() {
		model = null;			
	}

	
	/**
	 * Top-level response wrapper: it writes no element itself and delegates to the
	 * downloadResources child under the caller's element name. The model must be a
	 * DownloadResponse.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//retrieve any xml specific data from the serialisation context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		
		//cast generic Model Object to the specific model class to be serialized
		model = (DownloadResponse)context.model;
	
		KXmlSerializer writer = context.writer;

		//Name space of model being serialised
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";

		//Name Space Prefix of model being serialised eg sdl
		String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";

		//Create a new xml serialization context for the child OnlineUpdateDownloadResponseType 
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);
		

			try {
			// Binding happens before the child's start tag, because prefixes apply to the next
			// element opened.
			if(context.namespace != null && context.namespacePrefix != null){
				//Add name space and prefix of parent to serialisation context so
				//that it can also be used in the serialisation of the this child object
				writer.setPrefix(context.namespacePrefix, context.namespace);
		
				// String equality is used for the namespace comparison; if it matches, only one
				// prefix is bound for the URI.
				if(!context.namespace.equals(currentNamespace)){
					//add the name space and prefix of the child to the serialisation context
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			//Has Element
			if(model.hasDownloadResources()){

				//Instantiate a new instance of the child serializer class to serialize the child element
				//The model will be passed to the child serializer in the XmlSerializationContext
				IModelSerializer elDownloadResources = 
					new OnlineUpdateDownloadResponseTypeSerializer();
				//Add the child model to the context
				nextContext.model = model.getDownloadResources();
								
				//Call the serialize method of the child serializer to add the child element
				elDownloadResources.serialize(nextContext);				
			}
			else{
				//Element downloadResources is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element downloadResources");
				// Thrown before anything is written, so the writer is left untouched.
				throw new SerializerException("Missing required Element downloadResources");
			}
						
					
			}
			catch(IOException iox){
				//Error while serializing
				Log.e(getClass().getName(), "I/O error while serializing", iox);
				// Callers see only SerializerException.
				throw new SerializerException(iox.getMessage(), iox);
			}
		
		
		return null;
	}

	
	
	/**
	 * Valid only after serialize has set the model; before that the model is null. The result is
	 * "application/vnd.vwg.mbb." + schema name + "+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}

}
