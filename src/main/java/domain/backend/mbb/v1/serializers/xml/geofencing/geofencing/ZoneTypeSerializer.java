/*
 * Writes a zone type value as a text-only element whose name and namespace come from the caller's
 * context, using the value's toString form as the content. It binds the caller's prefix when one
 * is given, then opens the tag, writes the text and closes the tag on the shared writer. I/O
 * errors are turned into SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializes a ZoneType value to XML.
 */
public class ZoneTypeSerializer implements IModelSerializer {


    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;
        ZoneType model = (ZoneType) context.model;

        KXmlSerializer writer = context.writer;


        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                // Unlike the complex-type serializers, this one binds only the caller's prefix and
                // adds no geoFencing binding of its own.
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }

            writer.startTag(context.namespace, context.name);
            // The check comes after startTag, so a failing value leaves an open tag behind.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element zoneType");
                throw new SerializerException("Missing required element zoneType");
            }
            // RectangleAreaSerializer calls this with the name zoneType, so there the text ends up
            // inside a zoneType element.
            writer.text(model.toString());
            writer.endTag(context.namespace, context.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(),"I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }
        return null;
    }
}
