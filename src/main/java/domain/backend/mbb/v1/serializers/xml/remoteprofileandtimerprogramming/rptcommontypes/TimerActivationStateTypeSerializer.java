/*
 * Writes a timer activation state value as one element with text content only. The caller's
 * context supplies the name and namespace, and the model's toString result becomes the text. No
 * xsi:type attribute or nested elements are written, and writer I/O errors are rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActivationStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerActivationStateTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
        TimerActivationStateType model = (TimerActivationStateType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            // The caller's prefix is bound before startTag so that it applies to this element;
            // nothing is bound if the namespace or the prefix is null.
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix,
                    xmlSerializationContext.namespace);
            }

            // Opened before the text so that the value lands inside this element.
            writer.startTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);


            if (model.toString()==null) {
                // log error message
                Log.d(this.getClass().getName(),
                "Missing required element timerActivationStateType");
                throw new SerializerException(
                "Missing required element timerActivationStateType");
            }
            // The XmlSerializer escapes special characters in this text.
            writer.text(model.toString());

            writer.endTag(xmlSerializationContext.namespace,
                xmlSerializationContext.name);
        } catch (IOException e) {
            // log error message
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Output goes only to the shared writer.
        return null;
    }
}
