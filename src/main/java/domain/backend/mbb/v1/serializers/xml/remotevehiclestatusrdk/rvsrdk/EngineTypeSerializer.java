/*
 * Writes an EngineType model as a single text element whose value is the model's toString result;
 * RangeTypeSerializer calls it with the name "engineType" in the rvsRdk namespace, before the
 * range element.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.EngineType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EngineTypeSerializer implements IModelSerializer {

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        EngineType model = (EngineType) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        try {

            // Prefix binding needs both values and must happen before startTag, because the writer
            // declares pending prefixes on the next start tag.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // toString is both checked and written; a null result throws after the start tag has
            // already been emitted.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element engineType");
                throw new SerializerException("Missing required element engineType");
            }
            writer.text(model.toString());
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            // Only writer I/O errors are wrapped, keeping their message and cause; the
            // SerializerException above propagates directly.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
