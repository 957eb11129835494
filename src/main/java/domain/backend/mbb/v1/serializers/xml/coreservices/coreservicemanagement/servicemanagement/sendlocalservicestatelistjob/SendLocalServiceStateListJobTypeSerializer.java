/*
 * Writes an empty send-local-service-state-list job element. It binds prefixes, opens the element
 * named in the context, optionally adds xsi:type, and closes the element at once with no child
 * content. Like its sibling serializers, it returns null and turns writer I/O failures into a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Send Local Service State List Job Definition
 *
 */
public class SendLocalServiceStateListJobTypeSerializer implements IModelSerializer 
{
    private SendLocalServiceStateListJobType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (SendLocalServiceStateListJobType) ctx.model;
        KXmlSerializer ser = ctx.writer;
        String namespace = "http://www.vw.com/mbb/sendLocalServiceStateListJob";
        String namespacePrefix = "sendLocalServiceStateListJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null, "sendLocalServiceStateListJob", "http://www.vw.com/mbb/sendLocalServiceStateListJob", ctx.name);
        try {
            // The caller's prefix is bound only when both the prefix and the namespace are set.
            // This type's own prefix is added only when the caller's namespace differs from it,
            // and both bindings have to precede startTag.
            if(ctx.namespace != null && ctx.namespacePrefix != null) {
                ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(namespace)) {
                    ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            ser.startTag(ctx.namespace, ctx.name);
            // For example, an xsiType of "Foo" becomes "sendLocalServiceStateListJob:Foo". The
            // attribute has to follow startTag directly.
            if(ctx.xsiType != null) {
                ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sendLocalServiceStateListJob").append(":").append(ctx.xsiType).toString());
            }
            ser.endTag(ctx.namespace, ctx.name);
            return null;
        } catch(IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
