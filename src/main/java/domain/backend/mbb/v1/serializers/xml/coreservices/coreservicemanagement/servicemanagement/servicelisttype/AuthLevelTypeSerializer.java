/*
 * Writes an authentication level as a simple element whose text is the model's string form, under
 * the name and namespace the caller supplies.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthLevelType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AuthLevelTypeSerializer implements IModelSerializer 
{
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        AuthLevelType model = (AuthLevelType) ctx.model;
        KXmlSerializer ser = ctx.writer;
        try {
            // Only the caller's prefix is bound here, with no second namespace, since the element
            // holds nothing but text.
            if(ctx.namespace != null && ctx.namespacePrefix != null) {
                ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }
            // The null check tests the string form, so a null model fails earlier with
            // NullPointerException from toString. In either case the start tag is already written
            // when the call aborts.
            ser.startTag(ctx.namespace, ctx.name);            if (model.toString() != null) {
                ser.text(model.toString());
            } else {
                Log.d(getClass().getName(), "Missing required element authLevelType");
                throw new SerializerException("Missing required element authLevelType");
            }

            ser.endTag(ctx.namespace, ctx.name);
            return null;
        } catch(IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
