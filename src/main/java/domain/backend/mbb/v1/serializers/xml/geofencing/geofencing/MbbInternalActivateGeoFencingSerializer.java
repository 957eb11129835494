/*
 * Serializes an MbbInternalActivateGeoFencing wrapper without writing any element of its own. It
 * binds the namespace prefixes, then hands the required activateGeoFencing value to
 * ActivateGeoFencingSerializer. The context passed down carries the geoFencing prefix and
 * namespace together with the caller's element name. A missing value raises SerializerException,
 * and I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalActivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalActivateGeoFencingSerializer implements IModelSerializer {

    private MbbInternalActivateGeoFencing model = null;

    public Object serialize(final SerializationContext ctx) throws SerializerException {
        final XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;
        model = (MbbInternalActivateGeoFencing) xmlCtx.model;
        final KXmlSerializer writer = xmlCtx.writer;

        //namespace and prefix of this schema, used for the child elements.
        final String parentNs = "http://www.vw.com/mbb/geoFencing";
        final String parentPrefix = "geoFencing";
        // The child context keeps xmlCtx.name, and its name is not changed before the child call,
        // so the nested serializer receives the name the caller gave this wrapper.
        final XmlSerializationContext childCtx = new XmlSerializationContext(xmlCtx.writer, null, parentPrefix, parentNs, xmlCtx.name);

        try {
            // add namespace definition to the top level element
            if (null != xmlCtx.namespace && null != xmlCtx.namespacePrefix) {
                writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                // Because this method writes no start tag, these bindings apply to the next
                // startTag on the writer, the first one the child serializer writes.
                if (!xmlCtx.namespace.equals(parentNs)) writer.setPrefix(childCtx.namespacePrefix, childCtx.namespace);
            }

            // no writer.startTag and writer.endTag so this Element is suppressed!

            if (model.hasActivateGeoFencing()) {
                // The child runs with the geoFencing namespace from childCtx, not the caller's
                // namespace.
                final IModelSerializer elSerializer = new ActivateGeoFencingSerializer();
                childCtx.model = model.getActivateGeoFencing();
                elSerializer.serialize(childCtx);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element activateGeoFencing");
                // The wrapper's only content is required, so its absence aborts instead of
                // producing no output.
                throw new SerializerException("Missing required Element activateGeoFencing");
            }

        } catch (final IOException e) {
            // The IOException can only come from the setPrefix calls above or the nested
            // serializer.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; the nested serializer has written everything to the shared writer.
        return null;
    }
}
