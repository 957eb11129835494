/*
 * Writes a NetworkError enumeration value as a single XML element whose text is the value's
 * toString() result. The namespace, prefix and element name are taken from the supplied
 * XmlSerializationContext. CallAbortedByNetworkErrorTypeSerializer calls it with the
 * coreServiceVoice namespace and the element name networkError.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.NetworkError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer of data type coreServiceVoice:NetworkError.  Supported enumeration class <code>domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.NetworkError</code>.
 */
public class NetworkErrorSerializer implements IModelSerializer {
    
    /**
     * Default constructor.
     */
    public NetworkErrorSerializer() {
    }
    
    /**
     * {@inheritDoc}
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        NetworkError model = (NetworkError) ctx.model;
        KXmlSerializer writer = ctx.writer;
        
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Only the caller's prefix is bound, since the element contains text alone and
                // needs no further namespace.
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }
            writer.startTag(ctx.namespace, ctx.name);
            // The check follows startTag, so the start tag has been written when this throws. This
            // SerializerException is not caught by the IOException handler.
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element networkError");
                throw new SerializerException("Missing required element networkError");
            }
            // A constant whose toString() returns ABC becomes the element text ABC.
            writer.text(model.toString());
            writer.endTag(ctx.namespace, ctx.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The I/O error is logged, then rethrown as SerializerException with the original
            // cause.
            throw new SerializerException(e.getMessage(), e);
        }
        
    }
    
}
