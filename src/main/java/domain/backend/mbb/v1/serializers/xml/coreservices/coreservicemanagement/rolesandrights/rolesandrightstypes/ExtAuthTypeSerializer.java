/*
 * Writes one external authentication type value as an XML element with text content. The element
 * is named and namespaced by the caller's context. The prefix is bound if the parent gave one,
 * then the start tag, the value's string form and the end tag are emitted in sequence.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ExtAuthTypeSerializer implements IModelSerializer {

	@Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        ExtAuthType model = (ExtAuthType)ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Must run before startTag, since kXML applies prefix bindings to the element
                // opened next.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);
            }

            // Namespace and name are taken from the context, not fixed here; the caller chooses
            // the element.
            writer.startTag(ctx.namespace, ctx.name);
            // The element text is the model's toString; a null string is rejected as a missing
            // required element.
            if(model.toString()!= null)
                writer.text(model.toString());
            else
             {
            	Log.d(getClass().getName(), "Missing required element extAuthType");
                // Thrown after startTag, so the element is left without its end tag in the writer.
                throw new SerializerException("Missing required element extAuthType");
            }
            writer.endTag(ctx.namespace, ctx.name);

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // Always null; results are written to the shared writer.
        return null;
    }

}
