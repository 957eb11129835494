/*
 * Serializes an acknowledgement response wrapper. It checks that the inner element is present and
 * hands it to PncInstallContractAckResTypeSerializer, which writes the element under the caller's
 * element name. The wrapper writes no tags itself and only registers namespace prefixes on the
 * shared writer. getDataFormat builds the media type from the model kept by the last serialize
 * call.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallcontractackres;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncInstallContractAckResponseSerializer implements IModelSerializer {
    /**
     * Set by serialize and read by getDataFormat, so getDataFormat needs serialize to have run on
     * this instance first; before that the field is null.
     */
    private PncInstallContractAckResponse model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (PncInstallContractAckResponse) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncInstallContractAckRes";
        String currentNamespacePrefix = "pncInstallContractAckRes";
        // Carries the caller's element name with this type's fixed namespace and prefix, so the
        // nested serializer opens the element in this namespace rather than the caller's.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "pncInstallContractAckRes", "http://www.vw.com/mbb/pncInstallContractAckRes", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/pncInstallContractAckRes"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            if (!model.hasPncInstallContractAckRes()) {
                Log.d(getClass().getName(), "Missing required Element pncInstallContractAckRes");
                throw new SerializerException("Missing required Element pncInstallContractAckRes");
            }
            IModelSerializer serializer = new PncInstallContractAckResTypeSerializer();
            nextContext.model = model.getPncInstallContractAckRes();
            // A SerializerException from the nested call propagates unchanged; its return value is
            // ignored and null is returned.
            serializer.serialize(nextContext);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {
        // The schema name is placed between a fixed vendor media type prefix and "+xml".
        return (new StringBuffer("application/vnd.vwg.mbb.")).append(model.getXSDschemaName()).append("+xml").toString();
    }
}
