/*
 * Writes a CancelUpdateJob model as one XML element on the context's kXML writer. It binds
 * namespace prefixes, opens the element named by the context and adds an optional xsi:type. It
 * then passes the required cancelUpdate child to a nested serializer on the same writer and closes
 * the element.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.cancelupdatejob;

import domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.update.CancelUpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CancelUpdateJobSerializer implements IModelSerializer {

    private CancelUpdateJob model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext)context;
        model = (CancelUpdateJob) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String currentNamespace = "http://www.vw.com/mbb/cancelUpdateJob";
        String currentNamespacePrefix = "cancelUpdateJob";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, "cancelUpdateJob", "http://www.vw.com/mbb/cancelUpdateJob", ctx.name);
        try {
            // Prefixes are bound before startTag, since the writer declares them on the next
            // element it opens.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals("http://www.vw.com/mbb/cancelUpdateJob")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                // For an xsiType of "Foo" this writes type="cancelUpdateJob:Foo" in the XML Schema
                // instance namespace.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", "cancelUpdateJob:" + ctx.xsiType);
            }
            // The start tag is already written, so when this check fails the output holds an
            // unclosed element.
            if (model.hasCancelUpdate() == false) {
                Log.d(this.getClass().getName(),"Missing required Element cancelUpdate");
                throw new SerializerException("Missing required Element cancelUpdate");
            }
            IModelSerializer cancelUpdateSerializer = new CancelUpdateTypeSerializer();
            childContext.model = model.getCancelUpdate();
            childContext.name = "cancelUpdate";

            // The child shares the writer, so whatever it writes lands inside this element; a
            // SerializerException it throws passes through uncaught.
            cancelUpdateSerializer.serialize(childContext);
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(),e);
        }
        return null;
    }

}
