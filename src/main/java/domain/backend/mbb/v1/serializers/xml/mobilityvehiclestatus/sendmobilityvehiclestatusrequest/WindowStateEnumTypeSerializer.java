/*
 * Writes a window-state enumeration value as a single element whose text is the model's
 * toString(). The element name, namespace and prefix come from the caller's context, and there is
 * no nested content. Writer I/O errors are logged and rethrown as SerializerException; the method
 * always returns null.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateEnumType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowStateEnumTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;
        WindowStateEnumType model = (WindowStateEnumType) ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {

            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }

            writer.startTag(ctx.namespace, ctx.name);
            // This check runs after startTag, so when toString() yields null the open start tag is
            // already in the output when the exception is thrown.
            if (model.toString() == null) {

                // required element
                Log.d(getClass().getName(), "Missing required element windowStateEnumType");
                throw new SerializerException("Missing required element windowStateEnumType");
            }

            // The enumeration's string form is written unchanged as the element text, so any
            // change to toString() changes the XML value.
            writer.text(model.toString());
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
