/*
 * Writes a single element whose text is the activation status model's string form, under the
 * element name and namespace given by the caller's context. It binds the caller's prefix only when
 * both prefix and namespace are set, opens the element and rejects a null string form with a
 * SerializerException. It then writes the text and closes the element.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncsetstatusjob;

import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncActivationStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncActivationStatusTypeSerializer implements IModelSerializer {

    public PncActivationStatusTypeSerializer() {

    }

    public Object serialize(SerializationContext ctx) throws SerializerException {

        XmlSerializationContext context = (XmlSerializationContext) ctx;

        PncActivationStatusType model = (PncActivationStatusType) context.model;

        KXmlSerializer writer = context.writer;

        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }
            writer.startTag(context.namespace, context.name);
            // The start tag is already written when this check fails, so a rejected value stops
            // serialization with the element open in the writer.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(), "Missing required element pncActivationStatusType");
                throw new SerializerException("Missing required element pncActivationStatusType");
            }

            writer.text(model.toString());
            writer.endTag(context.namespace, context.name);

            return null;
        } catch (IOException e) {
            // Writer I/O failures are rewrapped so that callers handle only SerializerException.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
