/*
 * Emits a role status value as a single XML element containing its string form. Name, namespace
 * and prefix are taken from the caller's context. The sequence is fixed: bind the prefix if one is
 * given, open the element, write the text, then close the element with the same namespace and
 * name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RoleStatusTypeSerializer implements IModelSerializer {

	@Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        RoleStatusType model = (RoleStatusType)ctx.model;
        KXmlSerializer writer = ctx.writer;

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Comes before startTag because pending prefix bindings attach to the next opened
                // element.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);
            }

            // This start tag and the end tag below must use identical namespace and name for the
            // writer to pair them.
            writer.startTag(ctx.namespace, ctx.name);
            // The text comes from toString; a null there is reported as a missing required
            // element.
            if(model.toString()!= null)
                writer.text(model.toString());
            else
             {
            	Log.d(getClass().getName(), "Missing required element roleStatusType");
                // The exception leaves the element opened but not closed, and any further output
                // is the caller's concern.
                throw new SerializerException("Missing required element roleStatusType");
            }
            writer.endTag(ctx.namespace, ctx.name);

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        // Returns null; the XML is produced only as a side effect on the writer.
        return null;
    }

}
