/*
 * Writes the outer wrapper for an update job by binding namespace prefixes, then handing its one
 * required inner job to VkmsDlcUpdateJobTypeSerializer, which writes the element itself. A child
 * context carries the same writer and element name, but with the job namespace and prefix. No tag
 * is opened here, so the prefix bindings made first take effect on the inner serializer's start
 * tag.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.MbbInternalVkmsDlcUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * The serializer for the {@link MbbInternalVkmsDlcUpdateJob} model.
 */
public class MbbInternalVkmsDlcUpdateJobSerializer implements IModelSerializer {

    private MbbInternalVkmsDlcUpdateJob model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (MbbInternalVkmsDlcUpdateJob) xmlContext.model;

        KXmlSerializer xmlSerializer = xmlContext.writer;

        final String elementNamespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
        final String elementNamespacePrefix = "vkmsDlcUpdateJob";

        // Keeps the caller's element name, so the inner element is written under that name in the
        // job namespace. Its model is assigned only once the job is known to be present.
        final XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer,
                null, elementNamespacePrefix, elementNamespace, xmlContext.name);

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // The job prefix is also bound, but only when it names a different namespace from
                // the caller's.
                if (!xmlContext.namespace.equals(elementNamespace)){
                    xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);

                }
            }

            //Element: vkmsDlcUpdateJob
            if (model.hasVkmsDlcUpdateJob()) {
                IModelSerializer vkmsDlcUpdateJobSerializer = new VkmsDlcUpdateJobTypeSerializer();
                childContext.model = model.getVkmsDlcUpdateJob();
                vkmsDlcUpdateJobSerializer.serialize(childContext);
            }
            else
            {
                // A missing job aborts before any tag has been written.
                Log.d(getClass().getName(), "Missing required Element vkmsDlcUpdateJob");
                throw new SerializerException("Missing required Element vkmsDlcUpdateJob");
            }
        } catch (IOException e) {
	        // Writer I/O errors are logged and rethrown as SerializerException, keeping the
	        // original cause.
	        Log.e(getClass().getName(), "I/O error while serializing", e);
	        throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
