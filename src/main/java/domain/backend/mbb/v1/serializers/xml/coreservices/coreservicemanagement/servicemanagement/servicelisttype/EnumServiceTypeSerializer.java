package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.EnumServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Provides XML serialization for class EnumServiceType.
 */
public class EnumServiceTypeSerializer implements IModelSerializer {
    
    /** Serializes a EnumServiceType instance as XML.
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
        EnumServiceType model = (EnumServiceType) context.model;
        
        KXmlSerializer writer = context.writer;
        
        // Write the contents of the class.
        try {
            // set xmlns prefixes when the context supplies them
            if(context.namespace != null && context.namespacePrefix != null) {
                // Binds only the caller's prefix. This type writes no sm-qualified children.
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }
            
            // write start tag
            writer.startTag(context.namespace, context.name);
            
            // write text
            if(model.toString() != null) {
                // The text content is exactly toString, so the model's toString decides the wire
                // value.
                writer.text(model.toString());
            } else {
                // Reached only for a null toString. Empty text is accepted.
                Log.d(getClass().getName(), "Missing required element enumServiceType");
                throw new SerializerException("Missing required element enumServiceType");
            }
            writer.endTag(context.namespace, context.name);
            
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
            
        return null;
    }    
}
