package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.EncryptionKey;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

//Class to serialize model object EncryptionKey
public class EncryptionKeySerializer implements IModelSerializer{

	private EncryptionKey model = null;
	
	public EncryptionKeySerializer() {
		model = null;			
	}

	
	/**
	 * Writes an element with a required "method" attribute and required text content. The model
	 * must be an EncryptionKey.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//retrieve any xml specific data from the serialisation context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		
		//cast generic Model Object to the specific model class to be serialized
		model = (EncryptionKey)context.model;
	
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
			// Attributes must be written right after startTag and before any text, so this order
			// has to stay.
			if(model.hasMethod()){
				//add required Attribute method
				writer.attribute(nextContext.namespace, "method", model.getMethod());
			}
			else{
				// Fails after the start tag has been written, so the writer holds an unclosed
				// element.
				Log.d(getClass().getName(), "Missing required attribute method");
				throw new SerializerException("Missing required attribute method");
			}

			// The xsi:type attribute still comes before the text, as the writer requires
			// attributes before content.
			if (context.xsiType != null) {
				 writer.attribute ("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix+":"+context.xsiType);
			}
	

			//Has PrimitiveTypeValue
			if(model.hasPrimitiveTypeValue()){
				// add primitive type value
				writer.text(model.getPrimitiveTypeValue());
			}
			else{
				//TEXT node is required so throw an exception
				Log.d(getClass().getName(), "Empty TEXT Node in required Element encryptionKey");
				// A missing value is treated as an error, so an encryptionKey element is never
				// written empty.
				throw new SerializerException("Empty TEXT Node in required Element encryptionKey");
			}				
	
			//End Tag
			writer.endTag(context.namespace, context.name);
			}
			catch(IOException iox){
				//Error while serializing
				Log.e(getClass().getName(), "I/O error while serializing", iox);
				// Wraps writer I/O failures and keeps the cause.
				throw new SerializerException(iox.getMessage(), iox);
			}
	
		return null;
	}


}
