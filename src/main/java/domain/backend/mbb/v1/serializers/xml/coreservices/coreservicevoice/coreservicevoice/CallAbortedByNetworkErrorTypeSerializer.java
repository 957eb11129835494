/*
 * Writes a CallAbortedByNetworkErrorType model as one XML element through the KXmlSerializer
 * carried by the incoming XmlSerializationContext. serialize opens the element under the caller's
 * namespace and name and adds an optional xsi:type attribute. It then hands the required callType
 * and networkError values, in that order, to CallTypeSerializer and NetworkErrorSerializer through
 * one shared child context bound to the coreServiceVoice namespace, and closes the element. A
 * missing child or an I/O failure ends the call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer of data type coreServiceVoice:CallAbortedByNetworkErrorType.
 */
public class CallAbortedByNetworkErrorTypeSerializer implements IModelSerializer {
    
    /** XML model. */
    private CallAbortedByNetworkErrorType model = null;
    
    /**
     * Default constructor.
     */
    public CallAbortedByNetworkErrorTypeSerializer() {
    }
    
    /**
     * {@inheritDoc}
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        // The model is stored in an instance field, so each call overwrites whatever an earlier
        // call on this serializer left there.
        model = (CallAbortedByNetworkErrorType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        final String declaredNamespace = "http://www.vw.com/mbb/coreServiceVoice";
        final String declaredNamespacePrefix = "coreServiceVoice";
        // A single child context serves both children. It carries the coreServiceVoice prefix and
        // namespace and starts with no model; its model and name are replaced just before each
        // child serializer runs.
        XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, declaredNamespacePrefix, declaredNamespace, ctx.name);
        
        try {
            // -- write opening tag including attributes
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                // Both bindings are set before startTag so they apply to this element. The
                // coreServiceVoice prefix is bound a second time only when this element's own
                // namespace differs, because otherwise the first binding already covers the
                // children.
                if (!ctx.namespace.equals(declaredNamespace)) {
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            
            // -- write xsi:type Attribute if necessary
            if (ctx.xsiType != null) {
                // The type name is qualified with the coreServiceVoice prefix, so an xsiType of T
                // is written as coreServiceVoice:T. Like any attribute, it has to follow startTag
                // before any child content.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", declaredNamespacePrefix + ":" + ctx.xsiType);
            }
            
            // -- write enclosed elements
            // -- write opening Tag, value and closing Tag of field callType
            if (!model.hasCallType()) {
                // This check runs after the start tag is written. The SerializerException thrown
                // here is not caught by the IOException handler below, so it reaches the caller
                // unchanged.
                Log.d(getClass().getName(), "Missing required Element callType");
                throw new SerializerException("Missing required Element callType");
            }
            IModelSerializer callTypeModelSerializer = new CallTypeSerializer();
            subCtx.model = model.getCallType();
            subCtx.name = "callType";
            // CallTypeSerializer writes the whole callType element, both tags and its text, to the
            // writer shared through subCtx.
            callTypeModelSerializer.serialize(subCtx);
            
            // -- write opening Tag, value and closing Tag of field networkError
            if (!model.hasNetworkError()) {
                Log.d(getClass().getName(), "Missing required Element networkError");
                throw new SerializerException("Missing required Element networkError");
            }
            IModelSerializer networkErrorModelSerializer = new NetworkErrorSerializer();
            subCtx.model = model.getNetworkError();
            subCtx.name = "networkError";
            // networkError is serialized after callType, which fixes the element order in the
            // output.
            networkErrorModelSerializer.serialize(subCtx);
            
            // -- write closing tag
            writer.endTag(ctx.namespace, ctx.name);
            // All output goes to the writer; the return value carries nothing.
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O failures are logged and rethrown as SerializerException with the original
            // exception kept as the cause, so callers only deal with one exception type.
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
