/*
 * Serializes a root-certificate-container acknowledgement request wrapper. After checking that the
 * inner element is present, it hands it to PncInstallRootCertContainerAckReqTypeSerializer, which
 * writes the element under the caller's element name in this type's fixed namespace. This class
 * writes no tags itself, only prefix declarations. getDataFormat derives the media type from the
 * model stored by the most recent serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallrootcertcontainerackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncInstallRootCertContainerAckRequestSerializer implements IModelSerializer {
    /**
     * Assigned in serialize and read by getDataFormat; until serialize has run on this instance it
     * is null.
     */
    private PncInstallRootCertContainerAckRequest model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (PncInstallRootCertContainerAckRequest) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq";
        String currentNamespacePrefix = "pncInstallRootCertContainerAckReq";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "pncInstallRootCertContainerAckReq", "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", context.name);
        try {
            // Prefixes are registered only when the caller gives both a namespace and a prefix; if
            // either is missing, nothing is declared here.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/pncInstallRootCertContainerAckReq"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            if (!model.hasPncInstallRootCertContainerAckReq()) {
                Log.d(getClass().getName(), "Missing required Element pncInstallRootCertContainerAckReq");
                throw new SerializerException("Missing required Element pncInstallRootCertContainerAckReq");
            }
            IModelSerializer serializer = new PncInstallRootCertContainerAckReqTypeSerializer();
            nextContext.model = model.getPncInstallRootCertContainerAckReq();
            // The nested serializer writes the full element, including its responseCode and
            // sessionCounterMbb children.
            serializer.serialize(nextContext);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // For a schema name S, the result is a fixed vendor media type prefix, then S, then
        // "+xml".
        return (new StringBuffer("application/vnd.vwg.mbb.")).append(model.getXSDschemaName()).append("+xml").toString();
    }
}
