package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinkFileHashes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

//Class to serialize model object ModuleLinkFileHashes
public class ModuleLinkFileHashesSerializer implements IModelSerializer{

	private ModuleLinkFileHashes model = null;
	
	public ModuleLinkFileHashesSerializer() {
		model = null;			
	}

	
	/**
	 * Writes the fileHashes element: a "method" attribute, then fHDownload and fHDecrypted in that
	 * fixed order. The model must be a ModuleLinkFileHashes.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//retrieve any xml specific data from the serialisation context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		
		//cast generic Model Object to the specific model class to be serialized
		model = (ModuleLinkFileHashes)context.model;
	
		KXmlSerializer writer = context.writer;

		//Name space of model being serialised
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";

		//Name Space Prefix of model being serialised eg sdl
		String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";

		//Create a new xml serialization context holding the namespace of this model 
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null, 
				currentNamespacePrefix,
				currentNamespace,
				context.name);
		

			try {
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
			// The attribute goes right after the start tag, before any child element, as the
			// writer requires.
			if(model.hasMethod()){
				//add required Attribute method
				writer.attribute(nextContext.namespace, "method", model.getMethod());
			}
			else{
				// The exception leaves the start tag unclosed on the shared writer.
				Log.d(getClass().getName(), "Missing required attribute method");
				throw new SerializerException("Missing required attribute method");
			}

			// Adds the xsi:type attribute only when the caller sets a subtype name.
			if (context.xsiType != null) {
				 writer.attribute ("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix+":"+context.xsiType);
			}
	

			//Has simple Element
			if(model.hasFHDownload()){
				//start simple Element fHDownload
				writer.startTag("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", "fHDownload");
				// add Element value
				writer.text(model.getFHDownload());
				//close simple Element fHDownload
				writer.endTag("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", "fHDownload");
			}
			else{
				//Element fHDownload is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element fHDownload");
				// The first hash is checked before the second, so a model missing both reports
				// fHDownload.
				throw new SerializerException("Missing required Element fHDownload");
			}
						

			//Has simple Element
			if(model.hasFHDecrypted()){
				//start simple Element fHDecrypted
				writer.startTag("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", "fHDecrypted");
				// add Element value
				writer.text(model.getFHDecrypted());
				//close simple Element fHDecrypted
				writer.endTag("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", "fHDecrypted");
			}
			else{
				//Element fHDecrypted is required so throw an exception
				Log.d(getClass().getName(), "Missing required Element fHDecrypted");
				// By this point fHDownload is already written, so a failure leaves partial output.
				throw new SerializerException("Missing required Element fHDecrypted");
			}
						
	
			//End Tag
			writer.endTag(context.namespace, context.name);
			}
			catch(IOException iox){
				//Error while serializing
				Log.e(getClass().getName(), "I/O error while serializing", iox);
				// The cause is kept on the wrapped exception.
				throw new SerializerException(iox.getMessage(), iox);
			}
	
		return null;
	}


}
