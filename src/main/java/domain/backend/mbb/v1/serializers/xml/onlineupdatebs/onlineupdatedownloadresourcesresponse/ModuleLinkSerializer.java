package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLink;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes.FileSizesSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemodule.ModuleSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

//Class to serialize model object ModuleLink
public class ModuleLinkSerializer implements IModelSerializer{

	private ModuleLink model = null;
	
	public ModuleLinkSerializer() {
		model = null;			
	}

	
	/**
	 * Writes a moduleLink element with module, fileSizes, fileHashes and resourceLink children, in
	 * that schema order. Every child is required; the model must be a ModuleLink.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//retrieve any xml specific data from the serialisation context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		
		//cast generic Model Object to the specific model class to be serialized
		model = (ModuleLink)context.model;
	
		KXmlSerializer writer = context.writer;

		//Name space of model being serialised
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";

		//Name Space Prefix of model being serialised eg sdl
		String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";

		//Create a new xml serialization context for the child elements 
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);
		

			try {
			// Prefixes are bound before the start tag so that the tag and its children can use
			// them.
			if(context.namespace != null && context.namespacePrefix != null){
				//Add name space and prefix of parent to serialisation context so
				//that it can also be used in the serialisation of the this child object
				writer.setPrefix(context.namespacePrefix, context.namespace);
		
				// The child prefix is bound only when the namespace differs from the parent's.
				if(!context.namespace.equals(currentNamespace)){
					//add the name space and prefix of the child to the serialisation context
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			//Start Tag
			writer.startTag(context.namespace, context.name);
			// Attributes must precede the first child element.
			if (context.xsiType != null) {
				 writer.attribute ("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix+":"+context.xsiType);
			}
	

			//Has Element
			if(model.hasModule()){

				//Instantiate a new instance of the child serializer class to serialize the child element
				//The model will be passed to the child serializer in the XmlSerializationContext
				IModelSerializer elModule = 
					new ModuleSerializer();
				//Add the child model to the context
				nextContext.model = model.getModule();
				// The same nextContext is reused for each child, so both name and model are reset
				// before every call. Dropping either would leak the previous child's value.
				nextContext.name = "module";
				
				//Call the serialize method of the child serializer to add the child element
				elModule.serialize(nextContext);				
			}
			else{
				//Element module is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element module");
				// Each required-child failure happens after earlier output has been written,
				// leaving the element open.
				throw new SerializerException("Missing required Element module");
			}
						

			//Has Element
			if(model.hasFileSizes()){

				//Instantiate a new instance of the child serializer class to serialize the child element
				//The model will be passed to the child serializer in the XmlSerializationContext
				IModelSerializer elFileSizes = 
					new FileSizesSerializer();
				//Add the child model to the context
				nextContext.model = model.getFileSizes();
				// Overwrites the name left by the module step.
				nextContext.name = "fileSizes";
				
				//Call the serialize method of the child serializer to add the child element
				elFileSizes.serialize(nextContext);				
			}
			else{
				//Element fileSizes is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element fileSizes");
				// fileSizes is checked only after module has been written.
				throw new SerializerException("Missing required Element fileSizes");
			}
						

			//Has Element
			if(model.hasFileHashes()){

				//Instantiate a new instance of the child serializer class to serialize the child element
				//The model will be passed to the child serializer in the XmlSerializationContext
				IModelSerializer elFileHashes = 
					new ModuleLinkFileHashesSerializer();
				//Add the child model to the context
				nextContext.model = model.getFileHashes();
				// fileHashes is written with its method attribute by
				// ModuleLinkFileHashesSerializer.
				nextContext.name = "fileHashes";
				
				//Call the serialize method of the child serializer to add the child element
				elFileHashes.serialize(nextContext);				
			}
			else{
				//Element fileHashes is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element fileHashes");
				// Thrown after module and fileSizes are already in the output.
				throw new SerializerException("Missing required Element fileHashes");
			}
						

			//Has simple Element
			if(model.hasResourceLink()){
				//start simple Element resourceLink
				writer.startTag("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", "resourceLink");
				// add Element value
				writer.text(model.getResourceLink());
				//close simple Element resourceLink
				writer.endTag("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", "resourceLink");
			}
			else{
				//Element resourceLink is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element resourceLink");
				// resourceLink is the last child; a failure here leaves three children written.
				throw new SerializerException("Missing required Element resourceLink");
			}
						
	
			//End Tag
			writer.endTag(context.namespace, context.name);
			}
			catch(IOException iox){
				//Error while serializing
				Log.e(getClass().getName(), "I/O error while serializing", iox);
				// Callers see only SerializerException, with the cause kept.
				throw new SerializerException(iox.getMessage(), iox);
			}
	
		return null;
	}


}
