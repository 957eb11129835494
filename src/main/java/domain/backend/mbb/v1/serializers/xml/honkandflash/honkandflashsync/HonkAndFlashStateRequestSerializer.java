/*
 * Writes a honk-and-flash state request as XML by passing its one required child, the
 * honk-and-flash state, to HonkAndFlashStateSerializer on the same writer. serialize first binds
 * namespace prefixes, then gives the child a fresh context under the honkAndFlash prefix. A
 * missing child stops serialization with an exception. getDataFormat reads the model that
 * serialize stored, so the calls must come in that order.
 */
package domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashStateRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.honkandflash.honkandflash.HonkAndFlashStateSerializer;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

public class HonkAndFlashStateRequestSerializer implements IModelSerializer
{
    /**
     * Stays null until serialize runs and holds the last serialized request afterwards.
     */
    private HonkAndFlashStateRequest model = null;

    public HonkAndFlashStateRequestSerializer()
    {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (HonkAndFlashStateRequest)context.model;
        KXmlSerializer writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/honkAndFlash";
        String currentNamespacePrefix = "honkAndFlash";
        // The child writes through the same writer and element name but in the honkAndFlash
        // namespace and prefix carried here.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "honkAndFlash", "http://www.vw.com/mbb/honkAndFlash", context.name);

        try
        {
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // If the caller's namespace matches this one, only the caller's prefix is bound.
                // Any other namespace also binds honkAndFlash.
                if (context.namespace.equals("http://www.vw.com/mbb/honkAndFlash") == false)
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            /**
             * Serialize elements.
             */

            if (model.hasHonkAndFlashState()) {

                IModelSerializer modelSerializer = new HonkAndFlashStateSerializer();
                // nextContext was built without a model, so the child model is attached just
                // before delegating.
                nextContext.model = model.getHonkAndFlashState();
                modelSerializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element honkAndFlashState");
                // This exception is not an IOException, so the handler below lets it pass straight
                // to the caller.
                throw new SerializerException("Missing required Element honkAndFlashState");
            }

            return null;
        }
        catch (java.io.IOException e)
        {
            // Writer I/O errors are logged and wrapped in SerializerException with the cause kept.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // For schema name foo the result is the vendor prefix, then foo, then +xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
