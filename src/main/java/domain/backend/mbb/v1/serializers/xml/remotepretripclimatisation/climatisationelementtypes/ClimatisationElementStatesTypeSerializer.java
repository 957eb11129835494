/*
 * Writes a ClimatisationElementStatesType model as one XML element on the shared KXmlSerializer
 * from the caller's context. The element carries up to five optional attributes in a fixed order,
 * then an optional xsi:type attribute, then one required zoneStates child. That child is written
 * by ZoneStatesListTypeSerializer through a second context in the climatisationElementTypes
 * namespace. A missing zoneStates raises SerializerException, I/O errors are logged and wrapped,
 * and a successful call returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ClimatisationElementStatesTypeSerializer implements IModelSerializer {

/**
 * Set at the start of each serialize call and read only within that call.
 */
private ClimatisationElementStatesType model = null;

    /**
     * Serializes the given Model with the given SerializationContext
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ClimatisationElementStatesType)context.model;
        final KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
        String currentNamespacePrefix = "climatisationElementTypes";
        // Child context that shares the caller's writer and holds this type's prefix and
        // namespace; its model and name are replaced before the child is written.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, 
                    null,
        "climatisationElementTypes",
        "http://www.vw.com/mbb/climatisationElementTypes",
        context.name);
        try { 
            if(context.namespace != null && context.namespacePrefix != null) {
                // Prefix bindings must be declared before startTag to take effect on this element;
                // no binding is made when the caller's namespace or prefix is null.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                        
                // Binds this type's prefix as well when the caller's namespace differs from it,
                // because the attributes and child are written in this type's namespace.
                if(context.namespace.equals(currentNamespace) == false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            } 
            writer.startTag(context.namespace, context.name);
            
                // The four extCondAvailable attributes and isMirrorHeatingActive are written in
                // this order, each only when its has-check is true. The values go through
                // String.valueOf, so a getter returning the boolean true gives the text "true".
                if(model.hasExtCondAvailableFL()) {
            writer.attribute(nextContext.namespace,  "extCondAvailableFL", String.valueOf(model.getExtCondAvailableFL()));
        }
         
                if(model.hasExtCondAvailableFR()) {
            writer.attribute(nextContext.namespace,  "extCondAvailableFR", String.valueOf(model.getExtCondAvailableFR()));
        }
         
                if(model.hasExtCondAvailableRL()) {
            writer.attribute(nextContext.namespace,  "extCondAvailableRL", String.valueOf(model.getExtCondAvailableRL()));
        }
         
                if(model.hasExtCondAvailableRR()) {
            writer.attribute(nextContext.namespace,  "extCondAvailableRR", String.valueOf(model.getExtCondAvailableRR()));
        }
         
                if(model.hasIsMirrorHeatingActive()) {
            writer.attribute(nextContext.namespace,  "isMirrorHeatingActive", String.valueOf(model.getIsMirrorHeatingActive()));
        }
        
            // For an xsiType of S the attribute value is climatisationElementTypes:S. It is still
            // written before the child, because the writer takes no attributes after child content
            // has started.
            if(context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("climatisationElementTypes:").append(context.xsiType).toString());
            }
             
    // The required child is checked only after the start tag and attributes are out. The
    // SerializerException passes the IOException catch unchanged.
    if(!model.hasZoneStates()) {
            Log.d(getClass().getName(), "Missing required Element zoneStates");
            throw new SerializerException("Missing required Element zoneStates");
    }
    
                 // Delegates the list to a new serializer instance that writes on the same writer,
                 // under the name zoneStates.
                 IModelSerializer serializer1 = new ZoneStatesListTypeSerializer();
                 nextContext.model = model.getZoneStates();
                 nextContext.name = "zoneStates"; 
                 serializer1.serialize(nextContext);
            
            // Closes the element with the same namespace and name that were passed to startTag,
            // which the writer needs in order to match its open-element stack.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch  (IOException e) {
            // Wraps writer I/O failures after logging them, keeping the original message and
            // cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
