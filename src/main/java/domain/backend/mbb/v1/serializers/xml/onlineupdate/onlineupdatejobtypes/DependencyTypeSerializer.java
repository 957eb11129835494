/*
 * Writes a DependencyType model as one XML element on the context's kXML writer. The element holds
 * a single required fileIDRef text child in the onlineUpdateJobTypes namespace.
 * FileRefTypeSerializer calls this serializer for a file's dependencies, passing a context named
 * "dependencies".
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.DependencyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DependencyTypeSerializer implements IModelSerializer {

    /**
     * Assigned per call from the context; a context carrying another model type fails the cast
     * with a ClassCastException.
     */
    private DependencyType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext)context;
        model = (DependencyType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJobTypes", "http://www.vw.com/mbb/onlineUpdateJobTypes", ctx.name);
        try {
            // Nothing is bound when either the namespace or the prefix is null; otherwise the
            // binding must come before startTag to be declared on this element.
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
            // Without fileIDRef the exception is thrown after the start tag, so the output holds
            // an open element.
            if (model.hasFileIDRef() == false) {
                Log.d(this.getClass().getName(),"Missing required Element fileIDRef");
                throw new SerializerException("Missing required Element fileIDRef");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "fileIDRef");
            // The value goes out as escaped character data.
            writer.text(model.getFileIDRef());
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "fileIDRef");
            // Closing with the context's namespace and name matches the startTag above.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            // The IOException stays attached as the cause of the SerializerException.
            throw new SerializerException(e.getMessage(),e);
        }
        return null;
    }

}
