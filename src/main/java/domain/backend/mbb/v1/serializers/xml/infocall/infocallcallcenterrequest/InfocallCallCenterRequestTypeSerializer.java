/*
 * Writes an InfocallCallCenterRequestType model as one XML element. It declares namespace
 * prefixes, opens the element named by the incoming context, delegates the required crqmRequest
 * child and the optional navigationTarget child to their own serializers, then closes the element.
 * Both children share one sub-context that carries this model's namespace and prefix; its model
 * and name are overwritten before each delegated call. A missing crqmRequest aborts with
 * SerializerException, and writer I/O failures are rewrapped as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest.CrqmRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer class for InfocallCallCenterRequestType.
 */
@SuppressWarnings("unused")
public class InfocallCallCenterRequestTypeSerializer implements IModelSerializer
{
    /**
     * The model to serialize.
     */
    private InfocallCallCenterRequestType model = null;


    /**
     * <b>InfocallCallCenterRequestTypeSerializer</b>&nbsp;&nbsp;&nbsp;Serializes a <i>InfocallCallCenterRequestType</i> object to an XML stream with the specified <i>SerializationContext</i>.
     */
    @Override
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // get the context and local variables
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        // The field is overwritten on every call, so it holds only the model of the most recent
        // serialize invocation.
        model = (InfocallCallCenterRequestType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/infocallCallCenterRequest";
        String currentNamespacePrefix = "infocallCallCenterRequest";
        KXmlSerializer writer = context.writer;
        // Children are written under this model's namespace rather than the parent's; the name
        // passed here is replaced before each child call.
        XmlSerializationContext subCtx = new XmlSerializationContext(context.writer, null, "infocallCallCenterRequest", "http://www.vw.com/mbb/infocallCallCenterRequest", context.name);
        try
        {
            // if the namespace to be used is not null, define it
            if (context.namespace != null && context.namespacePrefix != null)
            {
                // XmlSerializer requires setPrefix before startTag, so the declaration lands on
                // the element about to be opened.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                
                // if the parent namespace differs, also declare this model's namespace
                if (!context.namespace.equals(currentNamespace))
                {
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
    
            // add element start tag
            writer.startTag(context.namespace, context.name);
            
            // if an xsi:type is given, write it with this model's prefix
            if (context.xsiType != null) 
            {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCallCenterRequest:" + context.xsiType);
            }
            
            // serialize crqmRequest
            if (model.hasCrqmRequest())
            {
                // The child lives in another namespace. The subCtx namespace it receives is
                // infocallCallCenterRequest, which differs from its own infocallCcssCallRequest,
                // so it declares both prefixes on the crqmRequest element.
                IModelSerializer crqmRequestSerializer = new CrqmRequestTypeSerializer();
                subCtx.model = model.getCrqmRequest();
                subCtx.name = "crqmRequest";
                crqmRequestSerializer.serialize(subCtx);
            }
            else
            {
                // The exception is raised after the start tag is already written. Because only
                // IOException is caught below, it propagates unchanged, as does any
                // SerializerException thrown by a child.
                Log.d(getClass().getName(), "Missing required Element crqmRequest");
                throw new SerializerException("Missing required Element crqmRequest");
            }
            
            // serialize navigationTarget
            if (model.hasNavigationTarget())
            {
                IModelSerializer navigationTargetSerializer = new NavigationTargetTypeSerializer();
                subCtx.model = model.getNavigationTarget();
                subCtx.name = "navigationTarget";
                navigationTargetSerializer.serialize(subCtx);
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
