/*
 * Writes a wireless charging system state as one XML element with up to two optional children,
 * modificationReason and modificationState, followed by the required systemState. One child
 * context bound to the system state namespace is reused for each child, with only its model and
 * name changed before each delegate call. An absent optional child is skipped silently. An absent
 * systemState throws SerializerException after any optional children have been written. The method
 * returns null when it completes.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingsystemstatetype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WirelessChargingSystemStateTypeSerializer implements IModelSerializer
{
	/**
	 * Set from the context at the start of each call; it keeps the last model afterwards.
	 */
	private WirelessChargingSystemStateType model = null;
	
	public Object serialize(SerializationContext ctx) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		model = (WirelessChargingSystemStateType)context.model;
		
		KXmlSerializer writer = context.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/wirelessChargingSystemStateType";
		String currentNamespacePrefix = "wirelessChargingSystemStateType";
	
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "wirelessChargingSystemStateType", "http://www.vw.com/mbb/wirelessChargingSystemStateType", context.name);
		
		try
		{
		
			// The system state prefix is also bound when the caller uses a different namespace, so
			// the children, which are written in the system state namespace, have a declared
			// prefix.
			if(context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals("http://www.vw.com/mbb/wirelessChargingSystemStateType"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			writer.startTag(context.namespace, context.name);
			
	
			// The xsi:type attribute has to come right after startTag, before any child is
			// written, because the writer rejects attributes once content starts.
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "wirelessChargingSystemStateType:" + context.xsiType);
	
			if(model.hasModificationReason())
			{
				IModelSerializer modificationReason_Serializer = new ModificationReasonTypeSerializer();
				nextContext.model = model.getModificationReason();
				nextContext.name = "modificationReason";
				modificationReason_Serializer.serialize(nextContext);
					
						
			}
			if(model.hasModificationState())
			{
				IModelSerializer modificationState_Serializer = new ModificationStateTypeSerializer();
				nextContext.model = model.getModificationState();
				nextContext.name = "modificationState";
				modificationState_Serializer.serialize(nextContext);
					
						
			}
			// systemState is written last, so document order is modificationReason,
			// modificationState, then systemState, whichever optional children exist.
			if(model.hasSystemState()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "systemState");
				throw new SerializerException("Missing required Element " + "systemState");
			}
			IModelSerializer systemState_Serializer = new SystemStateTypeSerializer();
			nextContext.model = model.getSystemState();
			nextContext.name = "systemState";
			systemState_Serializer.serialize(nextContext);
				
			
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
