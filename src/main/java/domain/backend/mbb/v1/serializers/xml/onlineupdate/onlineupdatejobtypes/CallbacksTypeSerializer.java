/*
 * Writes a CallbacksType model as one XML element on the context's kXML writer. It has up to three
 * optional text children, details, documentation and download, each in the onlineUpdateJobTypes
 * namespace and always in that order. A model with none of them set yields an element with no
 * content. The child context built here is never handed to another serializer; it only supplies
 * the prefix that is bound when the parent namespace differs.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CallbacksType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CallbacksTypeSerializer implements IModelSerializer {

    /**
     * Set on entry to serialize and read only inside that call.
     */
    private CallbacksType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext)context;
        model = (CallbacksType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJobTypes", "http://www.vw.com/mbb/onlineUpdateJobTypes", ctx.name);
        try {
            // Binding happens before startTag so the declarations land on this element.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/onlineUpdateJobTypes")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", "onlineUpdateJobTypes:" + ctx.xsiType);
            }
            // Each child is written only when its has-check is true, so an unset field leaves no
            // empty tag behind.
            if (model.hasDetails()) {
                writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "details");
                // The writer's text call escapes markup characters, so each value is written as
                // character data.
                writer.text(model.getDetails());
                writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "details");
            }
            if (model.hasDocumentation()) {
                writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "documentation");
                writer.text(model.getDocumentation());
                writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "documentation");
            }

            if (model.hasDownload()) {
                writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "download");
                writer.text(model.getDownload());
                writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "download");
            }
            // The closing tag uses the context's namespace and name to match the startTag above.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(),e);
        }
        return null;
    }

}
