/*
 * Writes a GeoFencingDefinition as one XML element: geoFenceId and a required uuid as attributes,
 * then exactly one area child and at most one schedule child. The runtime class of each child
 * picks its serializer, element name and xsi:type through a fixed order of checks. Exact class
 * matches come first, then assignability checks against base types. Class objects for these checks
 * are resolved by name through loadClass and cached in static fields. One childCtx, which carries
 * the geoFencing prefix and namespace, is reused for every child, so its model, name and xsiType
 * are overwritten before each call.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.DailyScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.ServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.SimpleScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.WeeklyScheduleSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GeoFencingDefinitionSerializer implements IModelSerializer {

    private GeoFencingDefinition model = null;

    /**
     * These fields stay null until a check first needs them, are then filled by loadClass inside
     * the conditional expressions below, and are shared by all instances afterwards.
     */
    static Class ellipseAreaClass;
    static Class rectangleAreaClass;
    static Class areaDefinitionClass;
    static Class dailyScheduleClass;
    static Class weeklyScheduleClass;
    static Class periodicServiceScheduleClass;
    static Class simpleScheduleClass;
    static Class serviceScheduleClass;

    public Object serialize(final SerializationContext ctx) throws SerializerException {
        final XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;
        model = (GeoFencingDefinition) xmlCtx.model;
        final KXmlSerializer writer = xmlCtx.writer;

        //namespace and prefix of this schema, used for the attributes and child elements.
        final String parentNs = "http://www.vw.com/mbb/geoFencing";
        final String parentPrefix = "geoFencing";
        final XmlSerializationContext childCtx = new XmlSerializationContext(xmlCtx.writer, null, parentPrefix, parentNs, xmlCtx.name);

        try {
            // add namespace definition to the top level element
            if (null != xmlCtx.namespace && null != xmlCtx.namespacePrefix) {
                writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                if (!xmlCtx.namespace.equals(parentNs)) writer.setPrefix(childCtx.namespacePrefix, childCtx.namespace);
            }

            // Attributes and xsi:type have to follow this startTag directly, because kXML rejects
            // attributes once child content has been written.
            writer.startTag(xmlCtx.namespace, xmlCtx.name);

            // Optional; a numeric id such as 12 is written as geoFenceId="12".
            if (model.hasGeoFenceId()) writer.attribute(childCtx.namespace, "geoFenceId", String.valueOf(model.getGeoFenceId()));

            // The uuid is required. When it is missing, the exception is thrown after startTag, so
            // the caller gets it with this element already started on the writer.
            if (model.hasUuid())
                writer.attribute(childCtx.namespace, "uuid", model.getUuid());
            else {
                Log.d(this.getClass().getName(), "Missing required attribute uuid");
                throw new SerializerException("Missing required attribute uuid");
            }

            // Written before any child element for the same attribute-ordering reason, with the
            // type qualified by the geoFencing prefix.
            if (null != xmlCtx.xsiType) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", parentPrefix + ":" + xmlCtx.xsiType);

            // The check uses equals on getClass, so only an exact EllipseArea matches here. It is
            // written as element areaDefinition_ellipseArea with no xsi:type.
            if (model.hasAreaDefinition() && (ellipseAreaClass == null ? (ellipseAreaClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.geofencing.geofencing.EllipseArea")) : ellipseAreaClass).equals(model.getAreaDefinition().getClass())) {

                final IModelSerializer elSerializer = new EllipseAreaSerializer();
                childCtx.model = model.getAreaDefinition();
                childCtx.name = "areaDefinition_ellipseArea";
                elSerializer.serialize(childCtx);
            } else if (model.hasAreaDefinition() && (rectangleAreaClass == null ? (rectangleAreaClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.geofencing.geofencing.RectangleArea")) : rectangleAreaClass).equals(model.getAreaDefinition().getClass())) {

                final IModelSerializer elSerializer = new RectangleAreaSerializer();
                childCtx.model = model.getAreaDefinition();
                childCtx.name = "areaDefinition_rectangleArea";
                elSerializer.serialize(childCtx);
            } else if (model.hasAreaDefinition() && (areaDefinitionClass == null ? (areaDefinitionClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition")) : areaDefinitionClass).isAssignableFrom(model.getAreaDefinition().getClass())) {

                IModelSerializer elSerializer = null;
                if ((ellipseAreaClass == null ? (ellipseAreaClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.geofencing.geofencing.EllipseArea")) : ellipseAreaClass).equals(model.getAreaDefinition().getClass())) {
                    elSerializer = (IModelSerializer) new EllipseAreaSerializer();
                    childCtx.xsiType = "ellipseArea";
                } else if ((rectangleAreaClass == null ? (rectangleAreaClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.geofencing.geofencing.RectangleArea")) : rectangleAreaClass).equals(model.getAreaDefinition().getClass())) {
                    elSerializer = (IModelSerializer) new RectangleAreaSerializer();
                    childCtx.xsiType = "rectangleArea";
                } else {
                    elSerializer = new AreaDefinitionSerializer();
                }

                childCtx.model = model.getAreaDefinition();
                childCtx.name = "areaDefinition";
                elSerializer.serialize(childCtx);
                // Cleared because childCtx is reused for the schedule child below, which would
                // otherwise inherit this xsi:type.
                childCtx.xsiType = null;
            } else {
                // Reached when there is no area, or when its class fails all three checks above;
                // either case aborts with the element already started.
                Log.d(this.getClass().getName(), "Missing required ElementAreaDefinition instance");
                throw new SerializerException("Missing required Element AreaDefinition instance ");
            }

            // Schedule checks run in a fixed order: exact DailySchedule, exact WeeklySchedule,
            // then anything assignable to PeriodicServiceSchedule, exact SimpleSchedule, and
            // finally anything assignable to ServiceSchedule. The first match wins.
            if (model.hasServiceSchedule() && (dailyScheduleClass == null ? (dailyScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule")) : dailyScheduleClass).equals(model.getServiceSchedule().getClass())) {

                final IModelSerializer elSerializer = new DailyScheduleSerializer();
                childCtx.model = model.getServiceSchedule();
                childCtx.name = "serviceSchedule_dailySchedule";
                elSerializer.serialize(childCtx);
            } else if (model.hasServiceSchedule() && (weeklyScheduleClass == null ? (weeklyScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule")) : weeklyScheduleClass).equals(model.getServiceSchedule().getClass())) {

                final IModelSerializer elSerializer = new WeeklyScheduleSerializer();
                childCtx.model = model.getServiceSchedule();
                childCtx.name = "serviceSchedule_weeklySchedule";
                elSerializer.serialize(childCtx);
            } else if (model.hasServiceSchedule() && (periodicServiceScheduleClass == null ? (periodicServiceScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule")) : periodicServiceScheduleClass).isAssignableFrom(model.getServiceSchedule().getClass())) {

                IModelSerializer elSerializer = null;
                if ((weeklyScheduleClass == null ? (weeklyScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule")) : weeklyScheduleClass).equals(model.getServiceSchedule().getClass())) {
                    elSerializer = (IModelSerializer) new WeeklyScheduleSerializer();
                    childCtx.xsiType = "weeklySchedule";
                } else if ((dailyScheduleClass == null ? (dailyScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule")) : dailyScheduleClass).equals(model.getServiceSchedule().getClass())) {
                    elSerializer = (IModelSerializer) new DailyScheduleSerializer();
                    childCtx.xsiType = "dailySchedule";
                } else {
                    elSerializer = new PeriodicServiceScheduleSerializer();
                }

                childCtx.model = model.getServiceSchedule();
                // This branch always uses this element name, whichever serializer was chosen; the
                // xsi:type, when set, tells the variants apart.
                childCtx.name = "serviceSchedule_periodicServiceSchedule";
                elSerializer.serialize(childCtx);
                // Reset so a later serialize call with the same childCtx cannot carry this type
                // over.
                childCtx.xsiType = null;
            } else if (model.hasServiceSchedule() && (simpleScheduleClass == null ? (simpleScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule")) : simpleScheduleClass).equals(model.getServiceSchedule().getClass())) {

                final IModelSerializer elSerializer = new SimpleScheduleSerializer();
                childCtx.model = model.getServiceSchedule();
                childCtx.name = "serviceSchedule_simpleSchedule";
                elSerializer.serialize(childCtx);
            } else if (model.hasServiceSchedule() && (serviceScheduleClass == null ? (serviceScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule")) : serviceScheduleClass).isAssignableFrom(model.getServiceSchedule().getClass())) {

                IModelSerializer elSerializer = null;
                if ((simpleScheduleClass == null ? (simpleScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule")) : simpleScheduleClass).equals(model.getServiceSchedule().getClass())) {
                    elSerializer = (IModelSerializer) new SimpleScheduleSerializer();
                    childCtx.xsiType = "simpleSchedule";
                } else if ((periodicServiceScheduleClass == null ? (periodicServiceScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule")) : periodicServiceScheduleClass).equals(model.getServiceSchedule().getClass())) {
                    elSerializer = (IModelSerializer) new PeriodicServiceScheduleSerializer();
                    childCtx.xsiType = "periodicServiceSchedule";
                } else if ((weeklyScheduleClass == null ? (weeklyScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule")) : weeklyScheduleClass).equals(model.getServiceSchedule().getClass())) {
                    elSerializer = (IModelSerializer) new WeeklyScheduleSerializer();
                    childCtx.xsiType = "weeklySchedule";
                } else if ((dailyScheduleClass == null ? (dailyScheduleClass = GeoFencingDefinitionSerializer.loadClass("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule")) : dailyScheduleClass).equals(model.getServiceSchedule().getClass())) {
                    elSerializer = (IModelSerializer) new DailyScheduleSerializer();
                    childCtx.xsiType = "dailySchedule";
                } else {
                    // Used for a schedule class matching none of the four names above, written
                    // without xsi:type.
                    elSerializer = new ServiceScheduleSerializer();
                }

                childCtx.model = model.getServiceSchedule();
                childCtx.name = "serviceSchedule";
                elSerializer.serialize(childCtx);
                childCtx.xsiType = null;
            }

            // The schedule is optional, so when it is absent or its class fails every check, no
            // schedule element is written and the definition is closed directly.
            writer.endTag(xmlCtx.namespace, xmlCtx.name);
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Resolves a class by its fully qualified name. A missing class becomes the unchecked
     * NoClassDefFoundError with the original exception as its cause, so calls inside the
     * conditional expressions need no throws clause and are not caught by the IOException handler.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException cnfe) {
            // initCause returns Throwable, so the cast restores the error type for the throw.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
