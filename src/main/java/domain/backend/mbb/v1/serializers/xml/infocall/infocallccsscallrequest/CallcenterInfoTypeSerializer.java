package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallcenterInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer class for CallcenterInfoType.
 */
@SuppressWarnings("unused")
public class CallcenterInfoTypeSerializer implements IModelSerializer
{
    /**
     * The model to serialize.
     */
    private CallcenterInfoType model = null;


    /**
     * <b>CallcenterInfoTypeSerializer</b>&nbsp;&nbsp;&nbsp;Serializes a <i>CallcenterInfoType</i> object to an XML stream with the specified <i>SerializationContext</i>.
     */
    @Override
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // get the context and local variables
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        // The cast fails if the context model is not a CallcenterInfoType; one instance handles
        // one model at a time through the field.
        model = (CallcenterInfoType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
        String currentNamespacePrefix = "infocallCcssCallRequest";
        KXmlSerializer writer = context.writer;
        // This child context is never used because every field here is plain text.
        XmlSerializationContext subCtx = new XmlSerializationContext(context.writer, null, "infocallCcssCallRequest", "http://www.vw.com/mbb/infocallCcssCallRequest", context.name);
        try
        {
            // if the namespace to be used is not null, define it
            if (context.namespace != null && context.namespacePrefix != null)
            {
                // Prefix declarations must precede startTag to land on this element.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                
                // if the parent namespace differs, also declare this model's namespace
                if (!context.namespace.equals(currentNamespace))
                {
                    // Ensures the prefix for currentNamespace is bound, since name, logoUrl and
                    // description are written in that namespace.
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
            
            // serialize name
            if (model.hasName())
            {
                // All three fields are optional, so a model with none of them yields an empty
                // element.
                writer.startTag(currentNamespace, "name");
                writer.text(model.getName());
                writer.endTag(currentNamespace, "name");
            }
            
            // serialize logoUrl
            if (model.hasLogoUrl())
            {
                writer.startTag(currentNamespace, "logoUrl");
                writer.text(model.getLogoUrl());
                writer.endTag(currentNamespace, "logoUrl");
            }
            
            // serialize description
            if (model.hasDescription())
            {
                writer.startTag(currentNamespace, "description");
                writer.text(model.getDescription());
                writer.endTag(currentNamespace, "description");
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
