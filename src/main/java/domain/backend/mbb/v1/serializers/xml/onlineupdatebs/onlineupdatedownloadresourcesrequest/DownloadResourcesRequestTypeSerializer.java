package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemodule.ModuleListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

//Class to serialize model object DownloadResourcesRequestType
public class DownloadResourcesRequestTypeSerializer implements IModelSerializer{

	private DownloadResourcesRequestType model = null;
	
	public DownloadResourcesRequestTypeSerializer() {
		model = null;			
	}

	
	/**
	 * Writes one element named by the caller's context.name, in the caller's namespace. The
	 * context's model must be a DownloadResourcesRequestType.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//retrieve any xml specific data from the serialisation context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		
		//cast generic Model Object to the specific model class to be serialized
		model = (DownloadResourcesRequestType)context.model;
	
		KXmlSerializer writer = context.writer;

		//Name space of model being serialised
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest";

		//Name Space Prefix of model being serialised eg sdl
		String currentNamespacePrefix = "onlineUpdateDownloadResourcesRequest";

		//Create a new xml serialization context for the child elements 
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);
		

			try {
			// Both namespace and prefix must be non-null for binding. Otherwise the start tag is
			// written with whatever namespace the context holds, which may be null.
			if(context.namespace != null && context.namespacePrefix != null){
				//Add name space and prefix of parent to serialisation context so
				//that it can also be used in the serialisation of the this child object
				writer.setPrefix(context.namespacePrefix, context.namespace);
		
				if(!context.namespace.equals(currentNamespace)){
					//add the name space and prefix of the child to the serialisation context
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			//Start Tag
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				 // The xsi:type value is qualified with this schema's prefix, for example
				 // "onlineUpdateDownloadResourcesRequest:" + xsiType.
				 writer.attribute ("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix+":"+context.xsiType);
			}
	

			//Has Element
			if(model.hasRequestedModules()){

				//Instantiate a new instance of the child serializer class to serialize the child element
				//The model will be passed to the child serializer in the XmlSerializationContext
				IModelSerializer elRequestedModules = 
					new ModuleListSerializer();
				//Add the child model to the context
				nextContext.model = model.getRequestedModules();
				// The child element name is fixed here, so the parent's element name is never
				// reused for the child.
				nextContext.name = "requestedModules";
				
				//Call the serialize method of the child serializer to add the child element
				elRequestedModules.serialize(nextContext);				
			}
			else{
				//Element requestedModules is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element requestedModules");
				// Throwing here leaves the start tag open on the shared writer, so the partial
				// output should not be used after this exception.
				throw new SerializerException("Missing required Element requestedModules");
			}
						
			//End Tag
			writer.endTag(context.namespace, context.name);
			}
			catch(IOException iox){
				//Error while serializing
				Log.e(getClass().getName(), "I/O error while serializing", iox);
				// The cause is kept so the writer error can still be traced.
				throw new SerializerException(iox.getMessage(), iox);
			}
		
		
		// Always returns null; the XML lives in the writer.
		return null;
	}

	
}
