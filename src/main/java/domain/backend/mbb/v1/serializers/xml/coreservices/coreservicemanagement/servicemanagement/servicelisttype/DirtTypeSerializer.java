/*
 * Writes a DirtType model as one element named by the context, with an optional xsi:type
 * attribute, a required APN child holding a long and an optional tetheringAllowed child holding a
 * boolean, both in the service-management namespace. Prefix bindings are made before the start
 * tag, and the attribute is written before any child, as the XML writer requires. A missing APN or
 * a write failure ends in a SerializerException; otherwise null is returned.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DirtType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Provides XML serialization for class DirtType.
 */
public class DirtTypeSerializer implements IModelSerializer {

    /**
     * Model of the current call, set at the top of serialize.
     */
    private DirtType model = null;
    
    /** Serializes a DirtType instance as XML.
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
        model = (DirtType) context.model;
        
        KXmlSerializer writer = context.writer;
        
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Child context carrying the sm prefix and namespace, used here only for the second prefix
        // binding.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
        
        // Write the contents of the class.
        try {
            // set xmlns prefixes when the context supplies them
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller uses another namespace, sm is bound as well, so the child
                // elements and the "sm:" type value below are declared.
                if(!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            
            // write start tag
            writer.startTag(context.namespace, context.name);

            // write xsi:type information
            if(context.xsiType != null) {
                // This has to come before the first child element, since attributes can only
                // follow the start tag directly.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType);
            }

            // write elements
            if(model.hasAPN()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "APN");
                // APN is a long written in decimal; for example, 5 becomes "5".
                String elementString = Long.toString(model.getAPN());
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "APN");
            } else {
                Log.d(getClass().getName(), "Missing required Element APN");
                // Thrown after the start tag has been written; the optional child below is not
                // reached in that case.
                throw new SerializerException("Missing required Element APN");
            } 

            // tetheringAllowed is optional
            if(model.hasTetheringAllowed()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "tetheringAllowed");
                // Written only when present, so an absent value leaves out the tetheringAllowed
                // element entirely rather than writing "false".
                String elementString = Boolean.toString(model.getTetheringAllowed());
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "tetheringAllowed");
            }
            writer.endTag(context.namespace, context.name);
            
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O errors are logged and rethrown with their message and cause.
            throw new SerializerException(e.getMessage(), e);
        }
            
        return null;
    }    
}
