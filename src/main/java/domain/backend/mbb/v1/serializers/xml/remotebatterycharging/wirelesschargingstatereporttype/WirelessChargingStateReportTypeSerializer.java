/*
 * Writes a wireless charging state report as one XML element with eight required child elements,
 * each handled by its own type serializer. One child context, bound to the report's own namespace
 * and prefix, is reused for every child. Only its model and name change before each delegate call,
 * so every child element is written in the report namespace. Attributes are written before any
 * child because the writer accepts attributes only while the start tag is still open. Any missing
 * child aborts with SerializerException; output goes only through the shared writer, and the
 * method returns null when it completes.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WirelessChargingStateReportTypeSerializer implements IModelSerializer
{
	/**
	 * Set at the start of each serialize call and read throughout it; it keeps the last model
	 * after the call returns.
	 */
	private WirelessChargingStateReportType model = null;
	
	public Object serialize(SerializationContext ctx) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		model = (WirelessChargingStateReportType)context.model;
		
		KXmlSerializer writer = context.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/wirelessChargingStateReportType";
		String currentNamespacePrefix = "wirelessChargingStateReportType";
	
		// The child context is created before the try block with no model; each child step below
		// fills in its model and name.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "wirelessChargingStateReportType", "http://www.vw.com/mbb/wirelessChargingStateReportType", context.name);
		
		try
		{
		
			// Example: when the caller's namespace equals the report namespace, only the caller's
			// prefix is bound. With any other namespace the report prefix is bound too, so
			// children written in the report namespace get a declared prefix. If either the
			// namespace or the prefix is null, neither is bound.
			if(context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals("http://www.vw.com/mbb/wirelessChargingStateReportType"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			writer.startTag(context.namespace, context.name);
			
			// The optional error code becomes an attribute in the report namespace, with its text
			// from String.valueOf, and is left out entirely when absent.
			if(model.hasChargingStateErrorCode())
				writer.attribute(nextContext.namespace, "chargingStateErrorCode", String.valueOf(model.getChargingStateErrorCode()));
	
			// Example: xsiType "Foo" gives xsi:type="wirelessChargingStateReportType:Foo".
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "wirelessChargingStateReportType:" + context.xsiType);
	
			// Children are checked and written one at a time in this fixed order. If a later one
			// is missing, the earlier children and the open start tag are already in the writer
			// when the exception is thrown.
			if(model.hasChargingState()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "chargingState");
				throw new SerializerException("Missing required Element " + "chargingState");
			}
			IModelSerializer chargingState_Serializer = new ChargingStateTypeSerializer();
			nextContext.model = model.getChargingState();
			nextContext.name = "chargingState";
			chargingState_Serializer.serialize(nextContext);
				
						
			if(model.hasConnectionState()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "connectionState");
				throw new SerializerException("Missing required Element " + "connectionState");
			}
			IModelSerializer connectionState_Serializer = new ConnectionStateTypeSerializer();
			nextContext.model = model.getConnectionState();
			nextContext.name = "connectionState";
			connectionState_Serializer.serialize(nextContext);
				
						
			if(model.hasErrorStateZMover()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "errorStateZMover");
				throw new SerializerException("Missing required Element " + "errorStateZMover");
			}
			IModelSerializer errorStateZMover_Serializer = new ErrorStateZMoverTypeSerializer();
			nextContext.model = model.getErrorStateZMover();
			nextContext.name = "errorStateZMover";
			errorStateZMover_Serializer.serialize(nextContext);
				
						
			if(model.hasLedColor()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "ledColor");
				throw new SerializerException("Missing required Element " + "ledColor");
			}
			IModelSerializer ledColor_Serializer = new LEDColorTypeSerializer();
			nextContext.model = model.getLedColor();
			nextContext.name = "ledColor";
			ledColor_Serializer.serialize(nextContext);
				
						
			if(model.hasLedState()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "ledState");
				throw new SerializerException("Missing required Element " + "ledState");
			}
			IModelSerializer ledState_Serializer = new LEDStateTypeSerializer();
			nextContext.model = model.getLedState();
			nextContext.name = "ledState";
			ledState_Serializer.serialize(nextContext);
				
						
			if(model.hasPanelState()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "panelState");
				throw new SerializerException("Missing required Element " + "panelState");
			}
			IModelSerializer panelState_Serializer = new PanelStateTypeSerializer();
			nextContext.model = model.getPanelState();
			nextContext.name = "panelState";
			panelState_Serializer.serialize(nextContext);
				
						
			if(model.hasTemporaryDeactivation()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "temporaryDeactivation");
				throw new SerializerException("Missing required Element " + "temporaryDeactivation");
			}
			IModelSerializer temporaryDeactivation_Serializer = new TemporaryDeactivationTypeSerializer();
			nextContext.model = model.getTemporaryDeactivation();
			nextContext.name = "temporaryDeactivation";
			temporaryDeactivation_Serializer.serialize(nextContext);
				
						
			if(model.hasWirelessChargingMode()==false)
			{
				Log.d(getClass().getName(), "Missing required Element " + "wirelessChargingMode");
				throw new SerializerException("Missing required Element " + "wirelessChargingMode");
			}
			// This delegate writes the mode's toString text as the element content.
			IModelSerializer wirelessChargingMode_Serializer = new WirelessChargingModeSerializer();
			nextContext.model = model.getWirelessChargingMode();
			nextContext.name = "wirelessChargingMode";
			wirelessChargingMode_Serializer.serialize(nextContext);
				
			
			// The end tag must repeat the start tag's namespace and name for the writer to close
			// the element.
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
