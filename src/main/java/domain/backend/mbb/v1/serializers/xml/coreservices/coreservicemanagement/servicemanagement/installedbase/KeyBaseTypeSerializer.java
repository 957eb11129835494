/*
 * Writes a KeyBaseType model as one XML element, named and namespaced by the incoming context,
 * whose only content is the model's toString() text.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.KeyBaseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class containing the codes for the serialization of an instance
 * of the model : [KeyBaseType]
 */
public class KeyBaseTypeSerializer implements IModelSerializer
	{
		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			// recover the serialization context
			XmlSerializationContext context = (XmlSerializationContext)serializationContext ;
			KeyBaseType model = (KeyBaseType)context.model;
			KXmlSerializer writer = context.writer ;
			try 
			{
				// is namespace with prefix
				if ((context.namespace != null) && (context.namespacePrefix != null))
				{
					// The prefix is bound only when both namespace and prefix are set.
					writer.setPrefix(context.namespacePrefix, context.namespace) ;
				}
				
				
							
				// open element
				writer.startTag(context.namespace, context.name);

				// check for presence of required element keyBaseType
			    if (model.toString() == null)	
			    {	
			       Log.d(getClass().getName(), "Missing required element keyBaseType") ;
			       // Thrown after startTag, so the element is left open in the writer.
			       throw new SerializerException("Missing required element keyBaseType") ;
			    }
			    // An empty toString() still yields the element, just with no text.
			    writer.text(model.toString());
			    writer.endTag(context.namespace, context.name);
			            
			}
			catch (IOException e)
			{
				Log.e(getClass().getName(), "I/O error while serializing", e);
				// The writer's IOException is logged, then rethrown as SerializerException with
				// the original as cause.
				throw new SerializerException(e.getMessage(), e);
			}

			// No result object is built; all output goes into the context's shared writer.
			return null ;
		}
	}
