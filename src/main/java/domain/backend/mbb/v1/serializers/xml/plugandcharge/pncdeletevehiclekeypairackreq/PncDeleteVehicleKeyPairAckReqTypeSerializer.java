/*
 * Writes one acknowledgement-request value to XML through the shared KXmlSerializer held in the
 * context. It opens an element whose name comes from the caller's context and can add an xsi:type
 * attribute. It then writes two required children in fixed order: a response code, handed to a
 * nested serializer, and a session counter, written inline. Then it closes the element. A missing
 * child logs and throws SerializerException after the start tag is already written, and write
 * failures are rethrown as the same exception type.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairackreq;

import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class for serializing a model of type PncDeleteVehicleKeyPairAckReqType to XML.
 */
public class PncDeleteVehicleKeyPairAckReqTypeSerializer implements  domain.backend.mbb.v1.serializers.IModelSerializer {

    /**
     * Reassigned on every serialize call from the context's model, so it only reflects the most
     * recent call.
     */
    private domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqType model = null;

    /** {@inheritDoc} */
    public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {

        // Callers must pass an XML context; any other SerializationContext fails here with a
        // ClassCastException.
        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext currentContext = (domain.backend.mbb.v1.serializers.xml.XmlSerializationContext)serializationContext;

        this.model     = (domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqType)currentContext.model;
        KXmlSerializer writer                       = currentContext.writer;
        // This type's own namespace and prefix: the inline sessionCounterMbb child is written in
        // this namespace, and the prefix qualifies any xsi:type value.
        String currentTypeDefNamespace       = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq";
        String currentTypeDefNamespacePrefix = "pncDeleteVehicleKeyPairAckReq";

        // Context handed to the nested response-code serializer: it shares the same writer, is
        // built from this type's prefix and namespace, and gets its model and name set just before
        // the nested call.
        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext nextSerializeContext = new domain.backend.mbb.v1.serializers.xml.XmlSerializationContext(currentContext.writer,
                                                                                                                           null,
                                                                                                                           currentTypeDefNamespacePrefix,
                                                                                                                           currentTypeDefNamespace,
                                                                                                                           currentContext.name);

        try {
            // Prefixes are bound only when the caller gives both a namespace and a prefix. The
            // caller's binding is set first, and this type's binding is added only when the two
            // namespaces differ, so an element already in this type's namespace gets one binding,
            // not two.
            if ((currentContext.namespace != null) && (currentContext.namespacePrefix != null)) {
                writer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
                if (!currentContext.namespace.equals(currentTypeDefNamespace)) {
                    writer.setPrefix(nextSerializeContext.namespacePrefix, nextSerializeContext.namespace);
                }
            }

            // Opens the wrapper under the caller's namespace and name; the endTag at the end must
            // use the same pair to balance it.
            writer.startTag(currentContext.namespace, currentContext.name);

            // The type name is qualified with this type's prefix: an xsiType of Foo is written as
            // pncDeleteVehicleKeyPairAckReq:Foo.
            if (currentContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (currentTypeDefNamespacePrefix + ":") + currentContext.xsiType);
            }


            // Children follow schema order, response code first; because this check comes after
            // startTag, a failure leaves an unclosed element on the writer.
            if (!model.hasResponseCode()) {
                Log.d(this.getClass().getName(), "Missing required Element responseCode");
                throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element responseCode");
            } else {
                domain.backend.mbb.v1.serializers.IModelSerializer _serializerresponseCode = new domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer();
                nextSerializeContext.model = model.getResponseCode();
                // The nested serializer takes its element name from the context, so the name must
                // be set before the call.
                nextSerializeContext.name = "responseCode";

                _serializerresponseCode.serialize(nextSerializeContext);
            }

            if (!model.hasSessionCounterMbb()) {
                Log.d(this.getClass().getName(), "Missing required Element sessionCounterMbb");
                throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element sessionCounterMbb");
            } else {
                writer.startTag("http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", "sessionCounterMbb");
                // The long counter is written as plain decimal text, so a counter of 1024 becomes
                // the element text 1024.
                writer.text(Long.toString(model.getSessionCounterMbb()));
                writer.endTag("http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", "sessionCounterMbb");
            }

            writer.endTag(currentContext.namespace, currentContext.name);



        } catch (IOException e) {
            // Writer I/O errors are logged and rethrown as SerializerException keeping the
            // original message and cause, so callers handle one exception type.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(),e);
        }


        // All output goes to the writer in the context, so there is no value to return.
        return null;
    }
}
