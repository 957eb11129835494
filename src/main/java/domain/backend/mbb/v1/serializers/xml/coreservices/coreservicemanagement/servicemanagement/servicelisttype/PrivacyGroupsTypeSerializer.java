/*
 * Writes a privacy-groups container element and hands each contained privacy group to
 * PrivacyGroupTypeSerializer, which writes it as a text element. The container has no attributes
 * apart from an optional xsi:type. A single child context bound to the "sm" prefix is reused for
 * every child, and writer I/O errors are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class PrivacyGroupsTypeSerializer implements IModelSerializer {

    /**
     * Overwritten by each serialize call, so one instance serves one call at a time.
     */
    private PrivacyGroupsType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;

        this.model = (PrivacyGroupsType)context.model;

        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Shared by all children; only its model and name are changed between calls, and the name
        // is always "privacyGroup".
        XmlSerializationContext nextContext = new XmlSerializationContext(
            context.writer,
            null,
            "sm",
            "http://www.vw.com/mbb/serviceManagement",
            context.name
        );

        try {
            // Bindings must precede startTag; "sm" is added only when the caller's namespace
            // differs, so the privacyGroup children resolve in the service-management namespace.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);

            // Must come right after startTag and before any child; the value is "sm:" followed by
            // the given type name.
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm" + ":" + context.xsiType);
            }

            // Without privacy groups the container is still written, as an empty element;
            // otherwise items are written in list order with a new serializer per item.
            if (model.hasPrivacyGroup()) {
                List elementList = model.getPrivacyGroup();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    nextContext.model = (PrivacyGroupType)itr.next();
                    nextContext.name = "privacyGroup";
                    IModelSerializer privacyGroupSerializer = new PrivacyGroupTypeSerializer();
                    privacyGroupSerializer.serialize(nextContext);
                }
            }

            // Not reached if a child throws, which leaves the container open.
            writer.endTag(context.namespace, context.name);

        } catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
