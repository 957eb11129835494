/*
 * Serializes an internal wrapper around an install-contract job. It checks that the inner job is
 * present and passes it to PncInstallContractJobTypeSerializer, which writes the element. Only
 * namespace prefixes are registered here and no tag of its own is written, so the caller's element
 * name becomes the name of the job element.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallcontractjob;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncInstallContractJobInternalSerializer implements IModelSerializer {
    private PncInstallContractJobInternal model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (PncInstallContractJobInternal) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncInstallContractJob";
        String currentNamespacePrefix = "pncInstallContractJob";
        // The nested serializer opens its element in this fixed namespace with this prefix, not in
        // the namespace the caller passed.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "pncInstallContractJob", "http://www.vw.com/mbb/pncInstallContractJob", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/pncInstallContractJob"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            // Checked before the nested call, so a missing job throws before any tag is written.
            if (!model.hasPncInstallContractJob()) {
                Log.d(getClass().getName(), "Missing required Element pncInstallContractJob");
                throw new SerializerException("Missing required Element pncInstallContractJob");
            }
            IModelSerializer serializer = new PncInstallContractJobTypeSerializer();
            nextContext.model = model.getPncInstallContractJob();
            // Nothing from the nested call is returned; a SerializerException from it passes
            // straight up.
            serializer.serialize(nextContext);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
