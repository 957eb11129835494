/*
 * Writes a privacy-group value as a single text-only element named by the context, using the
 * model's toString value as the text.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PrivacyGroupTypeSerializer implements IModelSerializer {


    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;

        PrivacyGroupType model = (PrivacyGroupType)context.model;

        KXmlSerializer writer = context.writer;

        try {
            // A prefix is bound only when the context supplies both namespace and prefix; called
            // from PrivacyGroupsTypeSerializer, it gets "sm" and yields an sm:privacyGroup
            // element.
            if (context.namespace == null || context.namespacePrefix == null) {
            } else {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }
            writer.startTag(context.namespace, context.name);
            // The null check runs after startTag, so a null string throws SerializerException with
            // the element already open in the writer.
            if (model.toString() != null) {
                writer.text(model.toString());
            } else {
                Log.d(this.getClass().getName(), "Missing required element " + "privacyGroupType");
                throw new SerializerException("Missing required element " + "privacyGroupType");
            }
            writer.endTag(context.namespace, context.name);

        } catch(IOException e) {

            // The IOException is logged and rethrown wrapped, keeping it as the cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
