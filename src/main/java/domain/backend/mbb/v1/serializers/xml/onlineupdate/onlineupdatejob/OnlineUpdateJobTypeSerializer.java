/*
 * Writes an OnlineUpdateJobType model as one XML element on the context's kXML writer. The single
 * required update child is nested through UpdateTypeSerializer on the same writer, between the
 * opening and closing tags. Namespace prefixes are bound first, and an xsi:type is added when the
 * context names one.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejob;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes.UpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OnlineUpdateJobTypeSerializer implements IModelSerializer {

    private OnlineUpdateJobType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext)context;
        model = (OnlineUpdateJobType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJob";
        String currentNamespacePrefix = "onlineUpdateJob";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJob", "http://www.vw.com/mbb/onlineUpdateJob", ctx.name);
        try {
            // Both a namespace and a prefix are needed to bind anything; if either is null, no
            // prefix is bound before the tag is opened.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/onlineUpdateJob")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                // This attribute has to come right after startTag and before any child content,
                // because the writer accepts attributes only there.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", "onlineUpdateJob:" + ctx.xsiType);
            }
            // The update child is required; without it the exception is thrown with only the start
            // tag written.
            if (model.hasUpdate() == false) {
                Log.d(this.getClass().getName(),"Missing required Element update");
                throw new SerializerException("Missing required Element update");
            }
            IModelSerializer updateSerializer = new UpdateTypeSerializer();
            childContext.model = model.getUpdate();
            // The child element is always named "update", whatever name the context carried.
            childContext.name = "update";

            updateSerializer.serialize(childContext);
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(),e);
        }
        // The output is in the writer, so null is returned in every successful case.
        return null;
    }

}
