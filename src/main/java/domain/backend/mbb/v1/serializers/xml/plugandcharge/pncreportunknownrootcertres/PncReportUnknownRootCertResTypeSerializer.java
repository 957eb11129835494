/*
 * Writes a report response element in the unknown-root-certificate schema namespace through the
 * shared KXmlSerializer, with a single required session counter as its child. It binds namespace
 * prefixes, opens the element named by the caller's context and optionally adds an xsi:type
 * attribute. It then writes the counter and closes the element, and any writer I/O failure is
 * rewrapped as a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncreportunknownrootcertres;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncReportUnknownRootCertResTypeSerializer implements IModelSerializer {

    /**
     * Set from the context on every call to serialize.
     */
    private PncReportUnknownRootCertResType model = null;

    public PncReportUnknownRootCertResTypeSerializer() {

    }

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;

        this.model = (PncReportUnknownRootCertResType) context.model;

        XmlSerializationContext childContext;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncReportUnknownRootCertRes";
        String currentNamespacePrefix = "pncReportUnknownRootCertRes";
        // Built only so that this schema's prefix and namespace can be read back below; no nested
        // model is written through it.
        childContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                // Prefixes must be bound before startTag so that the declarations land on this
                // element. This schema's prefix is bound too only when the caller's namespace
                // differs, so the counter element below gets a declared prefix.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                // For an xsiType of T the value written is pncReportUnknownRootCertRes:T,
                // qualified with this schema's prefix rather than the caller's.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
            }

            if (this.model.hasSessionCounterPncEcu()) {
                writer.startTag(currentNamespace, "sessionCounterPncEcu");
                // The long is written in decimal, so 42 becomes the text 42.
                writer.text(Long.toString(this.model.getSessionCounterPncEcu()));
                writer.endTag(currentNamespace, "sessionCounterPncEcu");
            } else {
                Log.d(getClass().getName(), "Missing required Element sessionCounterPncEcu");
                // The counter is required, and by this point the outer start tag has already been
                // written.
                throw new SerializerException("Missing required Element sessionCounterPncEcu");
            }

            writer.endTag(context.namespace, context.name);

            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
