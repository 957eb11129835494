package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.NotificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class containing the codes for the serialization of an instance
 * of the model : [NotificationType]
 */
public class NotificationTypeSerializer implements IModelSerializer
	{
			
		/**
		 * The model that is being serialized.
		 */
		private NotificationType model = null; 
			
		/**
		 * Writes an empty element with an optional xsi:type; the model is never read. Always
		 * returns null.
		 */
		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			// recover the serialization context
			XmlSerializationContext context = (XmlSerializationContext)serializationContext ;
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
					// Binds the caller's prefix ahead of startTag so the tag is written with it.
					writer.setPrefix(context.namespacePrefix, context.namespace) ;

					if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
					{
						// Binds "sm" when the caller's namespace differs from serviceManagement.
						writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace) ;
					}
				}
				
				
               writer.startTag(context.namespace, context.name);
               
				// attributes
				if (context.xsiType != null)
				{
					// Must come before endTag, since attributes can only be written while the
					// start tag is still open.
					writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType) ;
	            }
	            
			    writer.endTag(context.namespace, context.name);
			    
			}
			catch (IOException e)
			{
				Log.e(getClass().getName(), "I/O error while serializing", e);
				throw new SerializerException(e.getMessage(), e);
			}

			return null ;
		}
	}
