/*
 * Writes a service list as an XML element with required checksum and id attributes, followed by
 * broker entries, the ECU generation, the fleet mode, service entries and an optional user id, in
 * that order. Complex children go to their own serializers through one reused child context with
 * the "sm" prefix, while ECUGeneration is written inline as text. A missing required attribute or
 * element logs and throws SerializerException, leaving the partly written element open in the
 * writer. Writer I/O failures are rethrown as SerializerException with the cause attached.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.BrokerType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ServiceListTypeSerializer implements IModelSerializer {

    private ServiceListType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;

        this.model = (ServiceListType)context.model;

        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Reused for brokers, fleet mode, services and user id; each block sets model and name
        // right before its delegated call.
        XmlSerializationContext nextContext = new XmlSerializationContext(
            context.writer,
            null,
            "sm",
            "http://www.vw.com/mbb/serviceManagement",
            context.name
        );

        try {
            // Prefixes bind only for the next startTag, so this must stay ahead of it; "sm" is
            // declared as well when the caller's namespace is another one.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);

            // Both attributes are checked and written before xsi:type and before any child, since
            // attributes are only accepted right after startTag; checksum comes first, then id.
            if (!model.hasChecksum()) {
                Log.d(this.getClass().getName(), "Missing required attribute " + "checksum");
                throw new SerializerException("Missing required attribute " + "checksum");
            }
            // Qualified with the service-management namespace taken from the child context, like
            // the id below.
            writer.attribute(nextContext.namespace, "checksum", model.getChecksum());

            if (!model.hasId()) {
                Log.d(this.getClass().getName(), "Missing required attribute " + "id");
                throw new SerializerException("Missing required attribute " + "id");
            }
            writer.attribute(nextContext.namespace, "id", model.getId());

            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm" + ":" + context.xsiType);
            }

            // broker and service are repeated elements; an absent or empty list writes none of
            // them and is not an error.
            if (model.hasBroker()) {
                List elementList = model.getBroker();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    nextContext.model = (BrokerType)itr.next();
                    nextContext.name = "broker";
                    IModelSerializer brokerSerializer = new BrokerTypeSerializer();
                    brokerSerializer.serialize(nextContext);
                }
            }

            // Required and written inline as a plain text element, between the brokers and
            // fleetMode.
            if (!model.hasECUGeneration()) {
                Log.d(this.getClass().getName(), "Missing required Element ECUGeneration");
                throw new SerializerException("Missing required Element ECUGeneration");
            }
            writer.startTag("http://www.vw.com/mbb/serviceManagement", "ECUGeneration");
            writer.text(model.getECUGeneration());
            writer.endTag("http://www.vw.com/mbb/serviceManagement", "ECUGeneration");

            // Required and delegated; its output follows ECUGeneration and precedes any service
            // element.
            if (!model.hasFleetMode()) {
                Log.d(this.getClass().getName(), "Missing required Element fleetMode");
                throw new SerializerException("Missing required Element fleetMode");
            }
            IModelSerializer fleetModeSerializer = new FleetModeTypeSerializer();
            nextContext.model = model.getFleetMode();
            nextContext.name = "fleetMode";
            fleetModeSerializer.serialize(nextContext);

            if (model.hasService()) {
                List elementList = model.getService();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    nextContext.model = (ServiceType)itr.next();
                    nextContext.name = "service";
                    IModelSerializer serviceSerializer = new ServiceTypeSerializer();
                    serviceSerializer.serialize(nextContext);
                }
            }

            // Optional, and the last child written before the element is closed.
            if (model.hasUserId()) {
                IModelSerializer userIdSerializer = new UserIdTypeSerializer();
                nextContext.model = model.getUserId();
                nextContext.name = "userId";
                userIdSerializer.serialize(nextContext);
            }

            // Skipped by any exception above, which leaves the element unclosed.
            writer.endTag(context.namespace, context.name);

        } catch(IOException e) {
            // Only writer I/O errors land here; SerializerExceptions from checks and children
            // propagate unchanged.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
