/*
 * Writes an ECallSMS by passing its required minimumSetOfData to MinimumSetOfDataSerializer under
 * the caller's element name, with no wrapper element of its own. The nested context shares the
 * writer, takes context.name and carries the ECallSMS namespace and prefix, so the delegate's
 * start tag lands in that namespace.
 */
package domain.backend.mbb.v1.serializers.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMS;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ECallSMSSerializer implements IModelSerializer
{
    /**
     * Set from the context on every serialize call and used only during that call.
     */
    private ECallSMS model;
    
    public ECallSMSSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ECallSMS)context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace;
        String currentNamespacePrefix;
        currentNamespace = "http://www.vw.com/mbb/ECallSMS";
        currentNamespacePrefix = "ECallSMS";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "ECallSMS", "http://www.vw.com/mbb/ECallSMS", context.name);
        try
        {
            if(context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // The ECallSMS prefix is bound next to the caller's only when the caller's
                // namespace is another URI. Neither prefix is bound unless the caller gave both
                // namespace and prefix.
                if(!context.namespace.equals("http://www.vw.com/mbb/ECallSMS"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            // minimumSetOfData is the only child and it is required, so an ECallSMS without it
            // fails with a SerializerException before any tag is written.
            if(!model.hasMinimumSetOfData())
            {
                Log.d(getClass().getName(), "Missing required Element minimumSetOfData");
                throw new SerializerException("Missing required Element minimumSetOfData");
            }
            IModelSerializer serializer = new MinimumSetOfDataSerializer();
            nextContext.model = model.getMinimumSetOfData();
            serializer.serialize(nextContext);
            return null;
        }
        catch(IOException e)
        {
            // IOExceptions from the writer or the delegate are logged and rethrown as a
            // SerializerException with the original cause attached.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
