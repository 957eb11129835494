/*
 * Writes a CallType enumeration value as a single XML element whose text is the value's toString()
 * result. The namespace, prefix and element name all come from the supplied
 * XmlSerializationContext. The parent serializers in this package call it with the
 * coreServiceVoice namespace and the element name callType.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer of data type coreServiceVoice:CallType.  Supported enumeration class <code>domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType</code>.
 */
public class CallTypeSerializer implements IModelSerializer {
    
    /**
     * Default constructor.
     */
    public CallTypeSerializer() {
    }
    
    /**
     * {@inheritDoc}
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        CallType model = (CallType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Only the caller's prefix is bound, because this element holds only text and has
                // no children in another namespace.
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }
            writer.startTag(ctx.namespace, ctx.name);
            // The check comes after startTag, so the start tag is already written when this
            // throws. The SerializerException is not caught by the IOException handler.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element callType");
                throw new SerializerException("Missing required element callType");
            }
            // A constant whose toString() returns ABC is written as the text ABC between the start
            // and end tags.
            writer.text(model.toString());
            writer.endTag(ctx.namespace, ctx.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O failures are logged and rethrown as SerializerException with the cause attached.
            throw new SerializerException(e.getMessage(), e);
        }
        
    }
    
}
