/*
 * Writes the security token of a SecurityTokenResponse as a single securityToken element whose
 * text is the token bytes in Base64, and reports the MIME type of the document. serialize declares
 * namespace prefixes on the shared KXmlSerializer but opens no wrapping element of its own. The
 * securityToken element therefore lands directly inside whatever element the caller has open.
 * getDataFormat reads the model stored by serialize, so it works only after serialize has run.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken.SecurityTokenResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 *  Class   SecurityTokenResponseSerializer
 *  Serialize 
 *  - byte[] securityToken 
 */
public class SecurityTokenResponseSerializer implements IModelSerializer
{
    /**
     * Written by serialize and read later by getDataFormat; it stays null until the first
     * serialize call.
     */
    private SecurityTokenResponse model = null;
    
    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;/*Serialization context*/
        
        model = (SecurityTokenResponse) ctx.model;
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
                // Declared before the securityToken start tag so that tag picks up these bindings.
                serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/rolesAndRights")) {
                    // Also binds rolesAndRights when the caller's namespace differs, because
                    // securityToken is written in that namespace.
                    serializer.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
                }
            }
            //-- now serialize current model
            if ( !model.hasSecurityToken() ) {
                Log.d(this.getClass().getName(), "Missing required Element securityToken");
                // Checked before any tag is opened here, so a response without a token opens no
                // element.
                throw new SerializerException("Missing required Element securityToken");
            }
    
            // securityToken with namespace
            //   tag
            serializer.startTag( "http://www.vw.com/mbb/rolesAndRights", "securityToken");
            
            // convert securityToken bytes to a Base64 String:
            String stringFormatsecurityToken = Base64.encode(model.getSecurityToken());
                
                // XML text cannot carry raw bytes, so the token goes out as its Base64 string
                // form.
                serializer.text(stringFormatsecurityToken);
            serializer.endTag( "http://www.vw.com/mbb/rolesAndRights", "securityToken");
            
        } catch( IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Rethrown as SerializerException with the original as cause.
            throw new SerializerException(ex.getMessage(), ex);
        }
        
        // Always null; the output is in the writer.
        return null;     
    }

    /** MIME type of the serialized document. */
    public String getDataFormat() {
        // Built from a fixed vendor prefix, the model's schema name and a +xml suffix, so a schema
        // name X gives a type ending in X+xml; if serialize has not run and model is still null,
        // this throws NullPointerException.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
