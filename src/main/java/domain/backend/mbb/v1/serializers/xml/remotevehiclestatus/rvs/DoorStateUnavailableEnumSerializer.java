/*
 * Writes a DoorStateUnavailableEnum as a single element whose text is the model's toString value,
 * named and namespaced by the caller's context. DoorStateSerializer calls it with the name
 * doorStateUnavailableEnum and the rvs namespace. Writer I/O failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorStateUnavailableEnum;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for DoorStateUnavailableEnum

public class DoorStateUnavailableEnumSerializer implements IModelSerializer
{
    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        final DoorStateUnavailableEnum model = (DoorStateUnavailableEnum) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        try
        {
            // Both prefix and namespace must be non-null for the binding, which has to precede
            // startTag to apply to this element.
            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

            writer.startTag(ctxt.namespace, ctxt.name);

            // A null string value aborts with SerializerException rather than writing empty text.
            if (model.toString() == null)
            {
                Log.d(getClass().getName(), "Missing required element doorStateUnavailableEnum");
                throw new SerializerException("Missing required element doorStateUnavailableEnum");
            }
            writer.text(model.toString());

            writer.endTag(ctxt.namespace, ctxt.name);

            // Always null; the result is the text written to the writer.
            return null;
        }
        catch (final IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
