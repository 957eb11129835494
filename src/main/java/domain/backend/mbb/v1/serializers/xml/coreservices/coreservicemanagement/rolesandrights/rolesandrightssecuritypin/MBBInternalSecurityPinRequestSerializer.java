/*
 * Writes a security PIN request as XML by passing its single required part to
 * SecurityPinTypeSerializer, without opening any element of its own. serialize takes the model and
 * writer from the incoming XmlSerializationContext and declares namespace prefixes on the shared
 * KXmlSerializer. It then gives the child a new context with the rolesAndRights prefix and
 * namespace plus the caller's element name, so the child opens an element with that name in the
 * rolesAndRights namespace. Missing data and I/O errors both end in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.MBBInternalSecurityPinRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 *  Class   MBBInternalSecurityPinRequestSerializer
 *  Serialize 
 *  - SecurityPinType securityPin 
 */
public class MBBInternalSecurityPinRequestSerializer implements IModelSerializer
{
    /**
     * Reassigned on each serialize call and kept afterwards, so it holds the model written last.
     */
    private MBBInternalSecurityPinRequest model = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;/*Serialization context*/
        
        model = (MBBInternalSecurityPinRequest) ctx.model;
        KXmlSerializer serializer = ctx.writer;
        
        // name + namespace of current model is     
        String      currentNamespace =
            "http://www.vw.com/mbb/rolesAndRights";
        String currentNamespacePrefix = "rolesAndRights";
        
        // serialize next model with a new context, 
        // containing name + namespace of current model:
        
        XmlSerializationContext nextCtx = new XmlSerializationContext(
                                    ctx.writer        /*...of parent...*/,
                                    null              /*...not needed...*/,
                     currentNamespacePrefix         /*current namespace prefix*/,
                            currentNamespace        /*current namespace*/,
                                    ctx.name          /*...of parent...*/);
        
        try {
            // set namespace/prefix combination for tags and attributes
            if (ctx.namespace!=null && ctx.namespacePrefix!=null) {
                // Bindings are declared before any startTag so the writer applies them to the next
                // element opened, which here is the one the child writes.
                serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/rolesAndRights")) {
                    // When the caller's namespace differs, the rolesAndRights prefix is bound too,
                    // because the child's tags use that namespace; when they match, the first
                    // binding already covers it.
                    serializer.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
                }
            }
            //-- now serialize current model
            
            if ( !model.hasSecurityPin() ) {
                Log.d(this.getClass().getName(), "Missing required Element securityPin");
                // Thrown before the child runs, so the child is never called for a request without
                // a security PIN.
                throw new SerializerException("Missing required Element securityPin");
            }
            IModelSerializer child1 = new SecurityPinTypeSerializer();
    
            nextCtx.model = model.getSecurityPin();
            
            // The child writes through the same writer, so its element lands inside whatever
            // element the caller currently has open.
            child1.serialize(nextCtx);
            
        } catch( IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // I/O errors from the writer are rethrown as SerializerException with the original as
            // cause, so callers handle one exception type.
            throw new SerializerException(ex.getMessage(), ex);
        }
        
        // The result is what went to the writer; the return value is always null.
        return null;     
    }
}
