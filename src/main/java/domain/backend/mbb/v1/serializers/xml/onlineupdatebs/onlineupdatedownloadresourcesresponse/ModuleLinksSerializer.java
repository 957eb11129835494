package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLink;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinks;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

//Class to serialize model object ModuleLinks
public class ModuleLinksSerializer implements IModelSerializer{

	private ModuleLinks model = null;
	
	public ModuleLinksSerializer() {
		model = null;			
	}

	
	/**
	 * Writes a container element whose moduleLink children are optional. With no links, the output
	 * is just the empty container element. The model must be a ModuleLinks.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//retrieve any xml specific data from the serialisation context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		
		//cast generic Model Object to the specific model class to be serialized
		model = (ModuleLinks)context.model;
	
		KXmlSerializer writer = context.writer;

		//Name space of model being serialised
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";

		//Name Space Prefix of model being serialised eg sdl
		String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";

		//Create a new xml serialization context for the child ModuleLink elements 
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);
		

			try {
			// The parent namespace is bound before the container tag is written.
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
			// The subtype attribute goes before the children.
			if (context.xsiType != null) {
				 writer.attribute ("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix+":"+context.xsiType);
			}
	

			//optional list of Elements of type moduleLink
 			if(model.hasModuleLink()){
 				
				//There is at least one Element Returns complete list  
			    List elementList = model.getModuleLink();
			   
				//loop list and serialize each item in the list individually 	 
			    Iterator itr=elementList.iterator();
			    // List order is kept, so links appear in the same order as the model. The list
			    // items must be ModuleLink, or the cast throws ClassCastException.
			    while(itr.hasNext()){
			    	//Instantiate a new instance of the child serializer class to serialize the child element
					//The model will be passed to the child serializer in the XmlSerializationContext
			    	nextContext.model = (ModuleLink)itr.next();
					// The name is set inside the loop because one shared context is reused for
					// every item.
					nextContext.name = "moduleLink";
			    	
					// A new child serializer is made per item, since each one keeps its model in a
					// field.
					IModelSerializer moduleModuleLinkSerializer = new ModuleLinkSerializer();

					//Call the serialize method of the child serializer to add the child element
					moduleModuleLinkSerializer.serialize(nextContext);
					
			    }
			    	
			}
				
	
			//End Tag
			writer.endTag(context.namespace, context.name);
			}
			catch(IOException iox){
				//Error while serializing
				Log.e(getClass().getName(), "I/O error while serializing", iox);
				// A failure mid-list leaves the earlier links written and the container unclosed.
				throw new SerializerException(iox.getMessage(), iox);
			}
	
		return null;
	}


}
