/*
 * Writes a manifest model as an element named by the caller, with fileSizes, fileHashes and
 * resourceLink children in that fixed order, all required. The first two are delegated to nested
 * serializers through one shared child context, whose model and name are overwritten before each
 * call. resourceLink is written directly as a text element in this schema's namespace. If any part
 * is missing, the method logs at debug level and throws a SerializerException, which stops output
 * partway through.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.Manifest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes.FileSizesSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ManifestSerializer implements IModelSerializer {

    private Manifest model = null;

    /**
     * Serialize the given model object into a XML tree.
     *
     * @param serializationContext Contains the serialization context.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (Manifest) context.model;
        KXmlSerializer writer = context.writer;
        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse";
        final String currentNamespacePrefix = "onlineUpdateRepairAdviceResponse";
        // Shares the writer, so nested serializers append straight into the element opened below;
        // because it carries this schema's namespace, a nested serializer from this schema skips
        // the extra prefix declaration.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"onlineUpdateRepairAdviceResponse", "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", context.name);

        try {

            if (null != context.namespace && null != context.namespacePrefix) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                // When the enclosing namespace differs, declare this serializer's namespace as well.
                if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // Must come after the setPrefix calls and before the xsi:type attribute, since
            // attributes can only be added to a start tag that was just written.
            writer.startTag(context.namespace, context.name);

            // Attribute xsiType.
            if (null != context.xsiType) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type" , currentNamespacePrefix + ":" + context.xsiType);
            }

            // Element fileSizes.
            if(model.hasFileSizes()) {
                IModelSerializer subSer = new FileSizesSerializer();
                // Model and name are both reassigned before each nested call because nextContext
                // is reused; if name were left unset for fileHashes, that child would be written
                // as fileSizes.
                nextContext.model = model.getFileSizes();
                nextContext.name = "fileSizes";
                subSer.serialize(nextContext);
            } else {
                final String msg = "Missing required Element fileSizes";
                Log.d(getClass().getName(), msg);
                // The start tag and any earlier children are already written when this throws, so
                // the writer holds an unfinished element.
                throw new SerializerException(msg);
            }

            // Element fileHashes.
            if(model.hasFileHashes()) {
                IModelSerializer subSer = new ManifestFileHashesSerializer();
                nextContext.model = model.getFileHashes();
                nextContext.name = "fileHashes";
                subSer.serialize(nextContext);
            } else {
                final String msg = "Missing required Element fileHashes";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // Element resourceLink.
            if (model.hasResourceLink()) {
                // Written after both nested elements, so the children appear as fileSizes,
                // fileHashes, resourceLink.
                writer.startTag(currentNamespace, "resourceLink");
                writer.text(model.getResourceLink());
                writer.endTag(currentNamespace, "resourceLink");
            } else {
                final String msg = "Missing required Element resourceLink";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // The namespace and name must match the startTag above for the pull serializer to
            // close the element.
            writer.endTag(context.namespace, context.name);

            return null;

        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
