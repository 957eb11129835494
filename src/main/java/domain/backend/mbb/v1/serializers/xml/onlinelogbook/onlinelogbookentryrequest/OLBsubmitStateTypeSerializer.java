/*
 * Writes an OLBsubmitStateType as a single element named by the caller's context, whose text is
 * the model's toString value. Only the caller's prefix is bound, and no namespace of its own or
 * xsi:type is added. The model is a local variable, so the instance keeps no state between calls.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBsubmitStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBsubmitStateTypeSerializer implements IModelSerializer
{
	
	public Object serialize(SerializationContext context) throws SerializerException
	{
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        OLBsubmitStateType model = (OLBsubmitStateType) ctx.model;
        KXmlSerializer writer = ctx.writer;
    	       
        try
        {
        	if(ctx.namespace != null && ctx.namespacePrefix != null)
        	{
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        	}

            writer.startTag(ctx.namespace, ctx.name);                

            // A null string from toString counts as a missing value and aborts with a
            // SerializerException after the start tag has already been written.
            if(model.toString() == null) 
            {
                Log.d(getClass().getName(), "Missing required element OLBsubmitStateType");
                throw new SerializerException("Missing required element OLBsubmitStateType");
            }
            else
            {
        		writer.text(model.toString());                    
            }

        	// Reached only after text was written, so the element is never closed empty.
        	writer.endTag(ctx.namespace, ctx.name);

        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
	    return null;
	}

}
