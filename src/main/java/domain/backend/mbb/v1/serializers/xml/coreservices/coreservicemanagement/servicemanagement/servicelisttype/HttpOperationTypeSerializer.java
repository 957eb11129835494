/*
 * Writes an HttpOperationType model as one element named by the context, with a required id
 * attribute, an optional xsi:type attribute and children in a fixed order. The children are any
 * number of authentication elements, then optional deniedReason and extAuth, then required
 * permission, refreshAT, requiredSecurityLevel, requiredUserRole and url. Structured children are
 * delegated to their own serializers through one reused child context that carries the shared
 * writer and the sm namespace; only the model and element name change before each call. Plain
 * values are written inline as text elements. The first missing required part, or any I/O error,
 * ends the call with a SerializerException; on success null is returned.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.HttpOperationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/** Provides XML serialization for class HttpOperationType.
 */
public class HttpOperationTypeSerializer implements IModelSerializer {

    /**
     * Model of the current serialize call.
     */
    private HttpOperationType model = null;
    
    /** Serializes a HttpOperationType instance as XML.
     *
     * @param serializationContext An XmlSerializationContext holding the model,
     * the writer and the element name. 
     * 
     * @return null.
     * @exception SerializerException if a problem occurred while serializing.
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (HttpOperationType) context.model;
        
        KXmlSerializer writer = context.writer;
        
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Reused for every nested serializer call below; its model and name are overwritten before
        // each call, so each child receives only its own value and element name.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
        
        // Write the contents of the class.
        try {
            // set xmlns prefixes when the context supplies them
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // Binds sm as well when the caller's namespace is different, so the children and
                // the "sm:" type value are declared.
                if(!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            
            // write start tag
            writer.startTag(context.namespace, context.name);
            
            // write attributes
            if(model.hasId()) {
                String attributeString = model.getId();
                // Attributes must precede any child output, so id is written straight after the
                // start tag and qualified with the sm namespace.
                writer.attribute(nextContext.namespace, "id", attributeString);
            } else {
                Log.d(getClass().getName(), "Missing required attribute id");
                throw new SerializerException("Missing required attribute id");
            }

            // write xsi:type information
            if(context.xsiType != null) {
                // For example, an xsiType of "HttpOperationType" is written as
                // "sm:HttpOperationType".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType);
            }

            // write elements; authentication, deniedReason and extAuth are optional
            if (model.hasAuthentication()) {
                // Each list entry becomes its own authentication element, in list order; an empty
                // list writes none.
                List elementList = model.getAuthentication();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                    // A new serializer is created for each entry, and the shared context is
                    // refilled with that entry and the fixed name every time.
                    IModelSerializer authenticationSerializer = new AuthenticationTypeSerializer();
                    nextContext.model = (AuthenticationType) itr.next();
                    nextContext.name="authentication";
                    authenticationSerializer.serialize(nextContext);
                }            
            }

            if(model.hasDeniedReason()) {
                IModelSerializer deniedReasonSerializer = new DeniedReasonTypeSerializer();
                // deniedReason goes through DeniedReasonTypeSerializer, which writes the value's
                // toString text inside a deniedReason element and throws if that text is null.
                nextContext.model = model.getDeniedReason();
                nextContext.name="deniedReason";
                deniedReasonSerializer.serialize(nextContext);
            }

            // extAuth, like deniedReason, is left out entirely when absent.
            if(model.hasExtAuth()) {
                IModelSerializer extAuthSerializer = new ExtAuthTypeSerializer();
                nextContext.model = model.getExtAuth();
                nextContext.name="extAuth";
                extAuthSerializer.serialize(nextContext);
            }

            // Every child from here on is required; the first missing one throws, after the
            // earlier children have already been written.
            if (model.hasPermission()) {
                IModelSerializer permissionSerializer = new PermissionTypeSerializer();
                nextContext.model = model.getPermission();
                nextContext.name="permission";
                permissionSerializer.serialize(nextContext);        
            } else {
                Log.d(getClass().getName(), "Missing required Element permission");
                throw new SerializerException("Missing required Element permission");
            } 

            if (model.hasRefreshAT()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "refreshAT");
                // Written as the text "true" or "false".
                String elementString = Boolean.toString(model.getRefreshAT());
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "refreshAT");
            } else {
                Log.d(getClass().getName(), "Missing required Element refreshAT");
                throw new SerializerException("Missing required Element refreshAT");
            } 

            if (model.hasRequiredSecurityLevel()) {
                IModelSerializer securityLevelSerializer = new SecurityLevelTypeSerializer();
                // The security level and the user role below are handed to serializers from the
                // roles-and-rights package, under the element names requiredSecurityLevel and
                // requiredUserRole.
                nextContext.model = model.getRequiredSecurityLevel();
                nextContext.name="requiredSecurityLevel";
                securityLevelSerializer.serialize(nextContext);        
            } else {
                Log.d(getClass().getName(), "Missing required Element requiredSecurityLevel");
                throw new SerializerException("Missing required Element requiredSecurityLevel");
            } 

            if (model.hasRequiredUserRole()) {
                IModelSerializer roleSerializer = new RoleTypeSerializer();
                nextContext.model = model.getRequiredUserRole();
                nextContext.name="requiredUserRole";
                roleSerializer.serialize(nextContext);        
            } else {
                Log.d(getClass().getName(), "Missing required Element requiredUserRole");
                throw new SerializerException("Missing required Element requiredUserRole");
            } 

            // url is the last child; the end tag below closes the operation element.
            if (model.hasUrl()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "url");
                String elementString = model.getUrl();
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "url");
            } else {
                Log.d(getClass().getName(), "Missing required Element url");
                throw new SerializerException("Missing required Element url");
            } 
            writer.endTag(context.namespace, context.name);
            
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Wraps I/O errors from this method's own writes; SerializerExceptions from the nested
            // serializers are not IOException and pass through unchanged.
            throw new SerializerException(e.getMessage(), e);
        }
            
        // The output lives in the writer, and the return value is unused.
        return null;
    }    
}
