/*
 * Writes a ZoneSettingType model as an element that has only attributes: an optional isEnabled, a
 * required position and an optional xsi:type. ZoneSettingsListTypeSerializer calls this once per
 * list entry with the element name zoneSetting. A missing position raises SerializerException, I/O
 * errors are logged and wrapped, and a successful call returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ZoneSettingTypeSerializer implements IModelSerializer {

/**
 * Each list entry gets a new instance, so this field only ever holds the entry currently being
 * written.
 */
private ZoneSettingType model = null;

    /**
     * Serializes the given Model with the given SerializationContext
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ZoneSettingType)context.model;
        final KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
        String currentNamespacePrefix = "climatisationElementTypes";
        // Used here only for its namespace, in which the attributes are written; no child is
        // serialized from it.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, 
                    null,
        "climatisationElementTypes",
        "http://www.vw.com/mbb/climatisationElementTypes",
        context.name);
        try { 
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                        
                // When the caller's namespace differs from this type's namespace, this type's
                // prefix is also bound so that its attributes can be qualified.
                if(context.namespace.equals(currentNamespace) == false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            } 
            writer.startTag(context.namespace, context.name);
            
                // isEnabled is optional and is converted with String.valueOf when present.
                if(model.hasIsEnabled()) {
            writer.attribute(nextContext.namespace,  "isEnabled", String.valueOf(model.getIsEnabled()));
        }
         
    // position is required. When it is present its toString text becomes the attribute; when it is
    // absent the method throws after the start tag has been written.
    if(!model.hasPosition()) {
            Log.d(getClass().getName(), "Missing required attribute position");
            throw new SerializerException("Missing required attribute position");
        } else {
        writer.attribute(nextContext.namespace,  "position", model.getPosition().toString());
        }
            
            // Written after the other attributes and before endTag; for an xsiType of S the value
            // is climatisationElementTypes:S.
            if(context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationElementTypes:").append(context.xsiType).toString());
            }
             
            // The element has no content, so endTag follows the attributes directly.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch  (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
