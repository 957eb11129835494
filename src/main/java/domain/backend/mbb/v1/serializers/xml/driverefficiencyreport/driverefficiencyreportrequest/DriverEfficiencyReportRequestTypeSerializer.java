/*
 * Writes one request model as an XML element named by the caller, with its scalar values as
 * attributes and five nested parts as child elements. A missing required value fails with
 * SerializerException. serialize takes the model, writer, name and namespace from the incoming
 * context, binds prefixes, opens the tag and writes the attributes. It then hands each child to
 * its own serializer through a second context that carries the request namespace. All output goes
 * through the one shared KXmlSerializer, so children appear inside this element in call order, and
 * I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DriverEfficiencyReportRequestTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so it holds the last model written by this instance.
     */
    private DriverEfficiencyReportRequestType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (DriverEfficiencyReportRequestType) context.model;
        KXmlSerializer writer = context.writer;
        String NAMESPACE_PREFIX_DER = "driverEfficiencyReportRequest";
        String NAMESPACE_DER = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
        // This context is passed to every child serializer. It keeps the request prefix and
        // namespace, while its model and name are reassigned before each child call.
        XmlSerializationContext ownSerializationContext = new XmlSerializationContext(context.writer, null, NAMESPACE_PREFIX_DER, NAMESPACE_DER, context.name);

        try {
            // Set the namespace in case we have a namespace
            if ((context.namespace != null) && (context.namespacePrefix != null)) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller's namespace already is the request namespace, its prefix covers
                // both and a second binding is skipped. Otherwise the request prefix is also
                // bound, so the request-namespaced attributes and children below get a declared
                // prefix.
                if (!context.namespace.equals(NAMESPACE_DER)) {
                    writer.setPrefix(ownSerializationContext.namespacePrefix, ownSerializationContext.namespace);
                }
            }

            // Prefixes set above apply to this start tag, so binding them must come first.
            writer.startTag(context.namespace, context.name);

            // The writer accepts attributes only directly after startTag, before any child
            // element, so every attribute, xsi:type included, is written ahead of the children.
            if (model.hasDrivingTime()) {
                writer.attribute(ownSerializationContext.namespace, "drivingTime", String.valueOf(model.getDrivingTime()));
            }

            if (model.hasKickdownTime()) {
                writer.attribute(ownSerializationContext.namespace, "kickdownTime", String.valueOf(model.getKickdownTime()));
            }

            // Unlike the two optional attributes above, timestamp is required. If it is absent,
            // the start tag and any earlier attributes are already written when the exception is
            // thrown.
            if (model.hasTimestamp()) {
                writer.attribute(ownSerializationContext.namespace, "timestamp", DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
            } else {
                Log.d(getClass().getName(), "Missing required attribute timestamp");
                throw new SerializerException("Missing required attribute timestamp");
            }

            // For example, an xsiType of "Foo" yields the value
            // "driverEfficiencyReportRequest:Foo" on the XML Schema instance type attribute.
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "driverEfficiencyReportRequest" + ":" + context.xsiType);
            }

            // Each of the five children is required, and they are written in this fixed order. The
            // first missing one stops serialization, with the children before it already emitted.
            if (model.hasAccelerationDistributionList()) {
                IModelSerializer accelerationDistributionListTypeSerializer = new AccelerationDistributionListTypeSerializer();
                ownSerializationContext.model = model.getAccelerationDistributionList();
                ownSerializationContext.name = "accelerationDistributionList";
                accelerationDistributionListTypeSerializer.serialize(ownSerializationContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element accelerationDistributionList");
                throw new SerializerException("Missing required Element accelerationDistributionList");
            }

            if (model.hasConnectedVanScoring()) {
                IModelSerializer connectedVanScoringTypeSerializer = new ConnectedVanScoringTypeSerializer();
                ownSerializationContext.model = model.getConnectedVanScoring();
                ownSerializationContext.name = "connectedVanScoring";
                connectedVanScoringTypeSerializer.serialize(ownSerializationContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element connectedVanScoring");
                throw new SerializerException("Missing required Element connectedVanScoring");
            }

            if (model.hasCruiseControl()) {
                IModelSerializer cruiseControlTypeSerializer = new CruiseControlTypeSerializer();
                ownSerializationContext.model = model.getCruiseControl();
                ownSerializationContext.name = "cruiseControl";
                cruiseControlTypeSerializer.serialize(ownSerializationContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element cruiseControl");
                throw new SerializerException("Missing required Element cruiseControl");
            }

            if (model.hasGearSwitchingBehaviour()) {
                IModelSerializer gearSwitchingBehaviourTypeSerializer = new GearSwitchingBehaviourTypeSerializer();
                ownSerializationContext.model = model.getGearSwitchingBehaviour();
                ownSerializationContext.name = "gearSwitchingBehaviour";
                gearSwitchingBehaviourTypeSerializer.serialize(ownSerializationContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element gearSwitchingBehaviour");
                throw new SerializerException("Missing required Element gearSwitchingBehaviour");
            }

            if (model.hasSpeedDistributionList()) {
                IModelSerializer speedDistributionListTypeSerializer = new SpeedDistributionListTypeSerializer();
                ownSerializationContext.model = model.getSpeedDistributionList();
                ownSerializationContext.name = "speedDistributionList";
                speedDistributionListTypeSerializer.serialize(ownSerializationContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element speedDistributionList");
                throw new SerializerException("Missing required Element speedDistributionList");
            }

            // Closes with the same namespace and name the element was opened with, which the
            // writer needs to match the open tag.
            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            // An IOException from the writer is logged and wrapped with its message and cause,
            // while a SerializerException from a child passes through unchanged.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The result is always null, and the output exists only in the writer.
        return null;
    }
}
