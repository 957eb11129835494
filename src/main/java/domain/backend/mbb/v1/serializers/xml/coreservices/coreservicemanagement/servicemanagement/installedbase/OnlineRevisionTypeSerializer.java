/*
 * Writes an OnlineRevisionType model as one XML element using the kXML writer carried by the
 * context. The element takes the caller's name and namespace, may carry an xsi:type attribute, and
 * holds a single required rev child in the sm namespace. The caller fills in the writer, model,
 * element name and namespace fields of the context. The method writes the element and returns
 * null. A model without rev, or any I/O failure from the writer, ends in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OnlineRevisionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OnlineRevisionTypeSerializer implements IModelSerializer {
    private OnlineRevisionType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (OnlineRevisionType)context.model;
        final KXmlSerializer writer=context.writer;
        final String currentNamespace="http://www.vw.com/mbb/serviceManagement";
        final String currentNamespacePrefix="sm";
        XmlSerializationContext nextContext;

        // This is a child context bound to the sm prefix and namespace. Here it only supplies the
        // prefix pair declared below, because rev is written directly on the writer rather than by
        // another serializer.
        nextContext= new XmlSerializationContext(context.writer, null, "sm","http://www.vw.com/mbb/serviceManagement", context.name);

        try {
            // Prefixes must be bound before startTag so that their declarations land on this
            // element. When the caller's namespace is not the sm one, sm is bound as well so the
            // rev child can be prefixed.
            if(context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            //SerializeRootelement
            writer.startTag(context.namespace, context.name);

            //serialize xsi:type
            if(context.xsiType!=null) {
                // The value gets the sm: prefix, so a context xsiType of "OnlineRevisionType"
                // gives type="sm:OnlineRevisionType".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","sm:"+context.xsiType);
            }

            //check and serialize required rev element
            if(!model.hasRev()) {
                Log.d(this.getClass().getName(), "Missing required Element rev");
                throw new SerializerException("Missing required Element rev");
            }
            // rev is a text-only child in the sm namespace. Its content is whatever getRev
            // returns, written between its own start and end tags.
            writer.startTag(currentNamespace, "rev");
            writer.text(model.getRev());
            writer.endTag(currentNamespace,"rev");

            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            // Writer I/O errors are turned into SerializerException, keeping the cause, so callers
            // handle one exception type. The missing-rev SerializerException above is not caught
            // here and passes straight out.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
