/*
 * Handles a get-POI request for XML output but writes no elements for it. serialize only binds
 * namespace prefixes on the shared writer and stores the model. getDataFormat then reads that
 * model, so it is valid only after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

public class InfocallGetPOIRequestSerializer implements IModelSerializer
{
    /**
     * Null until serialize assigns it. getDataFormat dereferences it.
     */
    private InfocallGetPOIRequest model = null;

    public InfocallGetPOIRequestSerializer()
    {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (InfocallGetPOIRequest)context.model;
        KXmlSerializer writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/callCenterSync";
        String currentNamespacePrefix = "";
        // Child context with this type's empty prefix and namespace. Only those two values are
        // read from it.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "", "http://www.vw.com/mbb/callCenterSync", context.name);

        try
        {
            // Binding needs both caller values to be non-null. When the caller's namespace is
            // already this type's, the extra binding is left out.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (context.namespace.equals("http://www.vw.com/mbb/callCenterSync") == false)
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            return null;
        }
        catch (java.io.IOException e)
        {
            // Writer I/O errors are logged and wrapped in SerializerException with the cause
            // attached.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // Schema name foo yields the vendor prefix, then foo, then +xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
