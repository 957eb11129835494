/*
 * Writes the system state value as a text-only XML element named by the context, with the model's
 * toString as its content, and returns null. WirelessChargingSystemStateTypeSerializer calls it
 * for the required systemState child and passes its own namespace and prefix through the context.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingsystemstatetype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SystemStateTypeSerializer implements IModelSerializer
{

	public Object serialize(SerializationContext ctx) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		SystemStateType model = (SystemStateType)context.model;
		
		KXmlSerializer writer = context.writer;
		
		try
		{
		
			// A prefix is bound only when both namespace and prefix are set, and setPrefix has to
			// come before startTag to apply to this element.
			if(context.namespace != null && context.namespacePrefix != null)
				writer.setPrefix(context.namespacePrefix, context.namespace);
			
			writer.startTag(context.namespace, context.name);
			
	
			if(model.toString()==null)
			{
				Log.d(getClass().getName(), "Missing required element " + "systemStateType");
				throw new SerializerException("Missing required element " + "systemStateType");
			}
			writer.text(model.toString());
			
			
			writer.endTag(context.namespace, context.name);

		}
		catch (IOException e)
		{		
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}
