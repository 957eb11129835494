/*
 * Writes a ClimatisationElementSettingsType model as one XML element through the KXmlSerializer
 * held in the caller's context. The element carries its optional flags as attributes, then an
 * optional xsi:type attribute, then one required zoneSettings child. That child is written by
 * ZoneSettingsListTypeSerializer through a second context bound to the climatisationElementTypes
 * namespace. Writer I/O errors are logged and rethrown as SerializerException, and a successful
 * call returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationElementSettingsTypeSerializer implements IModelSerializer {

/**
 * Holds the model of the current serialize call and is overwritten by each call.
 */
private ClimatisationElementSettingsType model = null;

    /**
     * Serializes the given Model with the given SerializationContext
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ClimatisationElementSettingsType)context.model;
        final KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
        String currentNamespacePrefix = "climatisationElementTypes";
        // Context passed to the child serializer: it has the same writer and this type's prefix
        // and namespace, and it keeps the caller's element name until that name is replaced before
        // the child call.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, 
                    null,
        "climatisationElementTypes",
        "http://www.vw.com/mbb/climatisationElementTypes",
        context.name);
        try { 
            if(context.namespace != null && context.namespacePrefix != null) {
                // Declared before startTag so that the binding applies to this element and its
                // children; it is skipped when either the caller's namespace or prefix is null.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                        
                // When the caller's element is in another namespace, this type's prefix is also
                // bound, because the attributes and the child below are written in this type's
                // namespace.
                if(context.namespace.equals(currentNamespace) == false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            } 
            writer.startTag(context.namespace, context.name);
            
                // Each optional attribute is written only when it is set, and it must come after
                // startTag and before any child content. Its value is converted with
                // String.valueOf.
                if(model.hasIsClimatisationAtUnlock()) {
            writer.attribute(nextContext.namespace,  "isClimatisationAtUnlock", String.valueOf(model.getIsClimatisationAtUnlock()));
        }
         
                if(model.hasIsMirrorHeatingEnabled()) {
            writer.attribute(nextContext.namespace,  "isMirrorHeatingEnabled", String.valueOf(model.getIsMirrorHeatingEnabled()));
        }
        
            if(context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationElementTypes:").append(context.xsiType).toString());
            }
             
    // The check runs after the start tag and attributes are written. The SerializerException is
    // not caught below, because the catch handles only IOException.
    if(!model.hasZoneSettings()) {
            Log.d(getClass().getName(), "Missing required Element zoneSettings");
            throw new SerializerException("Missing required Element zoneSettings");
    }
    
                 // The child is written under the name zoneSettings after every attribute, because
                 // the writer accepts no attributes once child content has started.
                 IModelSerializer serializer1 = new ZoneSettingsListTypeSerializer();
                 nextContext.model = model.getZoneSettings();
                 nextContext.name = "zoneSettings"; 
                 serializer1.serialize(nextContext);
            
            writer.endTag(context.namespace, context.name);
            return null;
        } catch  (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
