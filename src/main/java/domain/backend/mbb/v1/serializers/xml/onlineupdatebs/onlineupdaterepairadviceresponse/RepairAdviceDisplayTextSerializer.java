/*
 * Writes a display-text model as a single element with a required language attribute and required
 * text content, under the element name the caller puts in the context. After binding prefixes, it
 * opens the tag and writes language and then the optional xsi:type attribute. It then writes the
 * text and closes the tag. Both attributes must precede the text because the pull serializer
 * rejects attributes once content has started. A missing language or text is logged and thrown as
 * a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceDisplayText;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairAdviceDisplayTextSerializer implements IModelSerializer {

    private RepairAdviceDisplayText model = null;

    /**
     * Serialize the given model object into a XML tree.
     *
     * @param serializationContext Contains the serialization context.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (RepairAdviceDisplayText) context.model;
        KXmlSerializer writer = context.writer;
        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse";
        final String currentNamespacePrefix = "onlineUpdateRepairAdviceResponse";
        // Only its prefix and namespace are used here, for the prefix binding and to qualify the
        // language attribute; no nested serializer is called.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"onlineUpdateRepairAdviceResponse", "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", context.name);

        try {

            if (null != context.namespace && null != context.namespacePrefix) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                // When the enclosing namespace differs, declare this serializer's namespace as well.
                if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            // Attribute language.
            if(model.hasLanguage()) {
                // Qualified with this schema's namespace, so it is written with that namespace's
                // prefix.
                writer.attribute(nextContext.namespace, "language", model.getLanguage());
            } else {
                final String msg = "Missing required attribute language";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // Attribute xsiType.
            if (null != context.xsiType) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type" , currentNamespacePrefix + ":" + context.xsiType);
            }

            // Text content of the element.
            if(model.hasPrimitiveTypeValue()) {
                // The text goes directly inside the element with no wrapper child, giving simple
                // content alongside the attributes.
                writer.text(model.getPrimitiveTypeValue());
            } else {
                final String msg = "Empty TEXT Node in required Element repairAdviceDisplayText";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // Closes the element under the same namespace and name that startTag used.
            writer.endTag(context.namespace, context.name);

            return null;

        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            // Only writer I/O errors are wrapped here, keeping the original as the cause; the
            // missing-value exceptions above pass through as thrown.
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
