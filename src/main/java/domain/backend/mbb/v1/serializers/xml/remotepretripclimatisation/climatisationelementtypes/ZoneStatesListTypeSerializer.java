/*
 * Writes a ZoneStatesListType model as a wrapper element with one zoneState child per entry of the
 * model's list, each written by a new ZoneStateTypeSerializer. The children share one reused
 * context and the caller's writer, and the model and name are reset before every child call. An
 * absent or empty list gives a wrapper with no children, and no entry count is checked. I/O errors
 * become SerializerException, and a successful call returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStateType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStatesListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ZoneStatesListTypeSerializer implements IModelSerializer {

/**
 * Overwritten at the start of each serialize call.
 */
private ZoneStatesListType model = null;

    /**
     * Serializes the given Model with the given SerializationContext
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ZoneStatesListType)context.model;
        final KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
        String currentNamespacePrefix = "climatisationElementTypes";
        // This single context is reused by every child in the loop below, and each iteration
        // replaces its model and name.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, 
                    null,
        "climatisationElementTypes",
        "http://www.vw.com/mbb/climatisationElementTypes",
        context.name);
        try { 
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                        
                // When the caller's namespace differs from this type's namespace, this type's
                // prefix is declared on the wrapper so the zoneState children can use it.
                if(context.namespace.equals(currentNamespace) == false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            } 
            writer.startTag(context.namespace, context.name);
            
            // Must come before the loop, because attributes are accepted only between startTag and
            // the first child content.
            if(context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationElementTypes:").append(context.xsiType).toString());
            }
             
    // Skipped when hasZoneState is false; an empty list also writes no children.
    if(model.hasZoneState()) {
                List elementList = model.getZoneState();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                 IModelSerializer serializer1 = new ZoneStateTypeSerializer();
                 // Every entry must be a ZoneStateType, or the cast fails with ClassCastException,
                 // which the IOException catch does not handle.
                 nextContext.model = (ZoneStateType)itr.next();
                 nextContext.name = "zoneState"; 
                 // Children are written in the list's iteration order; two entries give two
                 // consecutive zoneState elements.
                 serializer1.serialize(nextContext);
                }
        }
        
            // Closes the wrapper only after every child has closed its own element.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch  (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
