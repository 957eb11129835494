/*
 * Writes a ZoneStateType model as an element that has only attributes: an optional isActive, a
 * required position and an optional xsi:type. ZoneStatesListTypeSerializer calls this once per
 * list entry with the element name zoneState. A missing position raises SerializerException, I/O
 * errors are logged and wrapped, and a successful call returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ZoneStateTypeSerializer implements IModelSerializer {

/**
 * Each entry gets a new instance, so this field only ever holds the state currently being written.
 */
private ZoneStateType model = null;

    /**
     * Serializes the given Model with the given SerializationContext
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ZoneStateType)context.model;
        final KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
        String currentNamespacePrefix = "climatisationElementTypes";
        // This context serves only to supply this type's namespace for the attributes; nothing is
        // delegated to a child.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, 
                    null,
        "climatisationElementTypes",
        "http://www.vw.com/mbb/climatisationElementTypes",
        context.name);
        try { 
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                        
                // Binds this type's prefix as well when the caller's namespace is a different one,
                // because the attributes are written in this type's namespace.
                if(context.namespace.equals(currentNamespace) == false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            } 
            writer.startTag(context.namespace, context.name);
            
                // isActive is written only when it is set, with its value converted through
                // String.valueOf.
                if(model.hasIsActive()) {
            writer.attribute(nextContext.namespace,  "isActive", String.valueOf(model.getIsActive()));
        }
         
    // position is mandatory, and its toString text is the attribute value. When it is absent the
    // exception is raised after startTag and is not caught below.
    if(!model.hasPosition()) {
            Log.d(getClass().getName(), "Missing required attribute position");
            throw new SerializerException("Missing required attribute position");
        } else {
        writer.attribute(nextContext.namespace,  "position", model.getPosition().toString());
        }
            
            // For an xsiType of S the written value is climatisationElementTypes:S.
            if(context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationElementTypes:").append(context.xsiType).toString());
            }
             
            // The element has no child content, so it is closed right after its attributes.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch  (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
