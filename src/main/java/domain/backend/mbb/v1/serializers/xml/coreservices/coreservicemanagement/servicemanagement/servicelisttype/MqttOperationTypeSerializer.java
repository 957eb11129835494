/*
 * Writes one MQTT operation model as an XML element through the caller's kxml writer. It emits the
 * required id attribute and an optional xsi:type first, then the child elements in a fixed order.
 * Complex children go to their own serializers through one shared child context bound to the "sm"
 * prefix, while boolean and string children are written inline as text elements. Each required
 * part is checked just before it is written, so a missing one logs and throws SerializerException
 * with the element still open and earlier children already in the writer. Writer I/O failures are
 * rethrown as SerializerException carrying the original exception.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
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

public class MqttOperationTypeSerializer implements IModelSerializer {

    /**
     * Holds the model of the current call and is overwritten by every serialize call, so calls
     * sharing one instance must not overlap.
     */
    private MqttOperationType model = null;

    /**
     * Expects an XmlSerializationContext whose model is an MqttOperationType; any other type fails
     * a cast with ClassCastException before anything is written. The result is always null, since
     * all output goes to the writer.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;

        this.model = (MqttOperationType)context.model;

        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // One child context serves every child: its model and name are overwritten right before
        // each delegated call, so those assignments must stay ahead of each serialize call. It
        // shares the parent's writer and carries the "sm" prefix and the service-management
        // namespace, which also qualifies the id attribute.
        XmlSerializationContext nextContext = new XmlSerializationContext(
            context.writer,
            null,
            "sm",
            "http://www.vw.com/mbb/serviceManagement",
            context.name
        );

        try {
            // setPrefix only applies to the next startTag, so every binding must come before it;
            // without both a namespace and a prefix from the caller nothing is bound here.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement")) {
                    // When the caller uses a different namespace, "sm" is declared too, so that
                    // children and the id attribute in the service-management namespace resolve.
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);

            // Attributes are only accepted between startTag and the first child or text, so the id
            // check and both attributes must precede every child below.
            if (!model.hasId()) {
                Log.d(this.getClass().getName(), "Missing required attribute " + "id");
                throw new SerializerException("Missing required attribute " + "id");
            }
            writer.attribute(nextContext.namespace, "id", model.getId());

            if (context.xsiType != null) {
                // The type name is always qualified with "sm", so an xsiType of
                // "MqttOperationType" gives "sm:MqttOperationType".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm" + ":" + context.xsiType);
            }

            // Writes one authentication element per list item, in list order, each with a fresh
            // serializer and the same reused context; an empty list writes none.
            if (model.hasAuthentication()) {
                List elementList = model.getAuthentication();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    nextContext.model = (AuthenticationType)itr.next();
                    nextContext.name = "authentication";
                    IModelSerializer authenticationSerializer = new AuthenticationTypeSerializer();
                    authenticationSerializer.serialize(nextContext);
                }
            }

            if (model.hasDeniedReason()) {
                IModelSerializer deniedReasonSerializer = new DeniedReasonTypeSerializer();
                nextContext.model = model.getDeniedReason();
                nextContext.name = "deniedReason";
                deniedReasonSerializer.serialize(nextContext);
            }

            if (model.hasExtAuth()) {
                IModelSerializer extAuthSerializer = new ExtAuthTypeSerializer();
                nextContext.model = model.getExtAuth();
                nextContext.name = "extAuth";
                extAuthSerializer.serialize(nextContext);
            }

            // From here the checks enforce required elements, and the statement order is the
            // element order in the output, so reordering changes the document.
            if (!model.hasPermission()) {
                Log.d(this.getClass().getName(), "Missing required Element permission");
                throw new SerializerException("Missing required Element permission");
            }
            IModelSerializer permissionSerializer = new PermissionTypeSerializer();
            nextContext.model = model.getPermission();
            nextContext.name = "permission";
            permissionSerializer.serialize(nextContext);

            if (!model.hasRefreshAT()) {
                Log.d(this.getClass().getName(), "Missing required Element refreshAT");
                throw new SerializerException("Missing required Element refreshAT");
            }
            // Booleans become the text "true" or "false" through Boolean.toString.
            writer.startTag("http://www.vw.com/mbb/serviceManagement", "refreshAT");
            writer.text(Boolean.toString(model.getRefreshAT()));
            writer.endTag("http://www.vw.com/mbb/serviceManagement", "refreshAT");

            if (!model.hasRequiredSecurityLevel()) {
                Log.d(this.getClass().getName(), "Missing required Element requiredSecurityLevel");
                throw new SerializerException("Missing required Element requiredSecurityLevel");
            }
            IModelSerializer securityLevelSerializer = new SecurityLevelTypeSerializer();
            nextContext.model = model.getRequiredSecurityLevel();
            nextContext.name = "requiredSecurityLevel";
            securityLevelSerializer.serialize(nextContext);

            if (!model.hasRequiredUserRole()) {
                Log.d(this.getClass().getName(), "Missing required Element requiredUserRole");
                throw new SerializerException("Missing required Element requiredUserRole");
            }
            IModelSerializer roleSerializer = new RoleTypeSerializer();
            nextContext.model = model.getRequiredUserRole();
            nextContext.name = "requiredUserRole";
            roleSerializer.serialize(nextContext);

            if (!model.hasBaseTopic()) {
                Log.d(this.getClass().getName(), "Missing required Element baseTopic");
                throw new SerializerException("Missing required Element baseTopic");
            }
            writer.startTag("http://www.vw.com/mbb/serviceManagement", "baseTopic");
            writer.text(model.getBaseTopic());
            writer.endTag("http://www.vw.com/mbb/serviceManagement", "baseTopic");

            if (!model.hasBrokerId()) {
                Log.d(this.getClass().getName(), "Missing required Element brokerId");
                throw new SerializerException("Missing required Element brokerId");
            }
            writer.startTag("http://www.vw.com/mbb/serviceManagement", "brokerId");
            writer.text(model.getBrokerId());
            writer.endTag("http://www.vw.com/mbb/serviceManagement", "brokerId");

            if (!model.hasQos()) {
                Log.d(this.getClass().getName(), "Missing required Element qos");
                throw new SerializerException("Missing required Element qos");
            }
            IModelSerializer qosSerializer = new QosTypeSerializer();
            nextContext.model = model.getQos();
            nextContext.name = "qos";
            qosSerializer.serialize(nextContext);

            // subscribeOnDemand is the only optional element after the required block and is
            // placed between qos and topic.
            if (model.hasSubscribeOnDemand()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "subscribeOnDemand");
                writer.text(Boolean.toString(model.getSubscribeOnDemand()));
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "subscribeOnDemand");
            }

            if (!model.hasTopic()) {
                Log.d(this.getClass().getName(), "Missing required Element topic");
                throw new SerializerException("Missing required Element topic");
            }
            writer.startTag("http://www.vw.com/mbb/serviceManagement", "topic");
            writer.text(model.getTopic());
            writer.endTag("http://www.vw.com/mbb/serviceManagement", "topic");

            // Closes with the same namespace and name that opened the element; any exception above
            // skips this and leaves the element unclosed.
            writer.endTag(context.namespace, context.name);

        } catch(IOException e) {
            // Only writer I/O errors reach here; SerializerExceptions from the checks and from
            // child serializers pass straight through.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
