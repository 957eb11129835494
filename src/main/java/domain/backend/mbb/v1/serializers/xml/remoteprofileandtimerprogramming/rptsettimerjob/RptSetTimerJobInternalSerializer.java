/*
 * Writes an RptSetTimerJobInternal wrapper by binding namespace prefixes on the shared kXML writer
 * and passing the wrapped job to RptSetTimerJobTypeSerializer, which writes the element. The
 * wrapper adds no element of its own and forwards the caller's element name unchanged. A missing
 * job stops serialization with a SerializerException. Writer IOExceptions are logged and rethrown
 * wrapped in one.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsettimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for RptSetTimerJobInternal
 *
 */
public class RptSetTimerJobInternalSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
    /**
     * Replaced by the context's model on each call, so it holds only the model of the latest call.
     */
    private RptSetTimerJobInternal model = null;

    /**
     * Serializes an RptSetTimerJobInternal object to an XML stream
     * @param context XmlSerializationContext with information about the target stream
     * @return always null
     * @throws SerializerException thrown whenever serialization fails
     */
    public Object serialize(SerializationContext context) throws SerializerException{
        XmlSerializationContext c = (XmlSerializationContext) context;
        this.model = (RptSetTimerJobInternal) c.model;
        KXmlSerializer w = c.writer;
        String currentNamespaceName = "http://www.vw.com/mbb/rptSetTimerJob";
        String currentNamespacePrefix = "rptSetTimerJob";
        // The child context points at the same writer and keeps the caller's element name, but
        // carries this job's prefix and namespace. Its model is assigned just before delegation.
        XmlSerializationContext childContext = new XmlSerializationContext(c.writer, null, "rptSetTimerJob", "http://www.vw.com/mbb/rptSetTimerJob", c.name);


        try {
            if (c.namespace != null && c.namespacePrefix != null) {
                w.setPrefix(c.namespacePrefix, c.namespace);
                // When the caller already uses this job's namespace, the first binding covers it.
                // Otherwise this job's prefix is bound as well, so the nested element can use it.
                if (!c.namespace.equals(currentNamespaceName)) {
                   w.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // Mandatory property
            if (!this.model.hasRptSetTimerJob()) {
                // Logged at debug level before throwing, so the cause appears in the log even if a
                // caller swallows the exception.
                Log.d(this.getClass().getName(), "Missing required Element rptSetTimerJob");
                throw new SerializerException("Missing required Element rptSetTimerJob");
            } else {
                IModelSerializer serializer = new RptSetTimerJobTypeSerializer();
                childContext.model = this.model.getRptSetTimerJob();
                serializer.serialize(childContext);
            }


            return null;
        } catch (IOException ioo) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioo);
            throw new SerializerException(ioo.getMessage(), ioo);
        }
    }
}
