/*
 * Writes the job element as an empty tag, named and namespaced from the caller's context, carrying
 * at most an xsi:type attribute. The model is cast and stored but adds no content. Namespace
 * prefixes are bound in the same way as in the wrapper serializer before the start tag is written.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * The serializer for the {@link VkmsDlcUpdateJobType} model.
 */
public class VkmsDlcUpdateJobTypeSerializer implements IModelSerializer {

    private VkmsDlcUpdateJobType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (VkmsDlcUpdateJobType) xmlContext.model;

        KXmlSerializer xmlSerializer = xmlContext.writer;

        final String elementNamespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
        final String elementNamespacePrefix = "vkmsDlcUpdateJob";

        // Used only to supply the job prefix and namespace for the second prefix binding.
        final XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer,
                null, elementNamespacePrefix, elementNamespace, xmlContext.name);

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                if (!xmlContext.namespace.equals(elementNamespace)){
                    xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);

                }
            }

            // Prefix bindings must come before this call to apply to this tag. Any attribute must
            // be written after it and before endTag closes the element.
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);
            if(xmlContext.xsiType != null)
            {
                // The type name is qualified with the job prefix, so an xsiType of "X" gives the
                // value "vkmsDlcUpdateJob:X".
                xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", elementNamespacePrefix + ":" + xmlContext.xsiType);
            }
            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
	        // I/O failures from the writer are logged and rethrown as SerializerException with the
	        // cause kept.
	        Log.e(getClass().getName(), "I/O error while serializing", e);
	        throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
