/*
 * Writes the XML element for an install-contract job with three required children in fixed order.
 * The contract container comes first as Base64 text, then the contract memory index and the
 * session counter as decimal numbers. The enclosing element takes the caller's namespace and name,
 * with an optional xsi type qualified by this type's prefix. Each child is checked just before it
 * is written, so a missing value throws after earlier siblings are already in the writer. I/O
 * errors from the writer are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallcontractjob;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncInstallContractJobTypeSerializer implements IModelSerializer {
    private PncInstallContractJobType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (PncInstallContractJobType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncInstallContractJob";
        String currentNamespacePrefix = "pncInstallContractJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "pncInstallContractJob", "http://www.vw.com/mbb/pncInstallContractJob", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller's namespace differs, this type's prefix is bound too, so the
                // three child tags in this namespace can use it.
                if (!context.namespace.equals("http://www.vw.com/mbb/pncInstallContractJob"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer("pncInstallContractJob:")).append(context.xsiType).toString());
            if (!model.hasContractContainer()) {
                Log.d(getClass().getName(), "Missing required Element contractContainer");
                throw new SerializerException("Missing required Element contractContainer");
            }
            // The order of these three blocks is the element order in the output; reordering them
            // changes the XML document.
            writer.startTag("http://www.vw.com/mbb/pncInstallContractJob", "contractContainer");
            writer.text(Base64.encode(model.getContractContainer()));
            writer.endTag("http://www.vw.com/mbb/pncInstallContractJob", "contractContainer");
            if (!model.hasContractMemoryIndex()) {
                Log.d(getClass().getName(), "Missing required Element contractMemoryIndex");
                throw new SerializerException("Missing required Element contractMemoryIndex");
            }
            writer.startTag("http://www.vw.com/mbb/pncInstallContractJob", "contractMemoryIndex");
            // Both numbers are written in decimal; for example, a memory index of 3 becomes "3".
            writer.text(Long.toString(model.getContractMemoryIndex()));
            writer.endTag("http://www.vw.com/mbb/pncInstallContractJob", "contractMemoryIndex");
            if (!model.hasSessionCounterMbb()) {
                Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
                throw new SerializerException("Missing required Element sessionCounterMbb");
            }
            writer.startTag("http://www.vw.com/mbb/pncInstallContractJob", "sessionCounterMbb");
            writer.text(Long.toString(model.getSessionCounterMbb()));
            writer.endTag("http://www.vw.com/mbb/pncInstallContractJob", "sessionCounterMbb");
            // Uses the same namespace and name as the start tag above, and is reached only when
            // all three children were written.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
