/*
 * Writes a role type value as one XML element whose text is the value's toString. The caller's
 * context provides the element name and namespace, and an optional prefix. The prefix is bound
 * first, followed by the start tag, the text and the end tag.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RoleTypeSerializer implements IModelSerializer {

	@Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        RoleType model = (RoleType)ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Runs only when both the parent's namespace and prefix are set, and before
                // startTag so that the binding applies.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);
            }

            // The element name is supplied by the parent, not fixed by this type.
            writer.startTag(ctx.namespace, ctx.name);
            // A null string form is handled as a missing required value rather than written as
            // empty text.
            if(model.toString()!= null)
                writer.text(model.toString());
            else
             {
            	Log.d(getClass().getName(), "Missing required element roleType");
                // The start tag is already out when this is thrown; the matching end tag is
                // skipped.
                throw new SerializerException("Missing required element roleType");
            }
            writer.endTag(ctx.namespace, ctx.name);

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // Output lives in the shared writer; nothing useful is returned.
        return null;
    }

}
