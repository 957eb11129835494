/*
 * Writes an EngineType as one element holding the model's toString value, with name and namespace
 * taken from the caller's context. The class keeps no state, and writer I/O failures are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.EngineType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for EngineType

public class EngineTypeSerializer implements IModelSerializer
{
    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        final EngineType model = (EngineType) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        try
        {
            // Prefix binding happens only when both values are present, and before startTag so it
            // covers this element.
            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

            writer.startTag(ctxt.namespace, ctxt.name);

            // A null string value is rejected with SerializerException instead of being written as
            // empty text.
            if (model.toString() == null)
            {
                Log.d(getClass().getName(), "Missing required element engineType");
                throw new SerializerException("Missing required element engineType");
            }
            writer.text(model.toString());

            writer.endTag(ctxt.namespace, ctxt.name);

            // Always returns null; output exists only in the writer.
            return null;
        }
        catch (final IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
