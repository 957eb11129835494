/*
 * Prepares the writer for a geofence error request and supplies the media type for such a request.
 * serialize records the model and binds namespace prefixes on the shared writer, but writes no
 * tags itself. getDataFormat builds the content type from the recorded model's schema name, so it
 * depends on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencingsync;

import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a GeoFenceErrorRequest model to XML.
 */
public class GeoFenceErrorRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize and read later by getDataFormat; it stays null until serialize has been
     * called.
     */
    private GeoFenceErrorRequest model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (GeoFenceErrorRequest) context.model;

        KXmlSerializer writer = context.writer;

        final String CURRENT_NAMESPACE = "http://www.vw.com/mbb/geoFencing";
        final String CURRENT_NAMESPACE_PREFIX = "geoFencing";

        // The child context is used here only for its geoFencing namespace and prefix in the
        // binding step below.
        XmlSerializationContext child;

        // For elements that reference other elements
        // we store the current context here and then
        // update it before calls to referenced element
        // serializers
        child = new XmlSerializationContext(context.writer, null, CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE, context.name);


        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                // Binding happens only when the caller passed both a namespace and a prefix; the
                // geoFencing prefix is bound in addition only when the caller's namespace is
                // different.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(CURRENT_NAMESPACE)) {
                    writer.setPrefix(child.namespacePrefix, child.namespace);
                }
            }

        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }
        return null;
    }

    public String getDataFormat() {
        // For example, a schema name of geoFenceErrorRequest gives
        // application/vnd.vwg.mbb.geoFenceErrorRequest+xml.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }


}
