/*
 * Writes an RptSetProfileJobInternal wrapper to XML by binding namespace prefixes on the shared
 * kXML writer and then handing the wrapped job to RptSetProfileJobTypeSerializer, which writes the
 * actual element. The wrapper writes no tag of its own. The element name the caller put in the
 * context is passed unchanged to the child context, so the output element carries that name. A
 * missing job stops serialization with a SerializerException, and writer IOExceptions are logged
 * and rethrown wrapped in one.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsetprofilejob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for RptSetProfileJobInternal
 *
 */
public class RptSetProfileJobInternalSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
    /**
     * Set from the context on each serialize call, so it only holds the model of the most recent
     * call.
     */
    private RptSetProfileJobInternal model = null;

    /**
     * Serializes an RptSetProfileJobInternal object to an XML stream
     * @param context XmlSerializationContext with information about the target stream
     * @return always null
     * @throws SerializerException thrown whenever serialization fails
     */
    public Object serialize(SerializationContext context) throws SerializerException{
        XmlSerializationContext c = (XmlSerializationContext) context;
        this.model = (RptSetProfileJobInternal) c.model;
        KXmlSerializer w = c.writer;
        String currentNamespaceName = "http://www.vw.com/mbb/rptSetProfileJob";
        String currentNamespacePrefix = "rptSetProfileJob";
        // The child context shares the writer but carries this job's prefix and namespace. Its
        // model starts empty and is filled in just before delegating.
        XmlSerializationContext childContext = new XmlSerializationContext(c.writer, null, "rptSetProfileJob", "http://www.vw.com/mbb/rptSetProfileJob", c.name);


        try {
            if (c.namespace != null && c.namespacePrefix != null) {
                w.setPrefix(c.namespacePrefix, c.namespace);
                // Bindings made here apply to the next start tag, which the type serializer
                // writes. If the caller's namespace is already this job's, one binding is enough;
                // otherwise this job's prefix is bound too.
                if (!c.namespace.equals(currentNamespaceName)) {
                   w.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // Mandatory property
            if (!this.model.hasRptSetProfileJob()) {
                Log.d(this.getClass().getName(), "Missing required Element rptSetProfileJob");
                throw new SerializerException("Missing required Element rptSetProfileJob");
            } else {
                IModelSerializer serializer = new RptSetProfileJobTypeSerializer();
                childContext.model = this.model.getRptSetProfileJob();
                serializer.serialize(childContext);
            }


            return null;
        } catch (IOException ioo) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioo);
            throw new SerializerException(ioo.getMessage(), ioo);
        }
    }
}
