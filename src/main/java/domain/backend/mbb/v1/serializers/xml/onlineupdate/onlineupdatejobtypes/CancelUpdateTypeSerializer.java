/*
 * Writes a CancelUpdateType model as one XML element on the context's kXML writer. Its child
 * elements are in the onlineUpdateJobTypes namespace, in a fixed order: category, id, an optional
 * priority, then version. Each required field is checked just before it is written, so a missing
 * one stops the output partway. Prefixes are bound and an optional xsi:type is added before any
 * child is written.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CancelUpdateTypeSerializer implements IModelSerializer {

    /**
     * Holds the model of the current call, assigned first thing in serialize.
     */
    private CancelUpdateType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext)context;
        model = (CancelUpdateType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJobTypes", "http://www.vw.com/mbb/onlineUpdateJobTypes", ctx.name);
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                // When the parent uses another namespace, the onlineUpdateJobTypes prefix is bound
                // too, so the child elements below resolve to a declared prefix.
                if (!ctx.namespace.equals("http://www.vw.com/mbb/onlineUpdateJobTypes")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", "onlineUpdateJobTypes:" + ctx.xsiType);
            }
            // A missing category throws before any child is written, leaving only the start tag in
            // the output.
            if (model.hasCategory() == false) {
                Log.d(this.getClass().getName(),"Missing required Element category");
                throw new SerializerException("Missing required Element category");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "category");
            writer.text(model.getCategory());
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "category");
            // If id is missing, category has already been written when the exception is thrown.
            if (model.hasId() == false) {
                Log.d(this.getClass().getName(),"Missing required Element id");
                throw new SerializerException("Missing required Element id");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "id");
            writer.text(model.getId());
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "id");
            if (model.hasPriority()) {
                writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "priority");
                // Priority is a long written in decimal, so 42 becomes <priority>42</priority>,
                // and a negative value keeps its minus sign.
                writer.text(Long.toString(model.getPriority()));
                writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "priority");
            }
            // Version is checked last, so a model lacking only version still writes category, id
            // and any priority first.
            if (model.hasVersion() == false) {
                Log.d(this.getClass().getName(),"Missing required Element version");
                throw new SerializerException("Missing required Element version");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "version");
            writer.text(model.getVersion());
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "version");
            // Reached only when all three required fields are present.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(),e);
        }
        return null;
    }

}
