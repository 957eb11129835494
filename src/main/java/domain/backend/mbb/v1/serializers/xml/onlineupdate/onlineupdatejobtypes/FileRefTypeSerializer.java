/*
 * Writes a FileRefType model as one XML element on the context's kXML writer. Its children come in
 * a fixed order: an optional dependencies element produced by DependencyTypeSerializer, then
 * filesize, an optional hash, id, type and version. Each required field is checked just before it
 * is written, so a missing one stops the output after the earlier children. The child context is
 * reused for the nested serializer and shares the writer, so the dependency element nests inside
 * this one.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FileRefTypeSerializer implements IModelSerializer {

    private FileRefType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext)context;
        model = (FileRefType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJobTypes", "http://www.vw.com/mbb/onlineUpdateJobTypes", ctx.name);
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                // When the parent namespace is not onlineUpdateJobTypes, that prefix is bound too
                // for the child elements below.
                if (!ctx.namespace.equals("http://www.vw.com/mbb/onlineUpdateJobTypes")) {
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", "onlineUpdateJobTypes:" + ctx.xsiType);
            }
            // Only one dependencies element is written, holding the single model that
            // getDependencies returns; DependencyTypeSerializer then requires its fileIDRef.
            if (model.hasDependencies()) {
                IModelSerializer dependenciesSerializer = new DependencyTypeSerializer();
                childContext.model = model.getDependencies();
                // The name is set here because the child writes its start tag from the context
                // name.
                childContext.name = "dependencies";

                // A SerializerException from the dependency, such as one for a missing fileIDRef,
                // propagates without being wrapped.
                dependenciesSerializer.serialize(childContext);
            }
            if (model.hasFilesize() == false) {
                Log.d(this.getClass().getName(),"Missing required Element filesize");
                throw new SerializerException("Missing required Element filesize");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "filesize");
            // Filesize is a long written in decimal, so 1048576 is written as
            // <filesize>1048576</filesize>.
            writer.text(Long.toString(model.getFilesize()));
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "filesize");

            // Hash is optional and is left out entirely when unset.
            if (model.hasHash()) {
                writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "hash");
                writer.text(model.getHash());
                writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "hash");
            }
            // A missing id fails after dependencies, filesize and any hash have already been
            // written.
            if (model.hasId() == false) {
                Log.d(this.getClass().getName(),"Missing required Element id");
                throw new SerializerException("Missing required Element id");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "id");
            writer.text(model.getId());
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "id");
            if (model.hasType() == false) {
                Log.d(this.getClass().getName(),"Missing required Element type");
                throw new SerializerException("Missing required Element type");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "type");
            writer.text(model.getType());
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "type");
            // Version is the last check; when it passes, the element is complete and is closed
            // below.
            if (model.hasVersion() == false) {
                Log.d(this.getClass().getName(),"Missing required Element version");
                throw new SerializerException("Missing required Element version");
            }

            writer.startTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "version");
            writer.text(model.getVersion());
            writer.endTag("http://www.vw.com/mbb/onlineUpdateJobTypes", "version");
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            // The cause keeps the writer's IOException for callers.
            throw new SerializerException(e.getMessage(),e);
        }
        return null;
    }

}
