/*
 * Writes one GeoFencingAreaViolated model to the context's kXML writer as a single empty element.
 * It binds namespace prefixes, opens the element under the caller's namespace and name, adds an
 * optional area_id attribute and an optional xsi:type, then closes the element. I/O errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingAreaViolated;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GeoFencingAreaViolatedSerializer implements IModelSerializer {

    /**
     * Reassigned from the context on every serialize call, so it holds the last model written by
     * this instance.
     */
    private GeoFencingAreaViolated model = null;

    public Object serialize(final SerializationContext ctx) throws SerializerException {
        final XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;
        model = (GeoFencingAreaViolated) xmlCtx.model;
        final KXmlSerializer writer = xmlCtx.writer;

        //namespace and prefix of this schema, used for the attributes and child elements.
        final String parentNs = "http://www.vw.com/mbb/geoFencing";
        final String parentPrefix = "geoFencing";
        final XmlSerializationContext childCtx = new XmlSerializationContext(xmlCtx.writer, null, parentPrefix, parentNs, xmlCtx.name);

        try {
            // add namespace definition to the top level element
            if (null != xmlCtx.namespace && null != xmlCtx.namespacePrefix) {
                writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                // Prefixes must be bound before startTag so the declarations land on this element.
                // The geoFencing prefix is bound only when the caller's namespace differs from it,
                // and nothing is bound unless the caller supplied both a namespace and a prefix.
                if (!xmlCtx.namespace.equals(parentNs)) writer.setPrefix(childCtx.namespacePrefix, childCtx.namespace);
            }

            writer.startTag(xmlCtx.namespace, xmlCtx.name);

            // Optional attribute placed in the geoFencing namespace; for example an area_id of 7
            // becomes area_id="7" on the element.
            if (model.hasArea_id()) writer.attribute(childCtx.namespace, "area_id", String.valueOf(model.getArea_id()));

            // The type is qualified with the geoFencing prefix, so an xsiType of "x" is written as
            // "geoFencing:x" in the XML Schema instance namespace.
            if (null != xmlCtx.xsiType) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", parentPrefix + ":" + xmlCtx.xsiType);

            writer.endTag(xmlCtx.namespace, xmlCtx.name);
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // All output goes to the shared writer, so nothing is returned.
        return null;
    }
}
