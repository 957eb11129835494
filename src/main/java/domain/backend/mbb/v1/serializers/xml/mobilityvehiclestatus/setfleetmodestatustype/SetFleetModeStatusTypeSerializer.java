/*
 * Writes a fleet-mode status value as a text-only XML element whose namespace, prefix and name all
 * come from the caller's context. The element text is the model's toString(). The
 * acknowledge-request and job serializers call this for their status child, sharing their writer
 * so the element nests inside theirs.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodestatustype;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetFleetModeStatusTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        SetFleetModeStatusType model = (SetFleetModeStatusType) context.model;
        KXmlSerializer writer = context.writer;
            
        try {
            // No namespace of its own is bound here; only the caller's prefix is registered, and
            // only when both prefix and namespace are given.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }
            writer.startTag(context.namespace, context.name);

            // This check comes after startTag, so when it fails the opened element stays unclosed
            // in the writer.
            if (model.toString() == null) {
                Log.d(this.getClass().getName(), "Missing required element " + "setFleetModeStatusType");
                throw new SerializerException("Missing required element " + "setFleetModeStatusType");
            }
            // The element content is the model's string form; a model whose toString() returns "X"
            // gives <status>X</status> when the caller's name is status.
            writer.text((model).toString());
    
            writer.endTag(context.namespace, context.name);
    
        } catch (IOException ioException) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
            // I/O errors are logged and wrapped, with the cause preserved.
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        return null;
    }
}
