/*
 * Writes an RptSetProfileTimerJobInternal wrapper by binding namespace prefixes on the shared kXML
 * writer and delegating the wrapped job to RptSetProfileTimerJobTypeSerializer. No tag is written
 * here. The caller's element name is handed on unchanged, so the type serializer's element takes
 * that name. The wrapped job is required: without it a SerializerException is thrown, and nothing
 * beyond prefix bindings has reached the writer. Writer IOExceptions are rethrown wrapped the same
 * way.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for RptSetProfileTimerJobInternal
 *
 */
public class RptSetProfileTimerJobInternalSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
    /**
     * Overwritten by every serialize call with the context's model.
     */
    private RptSetProfileTimerJobInternal model = null;

    /**
     * Serializes an RptSetProfileTimerJobInternal object to an XML stream
     * @param context XmlSerializationContext with information about the target stream
     * @return always null
     * @throws SerializerException thrown whenever serialization fails
     */
    public Object serialize(SerializationContext context) throws SerializerException{
        XmlSerializationContext c = (XmlSerializationContext) context;
        this.model = (RptSetProfileTimerJobInternal) c.model;
        KXmlSerializer w = c.writer;
        String currentNamespaceName = "http://www.vw.com/mbb/rptSetProfileTimerJob";
        String currentNamespacePrefix = "rptSetProfileTimerJob";
        // The child context keeps the caller's element name but carries this job's prefix and
        // namespace. The type serializer then sees that namespace as its own and binds only one
        // prefix.
        XmlSerializationContext childContext = new XmlSerializationContext(c.writer, null, "rptSetProfileTimerJob", "http://www.vw.com/mbb/rptSetProfileTimerJob", c.name);


        try {
            if (c.namespace != null && c.namespacePrefix != null) {
                w.setPrefix(c.namespacePrefix, c.namespace);
                // A second binding is needed only when the caller's namespace is a different one.
                // It makes sure this job's prefix is also declared on the next element.
                if (!c.namespace.equals(currentNamespaceName)) {
                   w.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // Mandatory property
            if (!this.model.hasRptSetProfileTimerJob()) {
                Log.d(this.getClass().getName(), "Missing required Element rptSetProfileTimerJob");
                throw new SerializerException("Missing required Element rptSetProfileTimerJob");
            } else {
                IModelSerializer serializer = new RptSetProfileTimerJobTypeSerializer();
                childContext.model = this.model.getRptSetProfileTimerJob();
                serializer.serialize(childContext);
            }


            return null;
        } catch (IOException ioo) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioo);
            throw new SerializerException(ioo.getMessage(), ioo);
        }
    }
}
