/*
 * Writes a status-reason enumeration value as a single element whose text is the model's
 * toString(). The element name, namespace and prefix come from the caller's context. There is no
 * nested content, so no child context is built. Writer I/O errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StatusReasonTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;
        StatusReasonType model = (StatusReasonType) ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {

            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }

            writer.startTag(ctx.namespace, ctx.name);
            // This check runs after startTag, so when toString() yields null the start tag is
            // already written when the exception is thrown.
            if (model.toString() == null) {

                // required element
                Log.d(getClass().getName(), "Missing required element statusReasonType");
                throw new SerializerException("Missing required element statusReasonType");
            }

            // The enumeration's toString() is written as-is, so changing its string form changes
            // the XML value. The method returns null in every case.
            writer.text(model.toString());
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
