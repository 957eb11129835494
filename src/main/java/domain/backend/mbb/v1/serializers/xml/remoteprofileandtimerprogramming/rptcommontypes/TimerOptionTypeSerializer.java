/*
 * Writes a TimerOptionType as one XML element whose text is the model's string form, with the
 * element name and namespace taken from the context. It declares the context prefix, opens the
 * element, writes the text and closes it. A null string aborts with SerializerException, and
 * writer IOExceptions are logged and rethrown wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerOptionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerOptionTypeSerializer implements IModelSerializer {
    
    public TimerOptionTypeSerializer() {
    }
    
    public Object serialize(SerializationContext arg) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) arg;
        TimerOptionType model = (TimerOptionType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        
        try {
            // The prefix is bound only when both namespace and prefix are set, and it must be
            // declared before startTag so the binding lands on this element.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }
            writer.startTag(ctx.namespace, ctx.name);

            if (model.toString() != null) {
                writer.text(model.toString());
            } else {
                Log.d(this.getClass().getName(), "Missing required element timerOptionType");
                throw new SerializerException("Missing required element timerOptionType");
            }
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // Output goes straight to the shared writer, so the return value is always null.
        return null;
    }
}
