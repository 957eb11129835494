/*
 * Writes a service operation element in this order: a required id attribute, an optional xsi:type,
 * any number of authentication children, optional deniedReason and extAuth, then the required
 * permission, refreshAT, requiredSecurityLevel and requiredUserRole. Complex children go to their
 * own serializers through one reused context that shares this writer and carries the sm prefix and
 * namespace. Before each call, that context's model and name are replaced. refreshAT is written
 * inline as boolean text. A missing required part, or a writer I/O error, ends the call with a
 * SerializerException after the start tag is already open.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AbstractOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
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

/**
 * Provides detailed information about a service operation.
 *
 */
public class AbstractOperationTypeSerializer implements IModelSerializer 
{
    /**
     * Replaced on every serialize call with the operation being written.
     */
    private AbstractOperationType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (AbstractOperationType) ctx.model;
        KXmlSerializer ser = ctx.writer;
        String namespace = "http://www.vw.com/mbb/serviceManagement";
        String namespacePrefix = "sm";
        XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", ctx.name);
        try {
            // Bindings have to be set before startTag. The sm prefix is bound only when the
            // caller's namespace differs from it, so that the children written in sm are declared.
            if(ctx.namespace != null && ctx.namespacePrefix != null) {
                ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(namespace)) {
                    ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            ser.startTag(ctx.namespace, ctx.name);
            // Attributes are accepted only right after startTag, which is why id and xsi:type
            // precede every child. The id attribute is qualified with the sm namespace rather than
            // left unqualified.
            if (model.hasId()) {
                ser.attribute(nextContext.namespace, "id", model.getId());
            } else {
                Log.d(getClass().getName(), "Missing required attribute id");
                throw new SerializerException("Missing required attribute id");
            }
            if(ctx.xsiType != null) {
                // For example, an xsiType of "Foo" gives "sm:Foo".
                ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm").append(":").append(ctx.xsiType).toString());
            }
            if (model.hasAuthentication()) {
                // Each item becomes its own authentication element, in list order, and an absent
                // list writes none. Any other item type fails the cast with ClassCastException.
                List elementList = model.getAuthentication();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                    nextContext.model = (AuthenticationType) itr.next();
                    nextContext.name = "authentication";
                    IModelSerializer serializer = new AuthenticationTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            // The optional children are skipped silently when absent, unlike the required ones
            // further down, which throw.
            if (model.hasDeniedReason()) {
                IModelSerializer serializer = new DeniedReasonTypeSerializer();
                nextContext.model = model.getDeniedReason();
                nextContext.name = "deniedReason";
                serializer.serialize(nextContext);
            }
            if (model.hasExtAuth()) {
                IModelSerializer serializer = new ExtAuthTypeSerializer();
                nextContext.model = model.getExtAuth();
                nextContext.name = "extAuth";
                serializer.serialize(nextContext);
            }
            // Because the context is shared, every child must set both model and name before its
            // serialize call. Leaving out the name would write the child under the previous
            // child's name.
            if (model.hasPermission()) {
                IModelSerializer serializer = new PermissionTypeSerializer();
                nextContext.model = model.getPermission();
                nextContext.name = "permission";
                serializer.serialize(nextContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element permission");
                throw new SerializerException("Missing required Element permission");
            }
            // Written as "true" or "false" text inside a refreshAT element in the sm namespace.
            if (model.hasRefreshAT()) {
                ser.startTag("http://www.vw.com/mbb/serviceManagement", "refreshAT");
                ser.text(Boolean.toString(model.getRefreshAT()));
                ser.endTag("http://www.vw.com/mbb/serviceManagement", "refreshAT");
            } else {
                Log.d(getClass().getName(), "Missing required Element refreshAT");
                throw new SerializerException("Missing required Element refreshAT");
            }
            // Like permission, the security level and user role throw when absent. The output
            // order of these children follows the order of these blocks, so reordering them
            // changes the document.
            if (model.hasRequiredSecurityLevel()) {
                IModelSerializer serializer = new SecurityLevelTypeSerializer();
                nextContext.model = model.getRequiredSecurityLevel();
                nextContext.name = "requiredSecurityLevel";
                serializer.serialize(nextContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element requiredSecurityLevel");
                throw new SerializerException("Missing required Element requiredSecurityLevel");
            }
            if (model.hasRequiredUserRole()) {
                IModelSerializer serializer = new RoleTypeSerializer();
                nextContext.model = model.getRequiredUserRole();
                nextContext.name = "requiredUserRole";
                serializer.serialize(nextContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element requiredUserRole");
                throw new SerializerException("Missing required Element requiredUserRole");
            }
            // Reached only when every required part has been written; it closes the element opened
            // above.
            ser.endTag(ctx.namespace, ctx.name);
            return null;
        } catch(IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
