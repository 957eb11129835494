/*
 * Writes one complete XML element for an acknowledgement model that carries a single required
 * session counter. The caller's context supplies the writer, the element name, an optional
 * namespace with prefix and an optional xsi type. The element is opened with these, gets one
 * sessionCounterMbb child in this type's fixed namespace, and is then closed. A missing counter or
 * a writer I/O error ends in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallcontractackres;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncInstallContractAckResTypeSerializer implements IModelSerializer {
    private PncInstallContractAckResType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (PncInstallContractAckResType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncInstallContractAckRes";
        String currentNamespacePrefix = "pncInstallContractAckRes";
        // Only the fixed prefix and namespace of this context are read here, to bind this type's
        // prefix for the child element.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "pncInstallContractAckRes", "http://www.vw.com/mbb/pncInstallContractAckRes", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // If the caller already uses this type's namespace, the first binding covers the
                // child; otherwise this type's own prefix is bound as well.
                if (!context.namespace.equals("http://www.vw.com/mbb/pncInstallContractAckRes"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            writer.startTag(context.namespace, context.name);
            // An xsi type of "Foo" gives type="pncInstallContractAckRes:Foo", always with this
            // type's prefix whatever prefix the caller used.
            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer("pncInstallContractAckRes:")).append(context.xsiType).toString());
            if (!model.hasSessionCounterMbb()) {
                Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
                throw new SerializerException("Missing required Element sessionCounterMbb");
            }
            writer.startTag("http://www.vw.com/mbb/pncInstallContractAckRes", "sessionCounterMbb");
            // Written in decimal, so a counter of 42 becomes the text "42".
            writer.text(Long.toString(model.getSessionCounterMbb()));
            writer.endTag("http://www.vw.com/mbb/pncInstallContractAckRes", "sessionCounterMbb");
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
