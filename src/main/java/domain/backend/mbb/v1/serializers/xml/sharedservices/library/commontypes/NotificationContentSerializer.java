/*
 * Writes a NotificationContent model as one XML element whose only content is the model's string
 * form, using the writer, namespace, prefix and element name carried in the context. The context
 * must be an XmlSerializationContext holding a NotificationContent, or the casts throw
 * ClassCastException. Nothing is returned; all output goes to the shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.NotificationContent;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is a Serializer class for the NotificationContent object<br>
 *
 */
public class NotificationContentSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        NotificationContent model = (NotificationContent)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;

        try {
            // The prefix is bound only when both namespace and prefix are set, and the binding has
            // to come before startTag because the writer applies it to the next start tag it
            // opens.
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null)
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);
            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);

            // This check runs after startTag, so when it fails the writer already holds this
            // element's opening tag.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(), "Missing required element notificationContent");
				throw new SerializerException("Missing required element notificationContent");
            }
			serializer.text(model.toString());
            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            // Writer I/O failures are logged and rethrown as SerializerException with the cause
            // kept, so callers handle one exception type.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The return value is always null; the result is what was written to the writer.
        return null;
    }
}
