/*
 * Writes an OnlineUpdateCancelJobType model as one XML element on the context's kXML writer. It
 * binds prefixes, opens the element named by the context and adds an optional xsi:type. It then
 * serializes the required cancelUpdate child with CancelUpdateTypeSerializer, which writes
 * category, id, an optional priority and version into the same writer, and closes the element.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatecanceljob;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes.CancelUpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OnlineUpdateCancelJobTypeSerializer implements IModelSerializer {

    /**
     * Assigned at the start of each serialize call and read only within it.
     */
    private OnlineUpdateCancelJobType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext)context;
        model = (OnlineUpdateCancelJobType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
        String currentNamespacePrefix = "onlineUpdateCancelJob";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, "onlineUpdateCancelJob", "http://www.vw.com/mbb/onlineUpdateCancelJob", ctx.name);
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                // When the parent uses a different namespace, this type's prefix is also bound, so
                // its namespace has a declared prefix on this element.
                if (!ctx.namespace.equals("http://www.vw.com/mbb/onlineUpdateCancelJob")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", "onlineUpdateCancelJob:" + ctx.xsiType);
            }
            // A missing child aborts after the start tag is out, so nothing further is written.
            if (model.hasCancelUpdate() == false) {
                Log.d(this.getClass().getName(),"Missing required Element cancelUpdate");
                throw new SerializerException("Missing required Element cancelUpdate");
            }
            IModelSerializer cancelUpdateSerializer = new CancelUpdateTypeSerializer();
            childContext.model = model.getCancelUpdate();
            childContext.name = "cancelUpdate";

            // Errors from the child propagate unchanged, because only IOException is caught below.
            cancelUpdateSerializer.serialize(childContext);
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            // Wrapping keeps the writer's message and the IOException as the cause.
            throw new SerializerException(e.getMessage(),e);
        }
        return null;
    }

}
