/*
 * Writes a ChargeAndRangeType model as one XML element made only of attributes, through the
 * context's KXmlSerializer. The element uses the context's name and namespace, and each attribute
 * is qualified with a fixed default vtsStatus namespace taken from a local context. All six values
 * are optional and each is written only when its has-check passes, so a model with none set yields
 * a bare element, with an xsi:type only if the context names one; the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.ChargeAndRangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class implements a serializer for a ChargeAndRangeType object to XML.
 */
public class ChargeAndRangeTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten by every call with the model being written, and not reset after serialization.
	 */
	private ChargeAndRangeType model = null;
	
    /**
     * Default Constructor
     */
	public ChargeAndRangeTypeSerializer() {
		super();
	}

	/**
	 * Serializes the ChargeAndRangeType object of the given context to XML
	 * 
	 * @param context Serialization context
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		this.model = (ChargeAndRangeType)xmlContext.model;
		
        KXmlSerializer serializer = xmlContext.writer;
        
		final String defNS = "http://www.vw.com/mbb/vtsStatus";
		final String defPref = "vtsStatus";

		// Only holds the default prefix and namespace; it carries no model and is not handed to
		// another serializer.
		XmlSerializationContext locxmlContext = new XmlSerializationContext(xmlContext.writer, null, defPref, defNS, xmlContext.name);
		
		try
		{
	        // Both bindings have to precede startTag. The default prefix is added only when the
	        // caller's namespace differs from it, and nothing is declared here when the caller
	        // gives no namespace or prefix.
	        if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if(!xmlContext.namespace.equals(defNS)) {
					serializer.setPrefix(locxmlContext.namespacePrefix, locxmlContext.namespace);
				}
	        }
		
			serializer.startTag(xmlContext.namespace, xmlContext.name); 
			
			// Attributes come out in this fixed order, and String.valueOf turns each getter result
			// into text with no formatting or units added.
			if (model.hasHighVoltBatteryVoltage())
				serializer.attribute(locxmlContext.namespace, "highVoltBatteryVoltage", String.valueOf(model.getHighVoltBatteryVoltage ()));
				
			if (model.hasLowVoltBatteryVoltage())
				serializer.attribute(locxmlContext.namespace, "lowVoltBatteryVoltage", String.valueOf(model.getLowVoltBatteryVoltage ()));
				
			if (model.hasRangeConventional())
				serializer.attribute(locxmlContext.namespace, "rangeConventional", String.valueOf(model.getRangeConventional ()));
				
			if (model.hasRangeElectrical())
				serializer.attribute(locxmlContext.namespace, "rangeElectrical", String.valueOf(model.getRangeElectrical ()));
				
			if (model.hasRangeCombined())
				serializer.attribute(locxmlContext.namespace, "rangeCombined", String.valueOf(model.getRangeCombined ()));
				
			if (model.hasFuelLevel())
				serializer.attribute(locxmlContext.namespace, "fuelLevel", String.valueOf(model.getFuelLevel ()));
				
			
			// An xsiType of "X" is written as "vtsStatus:X" in the XML Schema instance namespace.
			if (xmlContext.xsiType != null)
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vtsStatus:").append(xmlContext.xsiType).toString()); 
			
			serializer.endTag(xmlContext.namespace, xmlContext.name); 
		} catch(IOException e) {
			// Only writer I/O failures are caught; the message and the cause are kept on the new
			// SerializerException.
			Log.e(this.getClass().getName(),"I/O error while serializing",e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}
}
