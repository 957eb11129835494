/*
 * Writes a CrqmResponseType as an XML element in the infocallCcssCallRequest namespace holding two
 * required children, callInfo then callcenterInfo. They are delegated to CallInfoTypeSerializer
 * and CallcenterInfoTypeSerializer through one reused sub-context. A missing child raises
 * SerializerException, and writer I/O errors are rewrapped.
 * InfocallCallCenterResponseTypeSerializer reaches this class through its crqmResponse child, and
 * this class in turn drives the CallInfo and IdTransferMethods serializers.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer class for CrqmResponseType.
 */
@SuppressWarnings("unused")
public class CrqmResponseTypeSerializer implements IModelSerializer
{
    /**
     * The model to serialize.
     */
    private CrqmResponseType model = null;


    /**
     * <b>CrqmResponseTypeSerializer</b>&nbsp;&nbsp;&nbsp;Serializes a <i>CrqmResponseType</i> object to an XML stream with the specified <i>SerializationContext</i>.
     */
    @Override
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // get the context and local variables
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        model = (CrqmResponseType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
        String currentNamespacePrefix = "infocallCcssCallRequest";
        KXmlSerializer writer = context.writer;
        // Because both children share this namespace, their prefix check finds it equal, and each
        // declares only the one prefix passed in subCtx.
        XmlSerializationContext subCtx = new XmlSerializationContext(context.writer, null, "infocallCcssCallRequest", "http://www.vw.com/mbb/infocallCcssCallRequest", context.name);
        try
        {
            // if the namespace to be used is not null, define it
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                
                // if the parent namespace differs, also declare this model's namespace
                if (!context.namespace.equals(currentNamespace))
                {
                    // This branch runs when InfocallCallCenterResponseTypeSerializer is the
                    // caller, since its namespace infocallCallCenterResponse differs from this
                    // one.
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
    
            // add element start tag
            writer.startTag(context.namespace, context.name);
            
            // if an xsi:type is given, write it with this model's prefix
            if (context.xsiType != null) 
            {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCcssCallRequest:" + context.xsiType);
            }
            
            // serialize callInfo
            if (model.hasCallInfo())
            {
                // A new child serializer is created per call, so the child's model field never
                // carries state between elements.
                IModelSerializer callInfoSerializer = new CallInfoTypeSerializer();
                subCtx.model = model.getCallInfo();
                subCtx.name = "callInfo";
                callInfoSerializer.serialize(subCtx);
            }
            else
            {
                // Example: a model with callcenterInfo but no callInfo fails here before
                // callcenterInfo is written, leaving only this start tag on the stream.
                Log.d(getClass().getName(), "Missing required Element callInfo");
                throw new SerializerException("Missing required Element callInfo");
            }
            
            // serialize callcenterInfo
            if (model.hasCallcenterInfo())
            {
                IModelSerializer callcenterInfoSerializer = new CallcenterInfoTypeSerializer();
                subCtx.model = model.getCallcenterInfo();
                subCtx.name = "callcenterInfo";
                callcenterInfoSerializer.serialize(subCtx);
            }
            else
            {
                // callcenterInfo is checked after callInfo has been fully written, so its absence
                // leaves a complete callInfo element behind the open start tag.
                Log.d(getClass().getName(), "Missing required Element callcenterInfo");
                throw new SerializerException("Missing required Element callcenterInfo");
            }
            
            // add element end tag
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // The return value carries nothing; all output is on the writer.
        return null;
    }
}
