/*
 * Serializes a permission type value into one XML element whose text is the value's toString. The
 * caller's context supplies the element name, the namespace and an optional prefix. The prefix is
 * bound before the start tag, then the text and the matching end tag follow.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PermissionTypeSerializer implements IModelSerializer {

	@Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        PermissionType model = (PermissionType)ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Bound only when the parent provided both namespace and prefix; otherwise the
                // start tag uses the namespace alone.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);
            }

            // The element name comes from the context, so a parent decides which field this value
            // fills.
            writer.startTag(ctx.namespace, ctx.name);
            // A null string form counts as a missing required value and aborts instead of writing
            // empty text.
            if(model.toString()!= null)
                writer.text(model.toString());
            else
             {
            	Log.d(getClass().getName(), "Missing required element permissionType");
                // Raised after the start tag has been written; no end tag follows for this
                // element.
                throw new SerializerException("Missing required element permissionType");
            }
            writer.endTag(ctx.namespace, ctx.name);

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Writer I/O errors are logged and rethrown as SerializerException with the cause
            // kept.
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

}
