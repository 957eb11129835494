/*
 * Writes an XML element that takes the caller's name and namespace, may carry an sm-prefixed
 * xsi:type attribute, and has no attributes or children of its own. The output depends only on the
 * context's name, namespace, prefix and xsiType. The method returns null, and writer I/O errors
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OwnerVerificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OwnerVerificationTypeSerializer implements IModelSerializer {
    private OwnerVerificationType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        final KXmlSerializer writer=context.writer;
        final String currentNamespace="http://www.vw.com/mbb/serviceManagement";
        final String currentNamespacePrefix="sm";
        XmlSerializationContext nextContext;

        // The only use of this child context here is to provide the sm prefix and namespace for
        // the extra binding below.
        nextContext= new XmlSerializationContext(context.writer, null, "sm","http://www.vw.com/mbb/serviceManagement", context.name);

        try {
            // Both prefix bindings must come before startTag to be declared on this element. sm is
            // bound as well only when the caller's namespace differs from the sm namespace.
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
                // With a context xsiType of "OwnerVerificationType", the attribute written is
                // type="sm:OwnerVerificationType".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","sm:"+context.xsiType);
            }

            // Closing right after the optional attribute leaves the element with no content.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
