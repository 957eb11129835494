package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DeniedReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Provides XML serialization for class DeniedReasonType.
 */
public class DeniedReasonTypeSerializer implements IModelSerializer {
    
    /** Serializes a DeniedReasonType instance as XML.
     *
     * @param serializationContext An XmlSerializationContext holding the model,
     * the writer and the element name. 
     * 
     * @return null.
     * @exception SerializerException if a problem occurred while serializing.
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        DeniedReasonType model = (DeniedReasonType) context.model;
        
        KXmlSerializer writer = context.writer;
        
        // Write the contents of the class.
        try {
            // set xmlns prefixes when the context supplies them
            if(context.namespace != null && context.namespacePrefix != null) {
                // No sm binding is added here, because this element holds text only.
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }
            
            // write start tag
            writer.startTag(context.namespace, context.name);
            
            // write text
            if(model.toString() != null) {
                // The element's whole text is the model's toString value. It has no attributes and
                // no children.
                writer.text(model.toString());
            } else {
                // Only a null toString result fails here. An empty string still produces an empty
                // element.
                Log.d(getClass().getName(), "Missing required element deniedReasonType");
                throw new SerializerException("Missing required element deniedReasonType");
            }
            writer.endTag(context.namespace, context.name);
            
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
            
        return null;
    }    
}
