/*
 * Writes an AntennasType model as one XML element that carries all of its data in attributes,
 * through the context's shared KXmlSerializer. The element takes the context's name and namespace,
 * while every attribute is qualified with a fixed default vtsStatus namespace held in a local
 * context object. The GSM and GPS antenna states are required and are checked in that order,
 * before the optional reception level and the optional xsi:type; the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennasType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class implements a serializer for an AntennasType object to XML.
 */
public class AntennasTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call; each call overwrites it, and nothing clears it
	 * afterwards.
	 */
	private AntennasType model = null;
	
    /**
     * Default Constructor
     */
	public AntennasTypeSerializer() {
		super();
	}

	/**
	 * Serializes the AntennasType object of the given context to XML
	 * 
	 * @param context Serialization context
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		this.model = (AntennasType)xmlContext.model;
		
        KXmlSerializer serializer = xmlContext.writer;
        
		final String defNS = "http://www.vw.com/mbb/vtsStatus";
		final String defPref = "vtsStatus";

		// Built only to carry the default prefix and namespace used below; it has no model and is
		// never passed on.
		XmlSerializationContext locxmlContext = new XmlSerializationContext(xmlContext.writer, null, defPref, defNS, xmlContext.name);
		
		try
		{
	        // Example: with prefix "a" bound to a namespace other than the default, both "a" and
	        // "vtsStatus" are declared on the element, and with the default namespace itself one
	        // declaration is enough. If the namespace or the prefix is null, neither is declared
	        // here.
	        if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if(!xmlContext.namespace.equals(defNS)) {
					serializer.setPrefix(locxmlContext.namespacePrefix, locxmlContext.namespace);
				}
	        }
			
			serializer.startTag(xmlContext.namespace, xmlContext.name); 
			
			// A missing required state throws after the start tag and any earlier attributes are
			// written, which leaves the element open.
			if (model.hasGsmAntennaState())
			{
				serializer.attribute(locxmlContext.namespace, "gsmAntennaState", model.getGsmAntennaState ().toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required attribute gsmAntennaState");
				throw new SerializerException("Missing required attribute gsmAntennaState");
			}
			
			if (model.hasGpsAntennaState())
			{
				serializer.attribute(locxmlContext.namespace, "gpsAntennaState", model.getGpsAntennaState ().toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required attribute gpsAntennaState");
				throw new SerializerException("Missing required attribute gpsAntennaState");
			}
			
			
			// Optional; String.valueOf gives the getter's result as text.
			if (model.hasGsmReceptionLevel())
				serializer.attribute(locxmlContext.namespace, "gsmReceptionLevel", String.valueOf(model.getGsmReceptionLevel ()));
			
			
			
			// The literal prefix is prepended, so an xsiType of "X" becomes "vtsStatus:X" in the
			// XML Schema instance namespace.
			if (xmlContext.xsiType != null)
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vtsStatus:").append(xmlContext.xsiType).toString()); 
			
			serializer.endTag(xmlContext.namespace, xmlContext.name); 
		} catch(IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing",e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}
}
