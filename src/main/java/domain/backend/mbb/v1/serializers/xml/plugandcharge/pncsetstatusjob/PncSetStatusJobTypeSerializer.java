/*
 * Writes one set-status job element under the caller's element name, containing an optional
 * activation status, a required session counter and an optional unknown-root-cert status, in that
 * order. Both status children share one child context, and its name is reassigned before each
 * delegate call so that each delegate writes its element in this schema's namespace. The session
 * counter is written directly as decimal text. A missing counter raises a SerializerException, and
 * writer I/O errors are rewrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncsetstatusjob;

import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncSetStatusJobTypeSerializer implements IModelSerializer {

    private PncSetStatusJobType model = null;

    public PncSetStatusJobTypeSerializer() {

    }

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;

        this.model = (PncSetStatusJobType) context.model;

        XmlSerializationContext childContext;
        IModelSerializer serializer;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncSetStatusJob";
        String currentNamespacePrefix = "pncSetStatusJob";
        // Created with the caller's element name, which is overwritten before each status child is
        // written. Only its prefix and namespace stay the same throughout.
        childContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                // The attribute value is qualified with this schema's prefix, so an xsiType of T
                // gives pncSetStatusJob:T.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
            }

            if (this.model.hasPncActivationStatus()) {
                serializer = new PncActivationStatusTypeSerializer();
                childContext.model = this.model.getPncActivationStatus();
                // The child context starts with the job element's own name, so without this
                // assignment the status would be written under that name.
                childContext.name = "pncActivationStatus";
                serializer.serialize(childContext);
            }

            if (this.model.hasSessionCounterMbb()) {
                writer.startTag(currentNamespace, "sessionCounterMbb");
                // Decimal text of the long, so 7 becomes 7.
                writer.text(Long.toString(this.model.getSessionCounterMbb()));
                writer.endTag(currentNamespace, "sessionCounterMbb");
            } else {
                Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
                throw new SerializerException("Missing required Element sessionCounterMbb");
            }

            if (this.model.hasUnknownRootCertStatus()) {
                serializer = new UnknownRootCertStatusTypeSerializer();
                childContext.model = this.model.getUnknownRootCertStatus();
                // Reassigned because the shared context may still hold pncActivationStatus from
                // the earlier branch.
                childContext.name = "unknownRootCertStatus";
                serializer.serialize(childContext);
            }

            writer.endTag(context.namespace, context.name);

            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
