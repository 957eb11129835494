/*
 * Writes a call-center response as XML. It checks that the required response child exists and
 * passes it to InfocallCallCenterResponseTypeSerializer through a new context on the same writer.
 * Namespace prefixes are bound before the child is written, using the infocallCallCenterResponse
 * prefix for the child. serialize stores the model that getDataFormat reads, so getDataFormat must
 * follow serialize.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.infocall.infocallcallcenterresponse.InfocallCallCenterResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

public class InfocallCallCenterResponseSerializer implements IModelSerializer
{
    /**
     * Last model passed to serialize. It stays null until then, and getDataFormat depends on it.
     */
    private InfocallCallCenterResponse model = null;

    public InfocallCallCenterResponseSerializer()
    {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (InfocallCallCenterResponse)context.model;
        KXmlSerializer writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/infocallCallCenterResponse";
        String currentNamespacePrefix = "infocallCallCenterResponse";
        // Carries this type's prefix and namespace so the child writes under them, while the
        // writer and element name come from the caller.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "infocallCallCenterResponse", "http://www.vw.com/mbb/infocallCallCenterResponse", context.name);

        try
        {
            // Example: a caller namespace equal to this type's binds only the caller's prefix; a
            // different caller namespace also binds infocallCallCenterResponse. Nothing is bound
            // when the caller's namespace or prefix is null.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (context.namespace.equals("http://www.vw.com/mbb/infocallCallCenterResponse") == false)
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            /**
             * Serialize elements.
             */

            if (model.hasInfocallCallCenterResponse()) {

                IModelSerializer modelSerializer = new InfocallCallCenterResponseTypeSerializer();
                // Attaches the child model here because the context was created without one.
                nextContext.model = model.getInfocallCallCenterResponse();
                modelSerializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element InfocallCallCenterResponse");
                // Not caught by the IOException handler, so it reaches the caller unchanged after
                // the debug log.
                throw new SerializerException("Missing required Element InfocallCallCenterResponse");
            }

            return null;
        }
        catch (java.io.IOException e)
        {
            // Writer I/O failures are logged and rethrown as SerializerException, keeping the
            // cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // For schema name foo this returns the vendor prefix followed by foo+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
