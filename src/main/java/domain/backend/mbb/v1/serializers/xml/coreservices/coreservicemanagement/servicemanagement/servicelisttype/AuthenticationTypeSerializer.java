/*
 * Writes one service authentication element made only of attributes: the required authLevel and
 * scope, plus an optional xsi:type, with no child elements. A missing required attribute ends the
 * call with a SerializerException after the start tag has been written, and writer I/O errors are
 * wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Defines the service authentication
 *
 */
public class AuthenticationTypeSerializer implements IModelSerializer 
{
    private AuthenticationType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (AuthenticationType) ctx.model;
        KXmlSerializer ser = ctx.writer;
        String namespace = "http://www.vw.com/mbb/serviceManagement";
        String namespacePrefix = "sm";
        XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", ctx.name);
        try {
            // Bindings precede startTag so the writer declares them on this element. The sm prefix
            // is added only when the caller's namespace differs from it.
            if(ctx.namespace != null && ctx.namespacePrefix != null) {
                ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(namespace)) {
                    ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            ser.startTag(ctx.namespace, ctx.name);
            // authLevel takes the string form of the level value and, like scope, is qualified
            // with the sm namespace. Every attribute is written between startTag and endTag with
            // nothing else in between, since the writer accepts attributes only right after
            // startTag.
            if (model.hasAuthLevel()) {
                ser.attribute(nextContext.namespace, "authLevel", model.getAuthLevel().toString());
            } else {
                Log.d(getClass().getName(), "Missing required attribute authLevel");
                throw new SerializerException("Missing required attribute authLevel");
            }
            if (model.hasScope()) {
                ser.attribute(nextContext.namespace, "scope", model.getScope());
            } else {
                Log.d(getClass().getName(), "Missing required attribute scope");
                throw new SerializerException("Missing required attribute scope");
            }
            // For example, an xsiType of "Foo" gives "sm:Foo".
            if(ctx.xsiType != null) {
                ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm").append(":").append(ctx.xsiType).toString());
            }
            ser.endTag(ctx.namespace, ctx.name);
            return null;
        } catch(IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
