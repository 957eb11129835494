/*
 * Writes one channel value as a single XML element whose text is the value's string form. The
 * element name and namespace come from the caller's context. The optional prefix binding comes
 * first, then the start tag, the text and the end tag, in that order.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ChannelType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChannelTypeSerializer implements IModelSerializer {

	@Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        ChannelType model = (ChannelType)ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // The binding has to precede startTag, because the writer attaches pending prefix
                // bindings to the next element it opens.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);
            }

            // Element name and namespace come from the caller, so the same value type can appear
            // under different element names.
            writer.startTag(ctx.namespace, ctx.name);
            // Uses the model's toString as the element text; a null result is treated as a missing
            // required value.
            if(model.toString()!= null)
                writer.text(model.toString());
            else
             {
            	Log.d(getClass().getName(), "Missing required element channelType");
                // The start tag has already been written when this is thrown, and the end tag is
                // not written.
                throw new SerializerException("Missing required element channelType");
            }
            writer.endTag(ctx.namespace, ctx.name);

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // Output goes to the shared writer, so the return value carries nothing.
        return null;
    }

}
