/*
 * Writes the top-level response for the unknown-root-certificate report by delegating to
 * PncReportUnknownRootCertResTypeSerializer, and reports the content type of the body. serialize
 * writes no tag of its own. It binds prefixes, then hands the type serializer a child context in
 * this schema's namespace that carries the caller's element name, and the type serializer opens
 * and closes that element. getDataFormat reads the model stored by serialize, so it must be called
 * after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncreportunknownrootcertres;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncReportUnknownRootCertResponseSerializer implements IModelSerializer {

    /**
     * Stored by serialize so that getDataFormat can later build the content type from it, and null
     * until the first serialize call.
     */
    private PncReportUnknownRootCertResponse model = null;

    public PncReportUnknownRootCertResponseSerializer() {

    }

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;

        this.model = (PncReportUnknownRootCertResponse) context.model;

        XmlSerializationContext childContext;
        IModelSerializer serializer;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/pncReportUnknownRootCertRes";
        String currentNamespacePrefix = "pncReportUnknownRootCertRes";
        // The child keeps the caller's element name but switches to this schema's prefix and
        // namespace, so the root element is written in this schema's namespace whatever namespace
        // the caller passed.
        childContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            if (this.model.hasPncReportUnknownRootCertRes()) {
                serializer = new PncReportUnknownRootCertResTypeSerializer();
                childContext.model = this.model.getPncReportUnknownRootCertRes();
                // The type serializer binds this schema's prefix again from the child context
                // before it opens the element.
                serializer.serialize(childContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element pncReportUnknownRootCertRes");
                throw new SerializerException("Missing required Element pncReportUnknownRootCertRes");
            }

            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    public String getDataFormat() {

        // Places the model's schema name between the fixed media-type prefix and +xml, so a schema
        // name of S yields that prefix, then S, then +xml.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
