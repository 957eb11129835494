/*
 * Turns a deactivation request model into XML without writing an element of its own, handing its
 * one required part to DeactivateGeoFencingSerializer. A child context carrying the geoFencing
 * namespace and the caller's element name is built first. Prefixes are bound on the shared writer,
 * and the nested serializer then writes through that same writer. A missing part or a writer I/O
 * error surfaces as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalDeactivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a MbbInternalDeactivateGeoFencing model to XML.
 */
public class MbbInternalDeactivateGeoFencingSerializer implements IModelSerializer {

    /**
     * Overwritten by each serialize call, so it holds the model most recently passed in.
     */
    private MbbInternalDeactivateGeoFencing model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (MbbInternalDeactivateGeoFencing) context.model;

        KXmlSerializer writer = context.writer;

        final String CURRENT_NAMESPACE = "http://www.vw.com/mbb/geoFencing";
        final String CURRENT_NAMESPACE_PREFIX = "geoFencing";

        // The child context keeps context.name instead of a new name, so the nested serializer
        // receives the caller's element name unchanged; its model stays null until it is set just
        // before delegating.
        XmlSerializationContext child;

        // For elements that reference other elements
        // we store the current context here and then
        // update it before calls to referenced element
        // serializers
        child = new XmlSerializationContext(context.writer, null, CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE, context.name);

        IModelSerializer serializer;


        try {
            // Bindings are made only when the caller supplied both a namespace and a prefix. The
            // geoFencing binding is added as well when the caller's namespace differs, so a caller
            // in another namespace gets two bindings and one already in geoFencing gets one.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(CURRENT_NAMESPACE)) {
                    writer.setPrefix(child.namespacePrefix, child.namespace);
                }
            }

            // <element 'deactivateGeoFencing'>
            if (!model.hasDeactivateGeoFencing()) {
                // Checked before any output, so a missing part leaves the writer changed only by
                // the prefix bindings.
                Log.d(getClass().getName(), "Missing required Element deactivateGeoFencing");
                throw new SerializerException("Missing required Element deactivateGeoFencing");
            }
            serializer = new DeactivateGeoFencingSerializer();
            child.model = model.getDeactivateGeoFencing();
            // The return value is ignored; only what the nested serializer writes to the shared
            // writer counts.
            serializer.serialize(child);
            // </element 'deactivateGeoFencing'>


        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }
        // All output goes through the writer, so the result is always null.
        return null;
    }
}
