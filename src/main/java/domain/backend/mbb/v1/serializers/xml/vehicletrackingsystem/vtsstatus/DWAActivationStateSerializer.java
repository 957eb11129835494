/*
 * Writes one DWAActivationState value as an XML element whose only content is the model's string
 * form, using the context's writer, name and namespace. The caller's prefix is declared first when
 * both prefix and namespace are supplied. The method returns null, and writer I/O errors become
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAActivationState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class implements a serializer for a DWAActivationState object to XML.
 */
public class DWAActivationStateSerializer implements IModelSerializer {

    /**
     * Default Constructor
     */
	public DWAActivationStateSerializer() {
		super();
	}

	/**
	 * Serializes the DWAActivationState object of the given context to XML
	 * 
	 * @param context Serialization context
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		// Any other context type throws ClassCastException here.
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		DWAActivationState model = (DWAActivationState)xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        
		try
		{
	        // Declaring the prefix has to happen before startTag, because setPrefix applies to the
	        // next element opened.
	        if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
	        }
		
			
			serializer.startTag(xmlContext.namespace, xmlContext.name);
			
			// When this fails, the start tag is already written, so the thrown exception leaves
			// the element unclosed.
			if (model.toString() != null)
			{
				serializer.text(model.toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required element DWAActivationState");
				throw new SerializerException("Missing required element DWAActivationState");
			}

			serializer.endTag(xmlContext.namespace, xmlContext.name);
		} catch(IOException e) {
			// Only IOException from the writer reaches this handler; the SerializerException for a
			// missing value bypasses it.
			Log.e(this.getClass().getName(),"I/O error while serializing",e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}
}
