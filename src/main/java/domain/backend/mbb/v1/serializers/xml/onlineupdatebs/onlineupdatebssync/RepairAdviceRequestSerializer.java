/*
 * Writes the namespace setup for a repair-advice request. The caller's prefix is bound to the
 * caller's namespace and, when that namespace differs, a second prefix is bound to the
 * online-update namespace, all on the writer shared through the context. No element is opened and
 * null is returned. getDataFormat names the payload's media type from the model captured during
 * serialize.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairAdviceRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairAdviceRequestSerializer implements IModelSerializer {

    /**
     * Holds the model from the last serialize call, and getDataFormat depends on it being set.
     */
    private RepairAdviceRequest model = null;

    public Object serialize(SerializationContext context)
        throws SerializerException {
        XmlSerializationContext xmlSerContext = (XmlSerializationContext) context;
        model = (RepairAdviceRequest) xmlSerContext.model;
        XmlSerializationContext childContext = null;
        KXmlSerializer nativeSerializer = xmlSerContext.writer;

        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateBS";
        final String currentNamespacePrefix = "onlineUpdateBS";


        // The second argument is left null because only this context's prefix and namespace are
        // used below.
        childContext = new XmlSerializationContext(xmlSerContext.writer, null, 
                                                   currentNamespacePrefix, 
                                                   currentNamespace, 
                                                   xmlSerContext.name);
        
        
        try {
            if ((xmlSerContext.namespace != null) && 
                (xmlSerContext.namespacePrefix != null)) {
                // setPrefix binds for the next element the writer starts and for that element's
                // children, so it must come before any startTag.
                nativeSerializer.setPrefix(xmlSerContext.namespacePrefix, 
                                           xmlSerContext.namespace);
                // Skipped when the caller's namespace already is the online-update one, since it
                // is then bound under the caller's prefix.
                if (!(xmlSerContext.namespace.equals("http://www.vw.com/mbb/onlineUpdateBS"))) {
                    //forward declaration
                    nativeSerializer.setPrefix(childContext.namespacePrefix, 
                                               childContext.namespace);                    
                }
            }
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", 
                  ioe);
            // The wrapped exception keeps the I/O error's message and cause.
            SerializerException se = new SerializerException(ioe.getMessage(), 
                                                             ioe);
            throw se;
        }
        return null;
    }
    

    public String getDataFormat() {
        // Example: a schema name of repairAdviceRequest gives the vendor media-type prefix
        // followed by repairAdviceRequest+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
