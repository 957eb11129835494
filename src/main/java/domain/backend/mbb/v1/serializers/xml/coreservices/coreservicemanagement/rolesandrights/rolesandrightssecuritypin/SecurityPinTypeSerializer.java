/*
 * Writes a SecurityPinType as one XML element named by the caller's context, holding a challenge
 * child followed by a securityPinHash child, both in the rolesAndRights namespace. serialize first
 * declares prefixes on the shared KXmlSerializer, then opens the element and adds an optional
 * xsi:type attribute. It then writes each required child as text and closes the element.
 * MBBInternalSecurityPinRequestSerializer calls it with a context that carries the rolesAndRights
 * namespace and its own caller's element name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 *  Class   SecurityPinTypeSerializer
 *  Serialize 
 *  - String challenge, 
 *  - String securityPinHash 
 */
public class SecurityPinTypeSerializer implements IModelSerializer
{
    private SecurityPinType model = null;
    
    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;/*Serialization context*/
        
        model = (SecurityPinType) ctx.model;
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
                // Bindings must be declared before startTag so the element opened just below
                // carries them.
                serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/rolesAndRights")) {
                    serializer.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
                }
            }
            //-- now serialize current model
            serializer.startTag(ctx.namespace, ctx.name);
            // XSI type >
            if (ctx.xsiType!=null) {
                // Attributes must follow startTag directly, before any child or text; for example
                // an xsiType of SecurityPinType yields the value rolesAndRights:SecurityPinType,
                // which relies on the rolesAndRights prefix being bound.
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rolesAndRights:" + ctx.xsiType);
            }
            //< XSI type
            
            if ( !model.hasChallenge() ) {
                Log.d(this.getClass().getName(), "Missing required Element challenge");
                // This check runs after the outer start tag is written, so on failure the writer
                // holds an unclosed element and the partial output should be discarded.
                throw new SerializerException("Missing required Element challenge");
            }
    
            // challenge with namespace
            //   tag
            serializer.startTag( "http://www.vw.com/mbb/rolesAndRights", "challenge");
            
                // The child order, challenge then securityPinHash, is fixed by the sequence of
                // these calls.
                serializer.text(model.getChallenge());
            serializer.endTag( "http://www.vw.com/mbb/rolesAndRights", "challenge");
            if ( !model.hasSecurityPinHash() ) {
                Log.d(this.getClass().getName(), "Missing required Element securityPinHash");
                // By this point the challenge element has already been written, so failing here
                // also leaves partial output.
                throw new SerializerException("Missing required Element securityPinHash");
            }
    
            // securityPinHash with namespace
            //   tag
            serializer.startTag( "http://www.vw.com/mbb/rolesAndRights", "securityPinHash");
            
                serializer.text(model.getSecurityPinHash());
            serializer.endTag( "http://www.vw.com/mbb/rolesAndRights", "securityPinHash");
            // Closes the element opened for ctx.name, and is reached only when both parts were
            // present.
            serializer.endTag(ctx.namespace, ctx.name);
            //-->namesp tag: end current model
            
        } catch( IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Wraps I/O failures in SerializerException and keeps the original as cause.
            throw new SerializerException(ex.getMessage(), ex);
        }
        
        return null;     
    }
}
