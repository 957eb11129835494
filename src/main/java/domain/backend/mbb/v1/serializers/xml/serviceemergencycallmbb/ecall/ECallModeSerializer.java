/*
 * Writes an ECallMode model as a single text element. It binds the caller's prefix when one is
 * given, opens context.name in context.namespace, writes model.toString() as the text and closes
 * the tag. Callers choose the element name, for example "controlPoint" from
 * MinimumSetOfDataSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ECallModeSerializer implements IModelSerializer
{

    public ECallModeSerializer()
    {
    }

    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        ECallMode model = (ECallMode)context.model;
        KXmlSerializer writer = context.writer;
        try
        {
            // The prefix is bound only when both namespace and prefix are non-null; with either
            // one null the tag is still written in context.namespace as given.
            if(context.namespace != null && context.namespacePrefix != null)
                writer.setPrefix(context.namespacePrefix, context.namespace);
            writer.startTag(context.namespace, context.name);
            // A null string from toString is rejected with a SerializerException rather than
            // written as empty text.
            if(model.toString() == null)
            {
                Log.d(getClass().getName(), "Missing required element ECall_Mode");
                throw new SerializerException("Missing required element ECall_Mode");
            }
            writer.text(model.toString());
            writer.endTag(context.namespace, context.name);
            return null;
        }
        catch(IOException e)
        {
            // Any IOException from the writer is logged and rethrown as a SerializerException that
            // keeps the cause, so callers handle a single exception type.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
