/*
 * Writes a GeoFencingEventType as a single element whose text content is the model's toString
 * value, using the caller's namespace and element name. A null string aborts with
 * SerializerException, and I/O errors are logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingEventType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GeoFencingEventTypeSerializer implements IModelSerializer {

    public Object serialize(final SerializationContext ctx) throws SerializerException {
        final XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;
        final GeoFencingEventType model = (GeoFencingEventType) xmlCtx.model;
        final KXmlSerializer writer = xmlCtx.writer;

        try {
            // add namespace definition to the top level element
            if (null != xmlCtx.namespace && null != xmlCtx.namespacePrefix) {
                // Only the caller's prefix is bound, since nothing here is written in the
                // geoFencing namespace.
                writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
            }

            writer.startTag(xmlCtx.namespace, xmlCtx.name);

            // Checked after startTag, so a null value raises the exception with the element
            // already opened on the writer.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(), "Missing required element geoFencingEventType");
                throw new SerializerException("Missing required element geoFencingEventType");
            }
            // The element's whole content is this text, with no attributes.
            writer.text(model.toString());
            writer.endTag(xmlCtx.namespace, xmlCtx.name);
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Output goes only to the writer, so null is returned.
        return null;
    }
}
