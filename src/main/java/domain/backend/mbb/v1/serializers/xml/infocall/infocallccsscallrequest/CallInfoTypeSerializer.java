/*
 * Writes a CallInfoType as an XML element in the infocallCcssCallRequest namespace, emitting its
 * children in a fixed order: optional requestId, required callcenterPhoneNumber, required
 * idTransferMethods, then two further optional values. Scalar children are written inline as start
 * tag, text and end tag in this model's namespace. idTransferMethods is delegated to
 * IdTransferMethodsTypeSerializer through a shared sub-context. CrqmResponseTypeSerializer reaches
 * this class through its callInfo child.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer class for CallInfoType.
 */
@SuppressWarnings("unused")
public class CallInfoTypeSerializer implements IModelSerializer
{
    /**
     * The model to serialize.
     */
    private CallInfoType model = null;


    /**
     * <b>CallInfoTypeSerializer</b>&nbsp;&nbsp;&nbsp;Serializes a <i>CallInfoType</i> object to an XML stream with the specified <i>SerializationContext</i>.
     */
    @Override
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // get the context and local variables
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        // The cast throws ClassCastException if the context carries a model of another type, and
        // that exception is not converted to SerializerException.
        model = (CallInfoType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
        String currentNamespacePrefix = "infocallCcssCallRequest";
        KXmlSerializer writer = context.writer;
        XmlSerializationContext subCtx = new XmlSerializationContext(context.writer, null, "infocallCcssCallRequest", "http://www.vw.com/mbb/infocallCcssCallRequest", context.name);
        try
        {
            // if the namespace to be used is not null, define it
            if (context.namespace != null && context.namespacePrefix != null)
            {
                // When the caller is CrqmResponseTypeSerializer, its subCtx namespace equals this
                // currentNamespace, so only this one prefix declaration happens and the branch
                // below is skipped.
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
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCcssCallRequest:" + context.xsiType);
            }
            
            // serialize requestId
            if (model.hasRequestId())
            {
                // When the incoming context supplied a namespace, a prefix for currentNamespace
                // was declared above on either branch; the inline children reuse it.
                writer.startTag(currentNamespace, "requestId");
                // The long is written in decimal, so 42L becomes the text 42, and a negative value
                // keeps its minus sign.
                writer.text(Long.toString(model.getRequestId()));
                writer.endTag(currentNamespace, "requestId");
            }
            
            // serialize callcenterPhoneNumber
            if (model.hasCallcenterPhoneNumber())
            {
                writer.startTag(currentNamespace, "callcenterPhoneNumber");
                writer.text(model.getCallcenterPhoneNumber());
                writer.endTag(currentNamespace, "callcenterPhoneNumber");
            }
            else
            {
                // A missing phone number stops serialization after the optional requestId may
                // already have been written, so idTransferMethods and the later elements are never
                // reached.
                Log.d(getClass().getName(), "Missing required Element callcenterPhoneNumber");
                throw new SerializerException("Missing required Element callcenterPhoneNumber");
            }
            
            // serialize idTransferMethods
            if (model.hasIdTransferMethods())
            {
                // The child serializer receives subCtx, so it is told to write idTransferMethods
                // under infocallCcssCallRequest; any SerializerException it throws escapes this
                // method uncaught.
                IModelSerializer idTransferMethodsSerializer = new IdTransferMethodsTypeSerializer();
                subCtx.model = model.getIdTransferMethods();
                subCtx.name = "idTransferMethods";
                idTransferMethodsSerializer.serialize(subCtx);
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element idTransferMethods");
                throw new SerializerException("Missing required Element idTransferMethods");
            }
            
            // serialize ticketId
            if (model.hasTicketId())
            {
                writer.startTag(currentNamespace, "ticketId");
                writer.text(Long.toString(model.getTicketId()));
                writer.endTag(currentNamespace, "ticketId");
            }
            
            // serialize secretId
            if (model.hasSecretId())
            {
                writer.startTag(currentNamespace, "secretId");
                writer.text(model.getSecretId());
                writer.endTag(currentNamespace, "secretId");
            }
    
            // add element end tag
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e)
        {
            // Only IOException from the writer is translated here; its message and cause are kept
            // in the new SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // The return value is always null; the XML output goes to the shared writer.
        return null;
    }
}
