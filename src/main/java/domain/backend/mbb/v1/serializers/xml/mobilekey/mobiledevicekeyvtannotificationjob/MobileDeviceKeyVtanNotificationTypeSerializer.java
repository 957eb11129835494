/*
 * Writes a MobileDeviceKeyVtanNotificationType as an XML element whose single required child,
 * ttlVtanNotification, holds the string returned by DatatypeHandler.calendarToXsDateTime. The
 * outer element's name and namespace come from the incoming context, while the child is written in
 * the model's own namespace. The method returns null; its result is what reaches the shared
 * KXmlSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvtannotificationjob;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileDeviceKeyVtanNotificationTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of each call and kept on the instance afterwards.
     */
    private MobileDeviceKeyVtanNotificationType model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (MobileDeviceKeyVtanNotificationType) xmlContext.model;
        KXmlSerializer xmlSerializer = xmlContext.writer;

        // Child elements use the namespace of the complexType, not the one possibly set by the enclosing element
        final String modelNamespace = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
        final String modelNamespacePrefix = "mobileDeviceKeyVtanNotificationJob";
        // Built with a null model; here it only supplies the model prefix and namespace for the
        // binding below.
        XmlSerializationContext modelContext = new XmlSerializationContext(xmlContext.writer, null, modelNamespacePrefix, modelNamespace, xmlContext.name);

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                
                // Binds the model prefix only when the caller's namespace is a different one, so a
                // single namespace is not declared under two prefixes.
                if (!xmlContext.namespace.equals(modelNamespace)) {
                    xmlSerializer.setPrefix(modelContext.namespacePrefix, modelContext.namespace);
                }
            }
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);
            if (xmlContext.xsiType != null) {
                // For xsiType "T" the attribute value is "mobileDeviceKeyVtanNotificationJob:T",
                // always using the model prefix.
                xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", modelNamespacePrefix + ":" + xmlContext.xsiType);
            }
            
            // A missing timestamp aborts with SerializerException after the outer start tag has
            // already been written.
            if (model.hasTtlVtanNotification()) {
                xmlSerializer.startTag(modelNamespace, "ttlVtanNotification");
                String strValue = DatatypeHandler.calendarToXsDateTime(model.getTtlVtanNotification());
				xmlSerializer.text(strValue);
                xmlSerializer.endTag(modelNamespace, "ttlVtanNotification");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element ttlVtanNotification");
                throw new SerializerException("Missing required Element ttlVtanNotification");
            }

            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Wraps the writer's IOException so callers only ever see SerializerException, with
            // the original message and cause.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
