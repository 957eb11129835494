/*
 * Writes a ZoneSettingsListType model as a wrapper element with one zoneSetting child per entry of
 * the model's list, each written by a new ZoneSettingTypeSerializer. All children share one
 * context object whose model and name are reset before every call, and they all write through the
 * caller's single KXmlSerializer. A list flagged absent or empty gives an empty wrapper, and no
 * entry count is enforced. I/O errors become SerializerException, and a successful call returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingsListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ZoneSettingsListTypeSerializer implements IModelSerializer {

/**
 * Set from the context at the start of each call.
 */
private ZoneSettingsListType model = null;

    /**
     * Serializes the given Model with the given SerializationContext
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ZoneSettingsListType)context.model;
        final KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
        String currentNamespacePrefix = "climatisationElementTypes";
        // One context is reused for every child. Its model and name are overwritten on each
        // iteration, so a child must not keep it after its own call returns.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, 
                    null,
        "climatisationElementTypes",
        "http://www.vw.com/mbb/climatisationElementTypes",
        context.name);
        try { 
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                        
                // Binds this type's prefix on the wrapper when the caller's namespace differs from
                // it, so that every child element can use that prefix.
                if(context.namespace.equals(currentNamespace) == false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            } 
            writer.startTag(context.namespace, context.name);
            
            // The xsi:type attribute has to be written before the loop, because no attributes may
            // follow child content.
            if(context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationElementTypes:").append(context.xsiType).toString());
            }
             
    // When hasZoneSetting is false the loop is skipped and the wrapper is closed with no children;
    // an empty list gives the same output.
    if(model.hasZoneSetting()) {
                List elementList = model.getZoneSetting();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                 IModelSerializer serializer1 = new ZoneSettingTypeSerializer();
                 // The cast requires every entry to be a ZoneSettingType. Any other entry raises
                 // ClassCastException, which the IOException catch does not handle.
                 nextContext.model = (ZoneSettingType)itr.next();
                 nextContext.name = "zoneSetting"; 
                 // Each child closes its own element before the next iteration, so the output
                 // follows the list's iteration order; three entries give three consecutive
                 // zoneSetting elements inside the wrapper.
                 serializer1.serialize(nextContext);
                }
        }
        
            // A SerializerException from any child propagates out of the loop before this line
            // runs.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch  (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
