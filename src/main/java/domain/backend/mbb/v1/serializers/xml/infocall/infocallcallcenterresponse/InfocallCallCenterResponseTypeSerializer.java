package domain.backend.mbb.v1.serializers.xml.infocall.infocallcallcenterresponse;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest.CrqmResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer class for InfocallCallCenterResponseType.
 */
@SuppressWarnings("unused")
public class InfocallCallCenterResponseTypeSerializer implements IModelSerializer
{
    /**
     * The model to serialize.
     */
    private InfocallCallCenterResponseType model = null;


    /**
     * <b>InfocallCallCenterResponseTypeSerializer</b>&nbsp;&nbsp;&nbsp;Serializes a <i>InfocallCallCenterResponseType</i> object to an XML stream with the specified <i>SerializationContext</i>.
     */
    @Override
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // get the context and local variables
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        // The cast fails if the context model is not an InfocallCallCenterResponseType; the field
        // holding it makes concurrent use of one instance unsafe.
        model = (InfocallCallCenterResponseType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/infocallCallCenterResponse";
        String currentNamespacePrefix = "infocallCallCenterResponse";
        KXmlSerializer writer = context.writer;
        // Children nested under this element use the infocallCallCenterResponse prefix and
        // namespace through this shared context.
        XmlSerializationContext subCtx = new XmlSerializationContext(context.writer, null, "infocallCallCenterResponse", "http://www.vw.com/mbb/infocallCallCenterResponse", context.name);
        try
        {
            // if the namespace to be used is not null, define it
            if (context.namespace != null && context.namespacePrefix != null)
            {
                // setPrefix has effect only before the matching startTag, so this ordering must be
                // kept.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                
                // if the parent namespace differs, also declare this model's namespace
                if (!context.namespace.equals(currentNamespace))
                {
                    // Skipped when the parent namespace already equals this model's, which avoids
                    // declaring the same namespace twice.
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
    
            // add element start tag
            writer.startTag(context.namespace, context.name);
            
            // if an xsi:type is given, write it with this model's prefix
            if (context.xsiType != null) 
            {
                // Written right after startTag; any text or child element written first would stop
                // attributes being added.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCallCenterResponse:" + context.xsiType);
            }
            
            // serialize crqmResponse
            if (model.hasCrqmResponse())
            {
                IModelSerializer crqmResponseSerializer = new CrqmResponseTypeSerializer();
                subCtx.model = model.getCrqmResponse();
                subCtx.name = "crqmResponse";
                crqmResponseSerializer.serialize(subCtx);
            }
            else
            {
                // crqmResponse is required; the exception leaves this element's start tag unclosed
                // in the stream.
                Log.d(getClass().getName(), "Missing required Element crqmResponse");
                throw new SerializerException("Missing required Element crqmResponse");
            }
            
            // add element end tag
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
