/*
 * Serializes a geofence violation request by delegating its single required part to
 * GeoFenceViolationRequestTypeSerializer, and reports the media type for the request. serialize
 * stores the model, binds namespace prefixes and passes along a child context in the geoFencing
 * namespace that keeps the caller's element name; no tag is written here. getDataFormat derives
 * the content type from the stored model, so serialize has to run before it.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencingsync;

import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceViolationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.geofencing.geofencing.GeoFenceViolationRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a GeoFenceViolationRequest model to XML.
 */
public class GeoFenceViolationRequestSerializer implements IModelSerializer {

    /**
     * Written by serialize and read by getDataFormat; calling getDataFormat before any serialize
     * call finds it null.
     */
    private GeoFenceViolationRequest model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (GeoFenceViolationRequest) context.model;

        KXmlSerializer writer = context.writer;

        final String CURRENT_NAMESPACE = "http://www.vw.com/mbb/geoFencing";
        final String CURRENT_NAMESPACE_PREFIX = "geoFencing";

        // The child context is created with the caller's name and is not renamed, so the delegated
        // serializer receives the same element name this one was given.
        XmlSerializationContext child;

        // For elements that reference other elements
        // we store the current context here and then
        // update it before calls to referenced element
        // serializers
        child = new XmlSerializationContext(context.writer, null, CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE, context.name);

        IModelSerializer serializer;


        try {
            // The caller's binding is always registered when both values are present, and the
            // geoFencing binding is added only when the caller's namespace differs from it.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(CURRENT_NAMESPACE)) {
                    writer.setPrefix(child.namespacePrefix, child.namespace);
                }
            }

            // <element 'geoFenceViolationRequestType'>
            if (!model.hasGeoFenceViolationRequestType()) {
                // Checked before anything is written, so a missing part leaves only the prefix
                // bindings on the writer.
                Log.d(getClass().getName(), "Missing required Element geoFenceViolationRequestType");
                throw new SerializerException("Missing required Element geoFenceViolationRequestType");
            }
            serializer = new GeoFenceViolationRequestTypeSerializer();
            child.model = model.getGeoFenceViolationRequestType();
            // The return value is ignored; the delegate writes straight to the shared writer.
            serializer.serialize(child);
            // </element 'geoFenceViolationRequestType'>

        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }
        return null;
    }

    public String getDataFormat() {
        // For example, a schema name of geoFenceViolationRequest gives
        // application/vnd.vwg.mbb.geoFenceViolationRequest+xml.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }


}
