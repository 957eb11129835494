/*
 * Writes a rectangular geofence area as one XML element, named and namespaced by the caller's
 * context. Its optional settings become attributes in the geoFencing namespace, followed by two
 * required children. The centre point is delegated to GeoCoordinateSerializer and the zone type to
 * ZoneTypeSerializer. Both reuse one child context, whose model and name are reset before each
 * call, and both write through the same writer. A missing required child raises
 * SerializerException, as does a writer I/O error.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.RectangleArea;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a RectangleArea model to XML.
 */
public class RectangleAreaSerializer implements IModelSerializer {

    /**
     * Overwritten by each serialize call with the model passed in.
     */
    private RectangleArea model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (RectangleArea) context.model;

        KXmlSerializer writer = context.writer;

        final String CURRENT_NAMESPACE = "http://www.vw.com/mbb/geoFencing";
        final String CURRENT_NAMESPACE_PREFIX = "geoFencing";

        XmlSerializationContext child;

        // For elements that reference other elements
        // we store the current context here and then
        // update it before calls to referenced element
        // serializers
        child = new XmlSerializationContext(context.writer, null, CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE, context.name);

        // A single serializer variable and a single child context are reused for both children, so
        // the model and name must be reassigned before every delegated call.
        IModelSerializer serializer;


        try {
            // Prefix bindings have to be registered before startTag so that their declarations
            // land on this element; the geoFencing binding is added only when the caller's
            // namespace is a different one.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(CURRENT_NAMESPACE)) {
                    writer.setPrefix(child.namespacePrefix, child.namespace);
                }
            }

            // Attributes are accepted only while this start tag is still open, before any child
            // content. That is why every attribute, including xsi:type, is written ahead of the
            // centerpoint child.
            writer.startTag(context.namespace, context.name);

            // <attribute 'area_id'>
            if (model.hasArea_id()) {
                // Each attribute appears only when its has-flag is set, so absent values are left
                // out rather than written as defaults. Values are rendered with String.valueOf,
                // and they use the geoFencing namespace from the child context, not the caller's
                // namespace.
                writer.attribute(child.namespace, "area_id", String.valueOf(model.getArea_id()));
            }
            // </attribute 'area_id'>

            // <attribute 'debouncePostTime'>
            if (model.hasDebouncePostTime()) {
                writer.attribute(child.namespace, "debouncePostTime", String.valueOf(model.getDebouncePostTime()));
            }
            // </attribute 'debouncePostTime'>

            // <attribute 'debouncePreTime'>
            if (model.hasDebouncePreTime()) {
                writer.attribute(child.namespace, "debouncePreTime", String.valueOf(model.getDebouncePreTime()));
            }
            // </attribute 'debouncePreTime'>

            // <attribute 'rotation_angle'>
            if (model.hasRotation_angle()) {
                writer.attribute(child.namespace, "rotation_angle", String.valueOf(model.getRotation_angle()));
            }
            // </attribute 'rotation_angle'>

            // <attribute 'spatial_tolerance'>
            if (model.hasSpatial_tolerance()) {
                writer.attribute(child.namespace, "spatial_tolerance", String.valueOf(model.getSpatial_tolerance()));
            }
            // </attribute 'spatial_tolerance'>

            // <attribute 'height'>
            if (model.hasHeight()) {
                writer.attribute(child.namespace, "height", String.valueOf(model.getHeight()));
            }
            // </attribute 'height'>

            // <attribute 'width'>
            if (model.hasWidth()) {
                writer.attribute(child.namespace, "width", String.valueOf(model.getWidth()));
            }
            // </attribute 'width'>

            if (context.xsiType != null) {
                // The type name is always qualified with the geoFencing prefix; for example, an
                // xsiType of RectangleArea is written as geoFencing:RectangleArea.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(CURRENT_NAMESPACE_PREFIX).append(":").append(context.xsiType).toString());
            }

            // <element 'centerpoint'>
            if (!model.hasCenterpoint()) {
                // This check runs after the start tag and attributes have been written, so failing
                // here leaves the element open in the output.
                Log.d(getClass().getName(), "Missing required Element centerpoint");
                throw new SerializerException("Missing required Element centerpoint");
            }
            serializer = new GeoCoordinateSerializer();
            child.model = model.getCenterpoint();
            // The name has to be set for each child because the child context was created with the
            // rectangle's own element name.
            child.name = "centerpoint";
            serializer.serialize(child);
            // </element 'centerpoint'>

            // <element 'zoneType'>
            if (!model.hasZoneType()) {
                // Children are emitted in this fixed order, centerpoint first and then zoneType,
                // and each one is required.
                Log.d(getClass().getName(), "Missing required Element zoneType");
                throw new SerializerException("Missing required Element zoneType");
            }
            serializer = new ZoneTypeSerializer();
            child.model = model.getZoneType();
            child.name = "zoneType";
            serializer.serialize(child);
            // </element 'zoneType'>

            writer.endTag(context.namespace, context.name);

        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            // The I/O cause is kept, so callers only ever deal with SerializerException.
            throw new SerializerException(ioe.getMessage(), ioe);
        }
        return null;
    }
}
