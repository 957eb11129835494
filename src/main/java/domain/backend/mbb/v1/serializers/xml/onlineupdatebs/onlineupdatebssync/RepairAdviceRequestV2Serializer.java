/*
 * Prepares namespace bindings for a version-two repair-advice request on the shared writer without
 * writing any element, then returns null. The caller's prefix and namespace are bound when both
 * are present. The file's own namespace is bound as well unless the caller already uses it. The
 * model stored by serialize is later read by getDataFormat to build the media-type string.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairAdviceRequestV2;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairAdviceRequestV2Serializer implements IModelSerializer {

    /**
     * Overwritten by every serialize call; getDataFormat reads whichever model was stored last.
     */
    private RepairAdviceRequestV2 model = null;

    public Object serialize(SerializationContext context)
        throws SerializerException {
        XmlSerializationContext xmlSerContext = (XmlSerializationContext) context;
        model = (RepairAdviceRequestV2) xmlSerContext.model;
        XmlSerializationContext childContext = null;
        KXmlSerializer nativeSerializer = xmlSerContext.writer;

        final String currentNamespace = "http://www.vw.com/mbb/repairAdviceRequestV2";
        final String currentNamespacePrefix = "repairAdviceRequestV2";


        // Only the namespace prefix and URI of this child context are consulted.
        childContext = new XmlSerializationContext(xmlSerContext.writer, null, 
                                                   currentNamespacePrefix, 
                                                   currentNamespace, 
                                                   xmlSerContext.name);

        try {
            // If the caller supplies no namespace or no prefix, the method binds nothing and
            // simply returns null.
            if ((xmlSerContext.namespace != null) && 
                (xmlSerContext.namespacePrefix != null)) {
                nativeSerializer.setPrefix(xmlSerContext.namespacePrefix, 
                                           xmlSerContext.namespace);
                // Avoids a second binding when the caller's namespace equals this file's
                // namespace.
                if (!(xmlSerContext.namespace.equals("http://www.vw.com/mbb/repairAdviceRequestV2"))) {
                    //forward declaration
                    nativeSerializer.setPrefix(childContext.namespacePrefix, 
                                               childContext.namespace);                    
                }
            }
        } catch (IOException ioe) {
            // Writer I/O errors are logged and then converted into the checked SerializerException
            // that the interface declares.
            Log.e(getClass().getName(), "I/O error while serializing", 
                  ioe);
            SerializerException e = new SerializerException(ioe.getMessage(), 
                                                            ioe);
            throw e;
        }
        return null;
    }

    public String getDataFormat() {
        // Example: a schema name of repairAdviceRequestV2 yields the fixed prefix, then
        // repairAdviceRequestV2+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }}
