/*
 * Writes a CallAbortedByUserType model as one XML element through the KXmlSerializer from the
 * incoming XmlSerializationContext. After opening the element under the caller's namespace and
 * name, serialize adds the optional automaticAbortTimeout and callDuration attributes and then an
 * optional xsi:type attribute. It passes the required callType to CallTypeSerializer through a
 * child context bound to the coreServiceVoice namespace, and closes the element. A missing
 * callType or an I/O failure ends the call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer of data type coreServiceVoice:CallAbortedByUserType.
 */
public class CallAbortedByUserTypeSerializer implements IModelSerializer {
    
    /** XML model. */
    private CallAbortedByUserType model = null;
    
    /**
     * Default constructor.
     */
    public CallAbortedByUserTypeSerializer() {
    }
    
    /**
     * {@inheritDoc}
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        // Kept in an instance field and overwritten on every call.
        model = (CallAbortedByUserType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        final String declaredNamespace = "http://www.vw.com/mbb/coreServiceVoice";
        final String declaredNamespacePrefix = "coreServiceVoice";
        // The child context starts with no model; its model and name are filled in just before
        // CallTypeSerializer runs.
        XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, declaredNamespacePrefix, declaredNamespace, ctx.name);
        
        try {
            // -- write opening tag including attributes
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                // The coreServiceVoice prefix is bound again only when the caller's namespace
                // differs from it; when they match, the first binding already serves the child
                // element.
                if (!ctx.namespace.equals(declaredNamespace)) {
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            
            // -- write optional XML Attributes
            if (model.hasAutomaticAbortTimeout()) {
                // Attributes must follow startTag directly, before any child element, so both
                // optional attributes are written here. They are qualified with the
                // coreServiceVoice namespace, and String.valueOf turns a timeout of 30 into the
                // text 30.
                writer.attribute(subCtx.namespace, "automaticAbortTimeout", String.valueOf(model.getAutomaticAbortTimeout()));
            }
            if (model.hasCallDuration()) {
                // An absent callDuration leaves no attribute at all rather than an empty one.
                writer.attribute(subCtx.namespace, "callDuration", String.valueOf(model.getCallDuration()));
            }
            
            // -- write xsi:type Attribute if necessary
            if (ctx.xsiType != null) {
                // Written after the optional attributes, still before any child content, with the
                // type name prefixed as coreServiceVoice:T.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", declaredNamespacePrefix + ":" + ctx.xsiType);
            }
            
            // -- write enclosed elements
            // -- write opening Tag, value and closing Tag of field callType
            if (!model.hasCallType()) {
                Log.d(getClass().getName(), "Missing required Element callType");
                // By this point the start tag and any attributes are already written. This
                // exception bypasses the IOException handler and reaches the caller as is.
                throw new SerializerException("Missing required Element callType");
            }
            IModelSerializer callTypeModelSerializer = new CallTypeSerializer();
            subCtx.model = model.getCallType();
            subCtx.name = "callType";
            // CallTypeSerializer writes the full callType element to the shared writer, using the
            // name set just above.
            callTypeModelSerializer.serialize(subCtx);
            
            // -- write closing tag
            writer.endTag(ctx.namespace, ctx.name);
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The I/O error is logged, then wrapped with its message and cause kept.
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
