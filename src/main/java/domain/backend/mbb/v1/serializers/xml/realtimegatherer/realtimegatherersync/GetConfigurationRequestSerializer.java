/*
 * Prepares the shared kXML writer for a GetConfigurationRequest and writes no element of its own.
 * When the caller's context has both a namespace and a prefix, it binds them; if that namespace is
 * not realTimeGathererSync, it also binds the prefix held in nextContext to realTimeGathererSync.
 * It then returns null. The model is stored so that getDataFormat can later derive the media type
 * from its schema name.
 */
package domain.backend.mbb.v1.serializers.xml.realtimegatherer.realtimegatherersync;

import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.GetConfigurationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetConfigurationRequestSerializer implements IModelSerializer {

    /**
     * Assigned only in serialize; calling getDataFormat before serialize dereferences null and
     * throws NullPointerException.
     */
    private GetConfigurationRequest model = null;


    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (GetConfigurationRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/realTimeGathererSync";
        String currentNamespacePrefix = "";
        KXmlSerializer writer = context.writer;
        // The model is null and the name is the caller's; only the prefix and namespace of this
        // context are read, in the second binding.
        XmlSerializationContext nextContext = new XmlSerializationContext (
        context.writer, 
        null, 
        "", "http://www.vw.com/mbb/realTimeGathererSync", 
        context.name);
        try { 
            // Nothing is bound unless both the namespace and the prefix are present.
            if (context.namespace != null && context.namespacePrefix !=null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(context.namespace.equals("http://www.vw.com/mbb/realTimeGathererSync")==false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            return null;
        } 
        
        catch (IOException ioe){
            Log.e(getClass().getName(), "I/O error while serializing", ioe);

            // The IOException is logged and then rethrown as SerializerException, with the
            // original kept as the cause.
            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }

    public String getDataFormat(){
        // The result has the form vendor prefix, then the schema name, then "+xml", so a schema
        // name S ends in "S+xml".
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }

}
