/*
 * Writes a notification rule as a simple XML element whose text is the model's string form, under
 * the element name and namespace given by the caller's context. It has no children and builds no
 * child context. I/O failures from the writer become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.NotificationRuleType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for NotificationRuleTypeSerializer.
 */
public class NotificationRuleTypeSerializer implements IModelSerializer {
    /**
     * Creates a new {@link NotificationRuleType} Serializers.
     */
	public NotificationRuleTypeSerializer() {
	}

    /** 
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        final NotificationRuleType model = (NotificationRuleType) context.model;

        final KXmlSerializer writer = context.writer;

        try {
            // The prefix is bound only if the context carries both prefix and namespace; this
            // serializer declares no namespace of its own.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }

            writer.startTag(context.namespace, context.name);


			if(model.toString() == null) {
				Log.d(getClass().getName(),
					"Missing required element notificationRuleType");
				throw new SerializerException(
					"Missing required element notificationRuleType");
			} else {
				// The element's text content is exactly what toString returns for the model value.
				writer.text(model.toString());
			}

            // Closes with the same namespace and name as the start tag.
            writer.endTag(context.namespace, context.name);
			
            return null;

        } catch (IOException e) {
			// I/O failures are logged and rethrown as SerializerException with the original
			// message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
        }
    }
}
