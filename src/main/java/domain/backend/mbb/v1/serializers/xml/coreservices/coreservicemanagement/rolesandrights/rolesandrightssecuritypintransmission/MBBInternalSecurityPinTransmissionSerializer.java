/*
 * Writes a security PIN transmission as XML by passing its one required part to
 * SecurityPinTransmissionTypeSerializer, without opening any element of its own. serialize takes
 * the model and writer from the incoming context and declares namespace prefixes on the shared
 * KXmlSerializer. It then builds a child context with the rolesAndRights prefix and namespace and
 * the caller's element name. The child opens that element, so the caller's name ends up on an
 * element in the rolesAndRights namespace. Missing data and I/O errors both end in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.MBBInternalSecurityPinTransmission;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 *  Class   MBBInternalSecurityPinTransmissionSerializer
 *  Serialize 
 *  - SecurityPinTransmissionType securityPinTransmission 
 */
public class MBBInternalSecurityPinTransmissionSerializer implements IModelSerializer
{
    /**
     * Reassigned on each serialize call, so it holds the model written last.
     */
    private MBBInternalSecurityPinTransmission model = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;/*Serialization context*/
        
        model = (MBBInternalSecurityPinTransmission) ctx.model;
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
                // Declared before any start tag so the bindings apply to the element the child
                // opens next.
                serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/rolesAndRights")) {
                    // Also binds the rolesAndRights prefix when the caller uses another namespace,
                    // because the child's tags use it.
                    serializer.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
                }
            }
            //-- now serialize current model
            
            if ( !model.hasSecurityPinTransmission() ) {
                Log.d(this.getClass().getName(), "Missing required Element securityPinTransmission");
                // Thrown before the child runs, so the child is never called without transmission
                // data.
                throw new SerializerException("Missing required Element securityPinTransmission");
            }
            IModelSerializer child1 = new SecurityPinTransmissionTypeSerializer();
    
            nextCtx.model = model.getSecurityPinTransmission();
            
            // The child shares the writer, so its element lands inside whatever element the caller
            // has open.
            child1.serialize(nextCtx);
            
        } catch( IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
        
        // Always null; the result is what was written to the writer.
        return null;     
    }
}
