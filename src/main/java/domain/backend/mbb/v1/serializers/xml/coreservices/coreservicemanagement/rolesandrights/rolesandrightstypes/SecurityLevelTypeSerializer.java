/*
 * Serializes a security level value into a single XML element with text content. The element's
 * name and namespace come from the caller's context, and the parent's prefix is bound when it is
 * given. After the binding, the start tag, the value's toString text and the end tag are written
 * in order.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityLevelTypeSerializer implements IModelSerializer {

	@Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        SecurityLevelType model = (SecurityLevelType)ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Bindings must be registered before startTag, because the writer applies them to
                // the next element it opens.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);
            }

            // Name and namespace come from the context, so the parent determines how this value is
            // labelled.
            writer.startTag(ctx.namespace, ctx.name);
            // The value's toString supplies the text; a null result counts as missing required
            // data.
            if(model.toString()!= null)
                writer.text(model.toString());
            else
             {
            	Log.d(getClass().getName(), "Missing required element securityLevelType");
                // Thrown after the start tag, so the element is not closed in the writer.
                throw new SerializerException("Missing required element securityLevelType");
            }
            writer.endTag(ctx.namespace, ctx.name);

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Wraps writer I/O failures in SerializerException after logging them.
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

}
