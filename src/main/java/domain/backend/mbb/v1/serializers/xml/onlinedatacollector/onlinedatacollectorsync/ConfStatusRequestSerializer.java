/*
 * Declares namespace prefixes on the shared XML writer for a ConfStatusRequest and builds its
 * media type. Here currentNS is bound to the named prefix onlineDataCollector, not to an empty
 * default prefix. serialize writes no element itself and stores the model for getDataFormat, which
 * must therefore be called afterwards.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.onlinedatacollectorsync;

import domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync.ConfStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ConfStatusRequestSerializer implements IModelSerializer
{
	private ConfStatusRequest model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException
	{
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (ConfStatusRequest) ctx.model;
        KXmlSerializer writer = ctx.writer;
    	       
		String currentNS = "http://www.vw.com/mbb/onlineDataCollector";
		String currentPrefix = "onlineDataCollector";
		XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, currentPrefix, currentNS, ctx.name);

        try
        {
        	if(ctx.namespace != null && ctx.namespacePrefix != null)
        	{
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        		// With a caller namespace equal to currentNS, only the caller's binding is made;
        		// with any other namespace, currentNS is also bound to the onlineDataCollector
        		// prefix.
        		if(!ctx.namespace.equals(currentNS))
        		{
          			writer.setPrefix(childContext.namespacePrefix, childContext.namespace);      		            
        		}
        	}

        }
        catch (IOException e)
        {
            // The I/O failure is logged, then rethrown as a SerializerException that keeps the
            // original message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
	    return null;
	}

	
    public String getDataFormat()
    {
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }

}
