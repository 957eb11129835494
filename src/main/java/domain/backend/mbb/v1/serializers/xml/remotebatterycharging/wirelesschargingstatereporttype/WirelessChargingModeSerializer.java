/*
 * Writes one model value as a single text-only XML element: an optional prefix binding, a start
 * tag named by the context, the model's toString text, then the matching end tag.
 * WirelessChargingStateReportTypeSerializer calls it after setting the context's model and name.
 * It returns null, so all output goes through the shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WirelessChargingModeSerializer implements IModelSerializer
{

	public Object serialize(SerializationContext ctx) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		WirelessChargingMode model = (WirelessChargingMode)context.model;
		
		KXmlSerializer writer = context.writer;
		
		try
		{
		
			if(context.namespace != null && context.namespacePrefix != null)
				writer.setPrefix(context.namespacePrefix, context.namespace);
			
			writer.startTag(context.namespace, context.name);
			
	
			// The value is checked only after the start tag is written, so a failure leaves that
			// tag open in the writer.
			if(model.toString()==null)
			{
				Log.d(getClass().getName(), "Missing required element " + "wirelessChargingMode");
				throw new SerializerException("Missing required element " + "wirelessChargingMode");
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
