/*
 * Handles a ConnectionTestRequest, which has no fields of its own. serialize only declares
 * namespace prefixes on the writer and emits no element, while getDataFormat builds a media type
 * from the model's schema name. serialize stores the model in a field that getDataFormat reads
 * later, so the two must be called in that order on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.connectiontest.connectiontestsync;

import domain.backend.mbb.v1.models.connectiontest.connectiontestsync.ConnectionTestRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/***
* Serializer class of data model ConnectionTestRequest for Xml Format.
*/
public class ConnectionTestRequestSerializer implements IModelSerializer {

    private ConnectionTestRequest obj = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        obj = (ConnectionTestRequest) xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        final String namespace = "http://www.vw.com/mbb/connectionTest";
        final String prefix = "connectionTest";
        // This context uses the same writer but this schema's fixed prefix and namespace. Here it
        // only supplies the second prefix binding below.
        XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, prefix, namespace, xmlContext.name);
        
        try {

            // Nothing is written here, so both bindings take effect on whatever start tag the
            // caller writes next.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) 
            {
                serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);                

                if (!xmlContext.namespace.equals(namespace))    
                {
                    serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);                
                }
            }
            
            // This class has no own parameters or parameter classes, nothing to serialize.
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

    /**
     * Returns the data format.
     *
     * @return Data format of the model
     *
     */
    public String getDataFormat() 
    {
        // Reads the model stored by serialize. For a schema name "abc", the result ends in
        // ".abc+xml".
        return "application/vnd.vwg.mbb." + obj.getXSDschemaName() + "+xml";
    }

}
