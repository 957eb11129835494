/*
 * Writes one CrankInhibitionState value as a text-only XML element through the shared
 * KXmlSerializer in the context. The element takes the context's name and namespace, and its
 * content is the model's string form. The method returns null, and any writer failure is rethrown
 * as a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.CrankInhibitionState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class implements a serializer for a CrankInhibitionState object to XML.
 */
public class CrankInhibitionStateSerializer implements IModelSerializer {

    /**
     * Default Constructor
     */
	public CrankInhibitionStateSerializer() {
		super();
	}

	/**
	 * Serializes the CrankInhibitionState object of the given context to XML
	 * 
	 * @param context Serialization context
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		// A context of any other type fails here with ClassCastException.
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		CrankInhibitionState model = (CrankInhibitionState)xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        
		try
		{
	        // The caller's prefix is bound only when both prefix and namespace are set, and it
	        // must be bound before startTag to land on this element.
	        if(xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
	        }
		
			
			serializer.startTag(xmlContext.namespace, xmlContext.name);
			
			// If this check fails, the start tag has already been emitted and the element stays
			// open when the exception propagates.
			if (model.toString() != null)
			{
				serializer.text(model.toString());
			}
			else
			{
				Log.d(this.getClass().getName(),"Missing required element crankInhibitionState");
				throw new SerializerException("Missing required element crankInhibitionState");
			}

			serializer.endTag(xmlContext.namespace, xmlContext.name);
		} catch(IOException e) {
			// The SerializerException thrown above is not an IOException, so only writer errors
			// are logged and wrapped here.
			Log.e(this.getClass().getName(),"I/O error while serializing",e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}
}
