/*
 * Writes one acknowledgement-response value to XML on the shared KXmlSerializer. It opens an
 * element named by the caller's context, can add an xsi:type attribute qualified with this type's
 * prefix, writes the single required session counter inline, and closes the element. If the
 * counter is missing, the method logs and throws SerializerException while the start tag is
 * already on the writer. Writer I/O errors are rethrown as the same exception type.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairackres;

import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class for serializing a model of type PncDeleteVehicleKeyPairAckResType to XML.
 */
public class PncDeleteVehicleKeyPairAckResTypeSerializer implements  domain.backend.mbb.v1.serializers.IModelSerializer {

    /**
     * Overwritten on each serialize call with the context's model; nothing else reads it here.
     */
    private domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResType model = null;

    /** {@inheritDoc} */
    public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {

        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext currentContext = (domain.backend.mbb.v1.serializers.xml.XmlSerializationContext)serializationContext;

        this.model     = (domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResType)currentContext.model;
        KXmlSerializer writer                       = currentContext.writer;
        // Namespace and prefix of this response type; the sessionCounterMbb child below is written
        // in this namespace.
        String currentTypeDefNamespace       = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes";
        String currentTypeDefNamespacePrefix = "pncDeleteVehicleKeyPairAckRes";

        // Built the same way as in the other serializers, but no nested serializer is called here,
        // so it only supplies the prefix and namespace for the binding step.
        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext nextSerializeContext = new domain.backend.mbb.v1.serializers.xml.XmlSerializationContext(currentContext.writer,
                                                                                                                           null,
                                                                                                                           currentTypeDefNamespacePrefix,
                                                                                                                           currentTypeDefNamespace,
                                                                                                                           currentContext.name);

        try {
            // The caller's prefix is bound first; this type's prefix is added only if the caller's
            // namespace differs, so a matching namespace gets a single binding.
            if ((currentContext.namespace != null) && (currentContext.namespacePrefix != null)) {
                writer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
                if (!currentContext.namespace.equals(currentTypeDefNamespace)) {
                    writer.setPrefix(nextSerializeContext.namespacePrefix, nextSerializeContext.namespace);
                }
            }

            // Wrapper element under the caller's namespace and name, closed by the matching endTag
            // below.
            writer.startTag(currentContext.namespace, currentContext.name);

            if (currentContext.xsiType != null) {
                // An xsiType of Foo is written as pncDeleteVehicleKeyPairAckRes:Foo.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (currentTypeDefNamespacePrefix + ":") + currentContext.xsiType);
            }


            // The counter is the only required child; the check runs after the start tag, so
            // failing here leaves an open element on the writer.
            if (!model.hasSessionCounterMbb()) {
                Log.d(this.getClass().getName(), "Missing required Element sessionCounterMbb");
                throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element sessionCounterMbb");
            } else {
                writer.startTag("http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", "sessionCounterMbb");
                // The long is written as decimal text, so a counter of 7 becomes the element text
                // 7.
                writer.text(Long.toString(model.getSessionCounterMbb()));
                writer.endTag("http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", "sessionCounterMbb");
            }

            writer.endTag(currentContext.namespace, currentContext.name);



        } catch (IOException e) {
            // Wraps writer I/O failures in SerializerException, keeping the message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(),e);
        }


        // Output is written to the context's writer, so nothing is returned.
        return null;
    }
}
