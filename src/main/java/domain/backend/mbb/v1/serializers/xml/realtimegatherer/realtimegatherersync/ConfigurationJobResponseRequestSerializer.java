/*
 * Prepares the shared kXML writer for a ConfigurationJobResponseRequest and writes no element of
 * its own. When the caller's context carries both a namespace and a prefix, it binds that pair
 * and, if the namespace differs from the realTimeGatherer one, binds realTimeGatherer as well; it
 * then returns null. The model is kept in a field so that getDataFormat can build the media type
 * string afterwards.
 */
package domain.backend.mbb.v1.serializers.xml.realtimegatherer.realtimegatherersync;

import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.ConfigurationJobResponseRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ConfigurationJobResponseRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize and read by getDataFormat, so serialize must run first; while this is still
     * null, getDataFormat throws NullPointerException.
     */
    private ConfigurationJobResponseRequest model = null;


    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ConfigurationJobResponseRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/realTimeGatherer";
        String currentNamespacePrefix = "realTimeGatherer";
        KXmlSerializer writer = context.writer;
        // Built with a null model and the caller's element name; here it only supplies the prefix
        // and namespace for the second setPrefix call.
        XmlSerializationContext nextContext = new XmlSerializationContext (
        context.writer, 
        null, 
        "realTimeGatherer", "http://www.vw.com/mbb/realTimeGatherer", 
        context.name);
        try { 
            // Binding is skipped entirely when either the namespace or the prefix is null, so the
            // writer is left untouched in that case.
            if (context.namespace != null && context.namespacePrefix !=null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(context.namespace.equals("http://www.vw.com/mbb/realTimeGatherer")==false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            return null;
        } 
        
        catch (IOException ioe){
            Log.e(getClass().getName(), "I/O error while serializing", ioe);

            // Wraps the IOException, keeping it as the cause, so that callers only have to handle
            // SerializerException.
            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }

    public String getDataFormat(){
        // Joins the fixed vendor prefix, the model's schema name and "+xml"; a schema name S
        // yields that prefix followed by "S+xml".
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }

}
