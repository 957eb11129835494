/*
 * Writes a ClampState as one element whose text is the model's toString value, using the element
 * name and namespace from the caller's context. Nothing is kept between calls, and writer I/O
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for ClampState

public class ClampStateSerializer implements IModelSerializer
{
    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        final ClampState model = (ClampState) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        try
        {
            // Bound only when the context carries both prefix and namespace, and placed before
            // startTag so it applies to this element.
            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

            writer.startTag(ctxt.namespace, ctxt.name);

            // A null text value is rejected with SerializerException rather than written as empty
            // content.
            if (model.toString() == null)
            {
                Log.d(getClass().getName(), "Missing required element clampState");
                throw new SerializerException("Missing required element clampState");
            }
            writer.text(model.toString());

            writer.endTag(ctxt.namespace, ctxt.name);

            // Returns null; the element exists only in the writer's output.
            return null;
        }
        catch (final IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
