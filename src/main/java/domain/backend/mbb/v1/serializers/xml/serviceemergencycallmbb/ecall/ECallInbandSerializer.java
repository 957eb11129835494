package domain.backend.mbb.v1.serializers.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallInband;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes an ECallInband as the one child it holds, extendedSetOfData or minimumSetOfData,
 * without an enclosing tag of its own.
 */
public class ECallInbandSerializer implements IModelSerializer
{
    private ECallInband model;
    
    public ECallInbandSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ECallInband)context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace;
        String currentNamespacePrefix;
        currentNamespace = "http://www.vw.com/mbb/ECallInband";
        currentNamespacePrefix = "ECallInband";
        // The child inherits this element's name, so it is written under context.name in the
        // ECallInband namespace with the ECallInband prefix.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "ECallInband", "http://www.vw.com/mbb/ECallInband", context.name);
        try
        {
            // A prefix is bound only when the caller supplied both namespace and prefix; the
            // ECallInband prefix is bound too when it differs from the caller's namespace.
            if(context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals("http://www.vw.com/mbb/ECallInband"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            // extendedSetOfData and minimumSetOfData are alternative root elements of this
            // namespace and the binder sets only the one the document holds, so the one that is
            // set is written under the caller's element name.
            if(model.hasExtendedSetOfData())
            {
                IModelSerializer serializer = new ExtendedSetOfDataSerializer();
                nextContext.model = model.getExtendedSetOfData();
                serializer.serialize(nextContext);
            }
            else if(model.hasMinimumSetOfData())
            {
                IModelSerializer serializer1 = new MinimumSetOfDataSerializer();
                nextContext.model = model.getMinimumSetOfData();
                serializer1.serialize(nextContext);
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element extendedSetOfData or minimumSetOfData");
                throw new SerializerException("Missing required Element extendedSetOfData or minimumSetOfData");
            }
            return null;
        }
        catch(IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
