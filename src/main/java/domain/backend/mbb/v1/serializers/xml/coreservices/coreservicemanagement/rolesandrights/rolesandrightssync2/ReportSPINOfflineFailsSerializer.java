/*
 * Sets up namespace prefix bindings on the shared kXML writer for a report of offline PIN
 * failures, and returns the report's media type. serialize stores the cast model, binds the
 * parent's prefix if the parent gave one, and adds this report's own prefix when the namespaces
 * differ. No element or content is emitted. Calling getDataFormat before serialize reads a null
 * model.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.ReportSPINOfflineFails;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ReportSPINOfflineFailsSerializer implements IModelSerializer {

    /**
     * Kept as a field so that getDataFormat can reach the model supplied to the most recent
     * serialize call.
     */
    private ReportSPINOfflineFails model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace=null;
        String currentNamespacePrefix=null;
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (ReportSPINOfflineFails) ctx.model;
        KXmlSerializer writer = ctx.writer;
        XmlSerializationContext childContext = null;

        // set namespace and prefix for this element
        currentNamespace = "http://www.vw.com/mbb/reportSPINOfflineFails";
        currentNamespacePrefix = "reportSPINOfflineFails";
        // Holds this element's prefix and namespace for the conditional binding; no model is
        // attached.
        childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // The parent's prefix is bound only if both namespace and prefix came from the
                // parent context.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);

                // if super component namespace is not the namespace of this element set namespace and prefix
                if (!ctx.namespace.equals(currentNamespace)) {
                    // A second prefix is added only for a differing namespace; equal namespaces
                    // share the parent's binding.
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // IOException from the writer becomes a logged SerializerException, with the cause
            // kept.
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

    @Override
    public String getDataFormat() {
        // Concatenates the vendor prefix, the stored model's schema name and "+xml"; it needs
        // serialize to have set the model first.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
