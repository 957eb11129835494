/*
 * Writes a DoorId as one element named by the caller's context, with the model's toString value as
 * its text. No state is held between calls; writer I/O failures are logged and turned into
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorId;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for DoorId

public class DoorIdSerializer implements IModelSerializer
{
    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        final DoorId model = (DoorId) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        try
        {
            // Prefix and namespace are bound only when both are set, and before startTag so the
            // element picks up the binding.
            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

            writer.startTag(ctxt.namespace, ctxt.name);

            // A null string from the model fails with SerializerException instead of producing an
            // empty element.
            if (model.toString() == null)
            {
                Log.d(getClass().getName(), "Missing required element doorId");
                throw new SerializerException("Missing required element doorId");
            }
            writer.text(model.toString());

            writer.endTag(ctxt.namespace, ctxt.name);

            // The result is always null; output goes only to the writer.
            return null;
        }
        catch (final IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
