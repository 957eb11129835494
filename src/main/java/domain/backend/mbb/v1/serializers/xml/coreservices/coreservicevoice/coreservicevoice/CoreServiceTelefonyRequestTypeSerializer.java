/*
 * Writes a CoreServiceTelefonyRequestType model as one XML element through the KXmlSerializer
 * carried by the incoming XmlSerializationContext. serialize opens the element under the caller's
 * namespace and name and adds an optional xsi:type attribute. It then passes the required callType
 * value to CallTypeSerializer through a child context bound to the coreServiceVoice namespace, and
 * closes the element. A missing callType or an I/O failure ends the call with a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer of data type coreServiceVoice:CoreServiceTelefonyRequestType.
 */
public class CoreServiceTelefonyRequestTypeSerializer implements IModelSerializer {
    
    /** XML model. */
    private CoreServiceTelefonyRequestType model = null;
    
    /**
     * Default constructor.
     */
    public CoreServiceTelefonyRequestTypeSerializer() {
    }
    
    /**
     * {@inheritDoc}
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        // Stored in an instance field, so each call replaces the model left by the previous one.
        model = (CoreServiceTelefonyRequestType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        final String declaredNamespace = "http://www.vw.com/mbb/coreServiceVoice";
        final String declaredNamespacePrefix = "coreServiceVoice";
        // The child context starts with no model; the callType value and element name are put into
        // it just before the child serializer runs.
        XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, declaredNamespacePrefix, declaredNamespace, ctx.name);
        
        try {
            // -- write opening tag including attributes
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(declaredNamespace)) {
                    // The coreServiceVoice prefix is bound in addition only when the caller placed
                    // this element in another namespace, so the child element still gets a prefix.
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            
            // -- write xsi:type Attribute if necessary
            if (ctx.xsiType != null) {
                // The xsi:type value is qualified with the coreServiceVoice prefix and must be
                // written before any child content.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", declaredNamespacePrefix + ":" + ctx.xsiType);
            }
            
            // -- write enclosed elements
            // -- write opening Tag, value and closing Tag of field callType
            if (!model.hasCallType()) {
                Log.d(getClass().getName(), "Missing required Element callType");
                // This is thrown after the start tag is written and is not converted by the
                // IOException handler.
                throw new SerializerException("Missing required Element callType");
            }
            IModelSerializer callTypeModelSerializer = new CallTypeSerializer();
            subCtx.model = model.getCallType();
            subCtx.name = "callType";
            // CallTypeSerializer writes the complete callType element, tags and text, to the
            // shared writer.
            callTypeModelSerializer.serialize(subCtx);
            
            // -- write closing tag
            writer.endTag(ctx.namespace, ctx.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O failures are logged and wrapped in SerializerException, keeping the message and
            // cause.
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
