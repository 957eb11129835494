/*
 * Writes a trigger as a simple XML element whose text is the model's toString value, using the
 * namespace, prefix and element name that the caller placed in the context.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationstatereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.TriggerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TriggerTypeSerializer implements IModelSerializer {

    /**
     * Method implementation from IModelSerializer
     */
	public Object serialize(SerializationContext context) throws SerializerException { 	
		XmlSerializationContext xsc = (XmlSerializationContext) context;		
	    TriggerType model = (TriggerType) xsc.model;       
	    KXmlSerializer serializer = xsc.writer;

        try {
      	    // Try to filter some specific namespace prefixes
            if ( xsc.namespace != null && xsc.namespacePrefix != null) {
   				// Only the caller's binding is declared, because this element has no namespace of
   				// its own; the binding must come before startTag.
   				serializer.setPrefix(xsc.namespacePrefix, xsc.namespace);
   	    	}    
            
            serializer.startTag(xsc.namespace, xsc.name);
            
            // The check runs after startTag, so a null text leaves an unclosed element in the
            // writer before the exception is thrown.
            if (model.toString() == null) {
            	Log.d(getClass().getName(), "Missing required element triggerType");
				throw new SerializerException("Missing required element triggerType");
            }
            serializer.text(model.toString());    
	        serializer.endTag(xsc.namespace, xsc.name);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            // I/O errors keep their message and cause inside SerializerException.
            throw new SerializerException(ex.getMessage(), ex);
        }
		return null;
	}
}
