/*
 * Writes a get-POI response as XML by passing its one required response child to
 * InfocallGetPOIResponseTypeSerializer on the shared writer. serialize binds the caller's
 * namespace prefix, and the child's own prefix when the namespaces differ, then serializes the
 * child under the infocallGetPOIResponse namespace. A missing child raises SerializerException.
 * The stored model also drives getDataFormat, so serialize must be called before it.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.infocall.infocallgetpoiresponse.InfocallGetPOIResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

public class InfocallGetPOIResponseSerializer implements IModelSerializer
{
    /**
     * Assigned by serialize and read by getDataFormat; null before the first serialize.
     */
    private InfocallGetPOIResponse model = null;

    public InfocallGetPOIResponseSerializer()
    {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (InfocallGetPOIResponse)context.model;
        KXmlSerializer writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
        String currentNamespacePrefix = "infocallGetPOIResponse";
        // The child reuses the writer and element name but gets this type's prefix and namespace.
        // Its model is filled in later.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "infocallGetPOIResponse", "http://www.vw.com/mbb/infocallGetPOIResponse", context.name);

        try
        {
            // With a caller namespace equal to this type's, one binding is made; otherwise two.
            // None are made if the caller's namespace or prefix is null.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (context.namespace.equals("http://www.vw.com/mbb/infocallGetPOIResponse") == false)
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            /**
             * Serialize elements.
             */

            if (model.hasInfocallGetPOIResponse()) {

                IModelSerializer modelSerializer = new InfocallGetPOIResponseTypeSerializer();
                // The context had no model, so the child response is attached just before
                // delegating.
                nextContext.model = model.getInfocallGetPOIResponse();
                modelSerializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element InfocallGetPOIResponse");
                // This exception passes the IOException catch untouched and reaches the caller.
                throw new SerializerException("Missing required Element InfocallGetPOIResponse");
            }

            return null;
        }
        catch (java.io.IOException e)
        {
            // Any I/O error from the writer is logged and rethrown as SerializerException with its
            // cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // A schema name of foo yields the vendor prefix followed by foo+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
