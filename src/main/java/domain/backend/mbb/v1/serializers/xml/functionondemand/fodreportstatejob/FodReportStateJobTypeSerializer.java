/*
 * Writes a FodReportStateJobType as one element, named and namespaced by the caller's context,
 * holding a single required fodServiceID text child in the fodReportStateJob namespace. Prefix
 * bindings are declared before the start tag so they attach to it. An optional xsi:type attribute
 * follows, and the element is closed after its child. I/O errors become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodreportstatejob;

import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FodReportStateJobTypeSerializer implements IModelSerializer {
    private FodReportStateJobType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (FodReportStateJobType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/fodReportStateJob";
        String currentNamespacePrefix = "fodReportStateJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodReportStateJob", "http://www.vw.com/mbb/fodReportStateJob", context.name);
        try {
            // When this is reached through FodReportStateJobInternalSerializer, the context
            // namespace already equals this namespace, so only the first binding is made.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/fodReportStateJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Attributes must be written right after startTag and before any text or child; for
            // example, an xsiType of X gives a type attribute of fodReportStateJob:X.
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "fodReportStateJob:" + context.xsiType);
            }

            // The check runs after the start tag, so when fodServiceID is missing the exception
            // propagates with the element still open in the writer.
            if (!model.hasFodServiceID()) {
                Log.d(getClass().getName(), "Missing required Element fodServiceID");
                throw new SerializerException("Missing required Element fodServiceID");
            }
            writer.startTag("http://www.vw.com/mbb/fodReportStateJob", "fodServiceID");
            writer.text(model.getFodServiceID());
            writer.endTag("http://www.vw.com/mbb/fodReportStateJob", "fodServiceID");

            // Closing with the same namespace and name used by the start tag keeps the writer's
            // element nesting balanced.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
