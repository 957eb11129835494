/*
 * Writes a FlapLockStateType value as one XML element containing only the model's string form. It
 * declares the context's prefix when both prefix and namespace are given, then opens the element,
 * writes the text and closes it. A null string raises SerializerException, and I/O failures are
 * wrapped in the same exception.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapLockStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FlapLockStateTypeSerializer implements IModelSerializer
{
    public Object serialize(SerializationContext ctx)
            throws SerializerException
    {
        XmlSerializationContext xmlCtx = (XmlSerializationContext)ctx;
        FlapLockStateType model = (FlapLockStateType) xmlCtx.model;
        KXmlSerializer writer = xmlCtx.writer;

        try
        {
            if ((xmlCtx.namespace != null) && (xmlCtx.namespacePrefix != null))
            {
                // Must run before startTag for the declaration to land on this element.
                writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
            }

            //startTag
            writer.startTag(xmlCtx.namespace, xmlCtx.name);

            // A null model throws NullPointerException at this call. A null string throws after
            // the start tag has been written, so the element stays open.
            if (model.toString() == null)
            {
                Log.d(getClass().getName(), "Missing required element flapLockStateType");
                throw new SerializerException("Missing required element flapLockStateType");
            }
            writer.text(model.toString());

            //endTag
            writer.endTag(xmlCtx.namespace, xmlCtx.name);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The wrapped exception keeps the I/O message and cause.
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
