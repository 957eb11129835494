package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBasePutRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class containing the codes for the serialization of an instance
 * of the model : [InstalledBasePutRequest]
 */
public class InstalledBasePutRequestSerializer implements IModelSerializer
	{
			
		/**
		 * The model that is being serialized.
		 */
		private InstalledBasePutRequest model = null; 
			
		/**
		 * Writes no wrapper element of its own; the collection is written directly under the name
		 * the caller passed in.
		 */
		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			// recover the serialization context
			XmlSerializationContext context = (XmlSerializationContext)serializationContext ;
			// The model is kept in the field because getDataFormat reads it.
			model = (InstalledBasePutRequest)context.model;
			KXmlSerializer writer = context.writer ;
			
			// save the namespace context for the lifetime of this method
			String currentNamespace = "http://www.vw.com/mbb/serviceManagement" ;
			String currentNamespacePrefix = "sm" ;

			// create the namespace serialization context for the document
			XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name) ;

			try 
			{
				// is namespace with prefix
				if ((context.namespace != null) && (context.namespacePrefix != null))
				{
					writer.setPrefix(context.namespacePrefix, context.namespace) ;

					if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
					{
						// Binds "sm" so child content in the serviceManagement namespace has a
						// prefix when the caller's namespace differs.
						writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace) ;
					}
				}
				
				
							
				// check for presence of required element installedBaseCollection
				if (!model.hasInstalledBaseCollection())
				{
					// The check comes before any output, so a missing collection writes nothing.
					Log.d(getClass().getName(), "Missing required Element installedBaseCollection") ;
					throw new SerializerException("Missing required Element installedBaseCollection") ;
				}

				// serialize element by using appropriate serializer
				IModelSerializer serializer = new InstalledBaseCollectionTypeSerializer();
			    // nextContext still holds the caller's element name, so the collection element
			    // takes that name.
			    nextContext.model = model.getInstalledBaseCollection(); 
			    serializer.serialize(nextContext); 
				        	    
			            
			}
			catch (IOException e)
			{
				Log.e(getClass().getName(), "I/O error while serializing", e);
				throw new SerializerException(e.getMessage(), e);
			}

			return null ;
		}
	
		/**
		 * This method returns the data format for this data structure.
		 * 
		 * @return the data format that this serializer handles
		 */
		public String getDataFormat()
		{
			// Throws NullPointerException if called before serialize has set the model.
			return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
		}
}
