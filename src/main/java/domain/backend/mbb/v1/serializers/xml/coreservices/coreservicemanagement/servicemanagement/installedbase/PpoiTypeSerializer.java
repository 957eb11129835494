/*
 * Writes a PpoiType value as a text-only XML element, using the value's toString() as the content.
 * The element's name and namespace come from the context. Unlike the other serializers here, it
 * binds only the caller's prefix, writes no xsi:type, and creates no child context.
 * PpoiUpdateTypeSerializer calls it with the sm namespace and the name ppoiType.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PpoiTypeSerializer implements IModelSerializer {
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        final PpoiType model = (PpoiType)context.model;
        final KXmlSerializer writer=context.writer;

        try {
            // The prefix is bound before startTag so that its declaration appears on this element.
            if(context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }

            //SerializeRootelement
            writer.startTag(context.namespace, context.name);

            if(model.toString()==null) {
                Log.d(this.getClass().getName(), "Missing required element ppoiType");
                throw new SerializerException("Missing required element ppoiType");
            }
            // Text follows startTag directly with no attributes, so the element holds only the
            // string form of the model.
            writer.text(model.toString());

            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            // Only IOException is rewrapped here. The SerializerException for a null string passes
            // out unchanged.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
