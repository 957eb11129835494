/*
 * Writes one AntennaStateType value as a text-only XML element through the context's shared
 * KXmlSerializer. It binds the caller's prefix if one is given, opens the element, writes the
 * model's string form as content and closes it. The method always returns null.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennaStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class implements a serializer for an AntennaStateType object to XML.
 */
public class AntennaStateTypeSerializer implements IModelSerializer {

    /**
     * Default Constructor
     */
	public AntennaStateTypeSerializer() {
		super();
	}

	/**
	 * Serializes the AntennaStateType object of the given context to XML
	 * 
	 * @param context Serialization context
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		// The cast throws ClassCastException if any other SerializationContext subtype is passed
		// in.
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		AntennaStateType model = (AntennaStateType)xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        
		try
		{
	        // setPrefix binds for the next start tag, so it has to come before startTag; if the
	        // namespace or the prefix is null, no declaration is made here.
	        if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
	        }
		
			
			serializer.startTag(xmlContext.namespace, xmlContext.name);
			
			// The start tag is already written when this check fails, so the throw leaves the
			// element open in the writer.
			if (model.toString() != null)
			{
				serializer.text(model.toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required element antennaStateType");
				throw new SerializerException("Missing required element antennaStateType");
			}

			serializer.endTag(xmlContext.namespace, xmlContext.name);
		} catch(IOException e) {
			Log.e(this.getClass().getName(),"I/O error while serializing",e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}
}
