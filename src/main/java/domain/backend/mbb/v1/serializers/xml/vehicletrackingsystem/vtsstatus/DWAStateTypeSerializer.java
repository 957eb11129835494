/*
 * Writes a DWAStateType model as one attribute-only XML element through the context's
 * KXmlSerializer. The element uses the context's name and namespace, and its attributes are
 * qualified with a fixed default vtsStatus namespace held in a local context. All three
 * attributes, alarm source, compromisation state and activation state, are required and are
 * checked in that order, followed by an optional xsi:type. The method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class implements a serializer for a DWAStateType object to XML.
 */
public class DWAStateTypeSerializer implements IModelSerializer {

	/**
	 * Replaced by each call's model and kept after the call returns.
	 */
	private DWAStateType model = null;
	
    /**
     * Default Constructor
     */
	public DWAStateTypeSerializer() {
		super();
	}

	/**
	 * Serializes the DWAStateType object of the given context to XML
	 * 
	 * @param context Serialization context
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		this.model = (DWAStateType)xmlContext.model;
		
        KXmlSerializer serializer = xmlContext.writer;
        
		final String defNS = "http://www.vw.com/mbb/vtsStatus";
		final String defPref = "vtsStatus";

		// Carries only the default prefix and namespace used for binding and for qualifying
		// attributes; it has no model of its own.
		XmlSerializationContext locxmlContext = new XmlSerializationContext(xmlContext.writer, null, defPref, defNS, xmlContext.name);
		
		try
		{
	        // Example: caller prefix "a" on some other namespace gives two declarations, "a" and
	        // "vtsStatus"; if the caller's namespace is already the default, only "a" is declared.
	        // With a null namespace or prefix, nothing is bound here.
	        if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if(!xmlContext.namespace.equals(defNS)) {
					serializer.setPrefix(locxmlContext.namespacePrefix, locxmlContext.namespace);
				}
	        }
			
			serializer.startTag(xmlContext.namespace, xmlContext.name); 
			
			// The first missing attribute throws. For instance, if the alarm source is set but the
			// compromisation state is not, alarmSource is already written and the element stays
			// open when the exception leaves.
			if (model.hasAlarmSource())
			{
				serializer.attribute(locxmlContext.namespace, "alarmSource", model.getAlarmSource ().toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required attribute alarmSource");
				throw new SerializerException("Missing required attribute alarmSource");
			}
			
			if (model.hasDwaCompromisationState())
			{
				serializer.attribute(locxmlContext.namespace, "dwaCompromisationState", model.getDwaCompromisationState ().toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required attribute dwaCompromisationState");
				throw new SerializerException("Missing required attribute dwaCompromisationState");
			}
			
			if (model.hasDwaActivationState())
			{
				// Each required value is rendered with its own toString, so its text form is
				// whatever that type returns.
				serializer.attribute(locxmlContext.namespace, "dwaActivationState", model.getDwaActivationState ().toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required attribute dwaActivationState");
				throw new SerializerException("Missing required attribute dwaActivationState");
			}
			
			
			
			// A non-null xsiType "X" is emitted as "vtsStatus:X" in the XML Schema instance
			// namespace.
			if (xmlContext.xsiType != null)
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("vtsStatus:").append(xmlContext.xsiType).toString()); 
			
			serializer.endTag(xmlContext.namespace, xmlContext.name); 
		} catch(IOException e) {
			// The missing-attribute exceptions above are not IOExceptions, so they skip this
			// handler; only writer errors are wrapped, with the cause kept.
			Log.e(this.getClass().getName(),"I/O error while serializing",e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}
}
