/*
 * Serializes a download-resources request model by binding XML namespace prefixes on the
 * KXmlSerializer that the context shares. serialize writes no tags or text of its own and returns
 * null, so these bindings take effect on the next element the writer starts. serialize also stores
 * the model in a field that getDataFormat later reads, so on one instance serialize must run
 * before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.DownloadResourcesRequestV2;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DownloadResourcesRequestV2Serializer implements IModelSerializer {

    /**
     * Set only by serialize and null until then, so calling getDataFormat first fails on the null
     * model.
     */
    private DownloadResourcesRequestV2 model = null;

    public Object serialize(SerializationContext context)
        throws SerializerException {
        XmlSerializationContext xmlSerContext = (XmlSerializationContext) context;
        model = (DownloadResourcesRequestV2) xmlSerContext.model;
        XmlSerializationContext childContext = null;
        KXmlSerializer nativeSerializer = xmlSerContext.writer;

        final String currentNamespace = "http://www.vw.com/mbb/downloadResourcesRequestV2";
        final String currentNamespacePrefix = "downloadResourcesRequestV2";

        // The child context carries this file's own prefix and namespace, and here it is read only
        // for those two values.
        childContext = new XmlSerializationContext(xmlSerContext.writer, null, 
                                                   currentNamespacePrefix, 
                                                   currentNamespace, 
                                                   xmlSerContext.name);
        try {
            // Both caller values must be non-null; if either is missing, no prefix is bound at
            // all.
            if ((xmlSerContext.namespace != null) && 
                (xmlSerContext.namespacePrefix != null)) {
                nativeSerializer.setPrefix(xmlSerContext.namespacePrefix, 
                                           xmlSerContext.namespace);
                // When the caller already uses this namespace, it is bound under the caller's
                // prefix, so the second binding is skipped.
                if (!(xmlSerContext.namespace.equals("http://www.vw.com/mbb/downloadResourcesRequestV2"))) {
                    //forward declaration
                    nativeSerializer.setPrefix(childContext.namespacePrefix, 
                                               childContext.namespace);                    
                }
            }
        } catch (IOException ioe) {
            // Only I/O failures from the writer reach this handler; they are logged and rethrown
            // wrapped, with the original kept as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", 
                  ioe);
            SerializerException se = new SerializerException(ioe.getMessage(), 
                                                             ioe);
            throw se;
        }
        return null;
    }
    

    public String getDataFormat() {
        // Example: a schema name of abc gives the fixed media-type prefix followed by abc+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
