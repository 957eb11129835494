package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseGetRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class containing the codes for the serialization of an instance
 * of the model : [InstalledBaseGetRequest]
 */
public class InstalledBaseGetRequestSerializer implements IModelSerializer
	{
			
		/**
		 * The model that is being serialized.
		 */
		private InstalledBaseGetRequest model = null; 
			
		/**
		 * Binds namespace prefixes only and writes no element; it returns null without producing
		 * any output.
		 */
		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			// recover the serialization context
			XmlSerializationContext context = (XmlSerializationContext)serializationContext ;
			// The model is kept in the field because getDataFormat reads it later.
			model = (InstalledBaseGetRequest)context.model;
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
					// Declares the caller's prefix on the writer, which takes effect on the next
					// start tag written.
					writer.setPrefix(context.namespacePrefix, context.namespace) ;

					if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
					{
						// Binds "sm" as well when the caller's namespace is not serviceManagement.
						writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace) ;
					}
				}
				
				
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
			// Valid only after serialize has set the model; before that, model is null and this
			// throws NullPointerException.
			return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
		}
}
