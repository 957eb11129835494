/*
 * Prepares the shared kXML writer for a SendGatheredDataRequest and returns null without writing
 * an element. If the caller's context holds both a namespace and a prefix, that pair is bound
 * first; when the namespace is not realTimeGatherer, the realTimeGatherer prefix is bound too. The
 * model is saved in a field so that getDataFormat can build the media type from its schema name.
 */
package domain.backend.mbb.v1.serializers.xml.realtimegatherer.realtimegatherersync;

import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.SendGatheredDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendGatheredDataRequestSerializer implements IModelSerializer {

    /**
     * Written by serialize and read by getDataFormat, which fails with NullPointerException if
     * serialize has not yet run.
     */
    private SendGatheredDataRequest model = null;


    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (SendGatheredDataRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/realTimeGatherer";
        String currentNamespacePrefix = "realTimeGatherer";
        KXmlSerializer writer = context.writer;
        // Carries the realTimeGatherer prefix and namespace for the conditional binding; its null
        // model and copied name are not used here.
        XmlSerializationContext nextContext = new XmlSerializationContext (
        context.writer, 
        null, 
        "realTimeGatherer", "http://www.vw.com/mbb/realTimeGatherer", 
        context.name);
        try { 
            if (context.namespace != null && context.namespacePrefix !=null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller already uses the realTimeGatherer namespace, the first binding
                // covers it, so the second call is skipped.
                if(context.namespace.equals("http://www.vw.com/mbb/realTimeGatherer")==false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            return null;
        } 
        
        catch (IOException ioe){
            Log.e(getClass().getName(), "I/O error while serializing", ioe);

            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }

    public String getDataFormat(){
        // Concatenates the vendor prefix, the model's schema name and "+xml", so a schema name S
        // gives a string ending in "S+xml".
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }

}
