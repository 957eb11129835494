/*
 * Writes the internal wrapper for a set-status job by delegating its one required child, the job
 * itself, to PncSetStatusJobTypeSerializer. No tag is written here. The child context carries the
 * caller's element name in this schema's namespace, so the job element takes the wrapper's place
 * in the output. A model without the job is rejected with a SerializerException before any element
 * is written.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncsetstatusjob;

import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncSetStatusJobInternalSerializer implements IModelSerializer {

    /**
     * Overwritten on each serialize call and read only inside it.
     */
    private PncSetStatusJobInternal model = null;

    public PncSetStatusJobInternalSerializer() {

    }

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;

        this.model = (PncSetStatusJobInternal) context.model;

        XmlSerializationContext childContext;
        IModelSerializer serializer;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncSetStatusJob";
        String currentNamespacePrefix = "pncSetStatusJob";
        childContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try {
            // The caller's prefix, and this schema's prefix when the namespaces differ, must be
            // bound before the delegate's startTag so that the declarations attach to the job
            // element.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            if (this.model.hasPncSetStatusJob()) {
                serializer = new PncSetStatusJobTypeSerializer();
                childContext.model = this.model.getPncSetStatusJob();
                // Prefix, namespace and element name all come from the child context, so the
                // delegate writes the job element itself.
                serializer.serialize(childContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element pncSetStatusJob");
                throw new SerializerException("Missing required Element pncSetStatusJob");
            }

            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
