/*
 * Writes the XML element for a root-certificate-container acknowledgement request holding a
 * response code and then a session counter. The outer element uses the caller's namespace, name
 * and optional xsi type. The response code goes to ResponseCodeTypeSerializer through a context
 * bound to this type's namespace and renamed to responseCode. The counter is written directly as
 * decimal text. Missing children and writer I/O errors both end in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallrootcertcontainerackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncInstallRootCertContainerAckReqTypeSerializer implements IModelSerializer {
    private PncInstallRootCertContainerAckReqType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (PncInstallRootCertContainerAckReqType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq";
        String currentNamespacePrefix = "pncInstallRootCertContainerAckReq";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "pncInstallRootCertContainerAckReq", "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/pncInstallRootCertContainerAckReq"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            // The outer tag is opened before the nested call so that whatever
            // ResponseCodeTypeSerializer writes lands inside it.
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer("pncInstallRootCertContainerAckReq:")).append(context.xsiType).toString());
            if (!model.hasResponseCode()) {
                Log.d(getClass().getName(), "Missing required Element responseCode");
                throw new SerializerException("Missing required Element responseCode");
            }
            IModelSerializer responseCodeSerializer = new ResponseCodeTypeSerializer();
            // The shared context object is mutated here; it is not used again after this call, so
            // the changes affect only the nested serializer.
            nextContext.model = model.getResponseCode();
            // Replaces the inherited caller's element name, which would otherwise give the nested
            // element the same name as the outer one.
            nextContext.name = "responseCode";
            responseCodeSerializer.serialize(nextContext);
            if (!model.hasSessionCounterMbb()) {
                Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
                throw new SerializerException("Missing required Element sessionCounterMbb");
            }
            writer.startTag("http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", "sessionCounterMbb");
            // A counter of 7 is written as the text "7".
            writer.text(Long.toString(model.getSessionCounterMbb()));
            writer.endTag("http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", "sessionCounterMbb");
            // Closes after both children; if the response code serializer throws, this end tag is
            // never written.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
