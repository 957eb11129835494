/*
 * Records a honk-and-flash error request for XML output but writes no elements for it. serialize
 * only binds namespace prefixes on the shared writer and stores the model. getDataFormat then
 * reads that model to build the media type, so serialize has to run first.
 */
package domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

public class HonkAndFlashErrorRequestSerializer implements IModelSerializer
{
    /**
     * Set by each serialize call and null until then. getDataFormat reads it, so calling that
     * first fails on the null model.
     */
    private HonkAndFlashErrorRequest model = null;

    public HonkAndFlashErrorRequestSerializer()
    {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (HonkAndFlashErrorRequest)context.model;
        KXmlSerializer writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/honkAndFlashSync";
        String currentNamespacePrefix = "";
        // Child context with the same writer and element name but this type's empty prefix and
        // namespace. Here only its prefix and namespace are read.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "", "http://www.vw.com/mbb/honkAndFlashSync", context.name);

        try
        {
            // Prefixes are bound only when the caller gave both a namespace and a prefix. If the
            // caller's namespace already equals this type's, one binding is enough; otherwise this
            // type's pair is bound as well.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (context.namespace.equals("http://www.vw.com/mbb/honkAndFlashSync") == false)
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            return null;
        }
        catch (java.io.IOException e)
        {
            // I/O failures from the writer are logged and rethrown as SerializerException, keeping
            // the original as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // A schema name of foo yields the fixed vendor prefix followed by foo+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
