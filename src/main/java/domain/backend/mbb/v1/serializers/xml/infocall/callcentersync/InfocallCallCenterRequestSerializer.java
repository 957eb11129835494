/*
 * Writes a call-center request as XML by passing its one required child to
 * InfocallCallCenterRequestTypeSerializer, which shares the same writer. serialize binds namespace
 * prefixes from the caller's context, then serializes the child under the
 * infocallCallCenterRequest prefix. If the child is missing, it throws before writing anything for
 * it. The model kept by serialize is also what getDataFormat uses, so getDataFormat is only valid
 * after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.infocall.infocallcallcenterrequest.InfocallCallCenterRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

public class InfocallCallCenterRequestSerializer implements IModelSerializer
{
    /**
     * Written on every serialize call and read by getDataFormat; null before the first call.
     */
    private InfocallCallCenterRequest model = null;

    public InfocallCallCenterRequestSerializer()
    {
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (InfocallCallCenterRequest)context.model;
        KXmlSerializer writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/infocallCallCenterRequest";
        String currentNamespacePrefix = "infocallCallCenterRequest";
        // Fresh context for the child: the same writer and element name, this type's prefix and
        // namespace, and no model yet.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "infocallCallCenterRequest", "http://www.vw.com/mbb/infocallCallCenterRequest", context.name);

        try
        {
            // Both the caller's namespace and prefix must be non-null, or no prefix is bound. When
            // the caller is already in this namespace, a second binding would repeat it, so it is
            // skipped.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (context.namespace.equals("http://www.vw.com/mbb/infocallCallCenterRequest") == false)
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            /**
             * Serialize elements.
             */

            if (model.hasInfocallCallCenterRequest()) {

                IModelSerializer modelSerializer = new InfocallCallCenterRequestTypeSerializer();
                // The child model is set only after the presence check passes.
                nextContext.model = model.getInfocallCallCenterRequest();
                modelSerializer.serialize(nextContext);

            } else {
                Log.d(getClass().getName(), "Missing required Element InfocallCallCenterRequest");
                // Thrown inside the try but not caught there, because the catch handles only
                // IOException.
                throw new SerializerException("Missing required Element InfocallCallCenterRequest");
            }

            return null;
        }
        catch (java.io.IOException e)
        {
            // I/O errors are logged at error level and turned into SerializerException with the
            // original cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // A schema name of foo gives the vendor prefix plus foo+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
