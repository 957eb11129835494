/*
 * Writes a SecurityPinTransmissionType as one XML element named by the caller's context. The
 * element holds three required children in fixed order, challenge, userChallenge and
 * hashProcedureVersion, all in the rolesAndRights namespace. serialize declares namespace prefixes
 * on the shared KXmlSerializer, opens the element and adds an optional xsi:type attribute. It then
 * checks and writes each child in turn before closing the element.
 * MBBInternalSecurityPinTransmissionSerializer calls it with a context carrying the rolesAndRights
 * namespace and its caller's element name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 *  Class   SecurityPinTransmissionTypeSerializer
 *  Serialize 
 *  - String challenge, 
 *  - String userChallenge, 
 *  - long hashProcedureVersion 
 */
public class SecurityPinTransmissionTypeSerializer implements IModelSerializer
{
    /**
     * Reassigned on each call and only read within the same serialize run.
     */
    private SecurityPinTransmissionType model = null;
    
    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;/*Serialization context*/
        
        model = (SecurityPinTransmissionType) ctx.model;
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
                // Must come before startTag so the element opened next carries these bindings.
                serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/rolesAndRights")) {
                    // Needed when the element's own namespace is not rolesAndRights, because the
                    // child tags below still use that namespace and need a bound prefix.
                    serializer.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
                }
            }
            //-- now serialize current model
            serializer.startTag(ctx.namespace, ctx.name);
            // XSI type >
            if (ctx.xsiType!=null) {
                // Written straight after startTag, because attributes cannot follow content; an
                // xsiType of SecurityPinTransmissionType becomes
                // rolesAndRights:SecurityPinTransmissionType.
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rolesAndRights:" + ctx.xsiType);
            }
            //< XSI type
            
            if ( !model.hasChallenge() ) {
                Log.d(this.getClass().getName(), "Missing required Element challenge");
                // Each check runs after the outer start tag is open, so a missing part leaves an
                // unclosed element in the writer and the partial output should be dropped.
                throw new SerializerException("Missing required Element challenge");
            }
    
            // challenge with namespace
            //   tag
            serializer.startTag( "http://www.vw.com/mbb/rolesAndRights", "challenge");
            
                serializer.text(model.getChallenge());
            serializer.endTag( "http://www.vw.com/mbb/rolesAndRights", "challenge");
            if ( !model.hasUserChallenge() ) {
                Log.d(this.getClass().getName(), "Missing required Element userChallenge");
                // By this point the challenge element has already been written.
                throw new SerializerException("Missing required Element userChallenge");
            }
    
            // userChallenge with namespace
            //   tag
            serializer.startTag( "http://www.vw.com/mbb/rolesAndRights", "userChallenge");
            
                serializer.text(model.getUserChallenge());
            serializer.endTag( "http://www.vw.com/mbb/rolesAndRights", "userChallenge");
            // A primitive long always has a value, so presence comes only from
            // hasHashProcedureVersion.
            if ( !model.hasHashProcedureVersion() ) {
                Log.d(this.getClass().getName(), "Missing required Element hashProcedureVersion");
                throw new SerializerException("Missing required Element hashProcedureVersion");
            }
    
            // hashProcedureVersion with namespace
            //   tag
            serializer.startTag( "http://www.vw.com/mbb/rolesAndRights", "hashProcedureVersion");
            
                // The long becomes decimal text, so 2 is written as 2 and -1 as -1.
                serializer.text(Long.toString(model.getHashProcedureVersion()));
            serializer.endTag( "http://www.vw.com/mbb/rolesAndRights", "hashProcedureVersion");
            // Closes the element for ctx.name, and is reached only when all three children were
            // written.
            serializer.endTag(ctx.namespace, ctx.name);
            //-->namesp tag: end current model
            
        } catch( IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // I/O failures are rethrown as SerializerException with the cause attached.
            throw new SerializerException(ex.getMessage(), ex);
        }
        
        // Always null; the output is in the writer.
        return null;     
    }
}
