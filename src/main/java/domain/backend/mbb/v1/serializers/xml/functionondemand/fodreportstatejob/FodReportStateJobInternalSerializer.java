/*
 * Serializes a FodReportStateJobInternal by passing its single required fodReportStateJob child to
 * FodReportStateJobTypeSerializer, without writing an element of its own. It declares the caller's
 * prefix binding and this namespace's prefix on the shared writer. It then hands the child a fresh
 * context that carries the caller's element name, and the child opens and closes the element.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodreportstatejob;

import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodReportStateJobInternalSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of each serialize call and only read within that call.
     */
    private FodReportStateJobInternal model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (FodReportStateJobInternal) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/fodReportStateJob";
        String currentNamespacePrefix = "fodReportStateJob";
        // The child context keeps the caller's element name, so the nested type's tag appears
        // under whatever name the caller asked for, qualified by the fodReportStateJob namespace.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodReportStateJob", "http://www.vw.com/mbb/fodReportStateJob", context.name);
        try {
            // setPrefix bindings attach to the next element the writer starts, which here is the
            // child's start tag. The second binding is skipped when the caller already uses this
            // namespace, because the first binding covers it.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/fodReportStateJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // A missing child aborts before any tag is written, since this class emits no tag
            // itself.
            if (!model.hasFodReportStateJob()) {
                Log.d(getClass().getName(), "Missing required Element fodReportStateJob");
                throw new SerializerException("Missing required Element fodReportStateJob");
            }
            IModelSerializer serializer39 = new FodReportStateJobTypeSerializer();
            nextContext.model = model.getFodReportStateJob();
            serializer39.serialize(nextContext);
            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
