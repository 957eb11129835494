/*
 * Serializes the top-level acknowledgement-request document by delegating to the type serializer
 * for its single inner value. It first binds namespace prefixes on the shared writer, then checks
 * that the inner value is present and passes it on. It writes no wrapper element itself. The
 * nested context keeps the caller's element name, so the root element carries whatever name the
 * caller set. getDataFormat reads the model stored by serialize, so it only works after serialize
 * has run.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairackreq;

import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class for serializing a model of type PncDeleteVehicleKeyPairAckRequest to XML.
 */
public class PncDeleteVehicleKeyPairAckRequestSerializer implements  domain.backend.mbb.v1.serializers.IModelSerializer {

    /**
     * Set by serialize and read later by getDataFormat; it stays null until the first serialize
     * call.
     */
    private domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequest model = null;

    /** {@inheritDoc} */
    public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {

        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext currentContext = (domain.backend.mbb.v1.serializers.xml.XmlSerializationContext)serializationContext;

        this.model     = (domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequest)currentContext.model;
        KXmlSerializer writer                       = currentContext.writer;
        // Same namespace and prefix as the type serializer uses, so the prefix bindings made here
        // match the nested element.
        String currentTypeDefNamespace       = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq";
        String currentTypeDefNamespacePrefix = "pncDeleteVehicleKeyPairAckReq";

        // The nested context reuses the caller's writer and element name, so the type serializer
        // opens the root element under that name; only the model is filled in below.
        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext nextSerializeContext = new domain.backend.mbb.v1.serializers.xml.XmlSerializationContext(currentContext.writer,
                                                                                                                           null,
                                                                                                                           currentTypeDefNamespacePrefix,
                                                                                                                           currentTypeDefNamespace,
                                                                                                                           currentContext.name);

        try {
            // Binds the caller's prefix, plus this document's prefix when the caller's namespace
            // is a different one; nothing is bound if either caller value is null.
            if ((currentContext.namespace != null) && (currentContext.namespacePrefix != null)) {
                writer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
                if (!currentContext.namespace.equals(currentTypeDefNamespace)) {
                    writer.setPrefix(nextSerializeContext.namespacePrefix, nextSerializeContext.namespace);
                }
            }

            // The inner request is required: without it nothing is written, a debug line is logged
            // and the call fails.
            if (!model.hasPncDeleteVehicleKeyPairAckReq()) {
                Log.d(this.getClass().getName(), "Missing required Element pncDeleteVehicleKeyPairAckReq");
                throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element pncDeleteVehicleKeyPairAckReq");
            } else {
                domain.backend.mbb.v1.serializers.IModelSerializer _serializerpncDeleteVehicleKeyPairAckReq = new domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqTypeSerializer();
                nextSerializeContext.model = model.getPncDeleteVehicleKeyPairAckReq();
                // The type serializer writes the whole element, including its children, to the
                // same writer.
                _serializerpncDeleteVehicleKeyPairAckReq.serialize(nextSerializeContext);
            }



        } catch (IOException e) {
            // I/O errors from the writer are logged and wrapped in SerializerException with the
            // original cause kept.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(),e);
        }


        // Output goes straight to the context's writer, so no value is returned.
        return null;
    }

    /**
     * @return the IOData Format
     */
    public String getDataFormat() {
        // Must be called after serialize, since the model is null before then and the schema-name
        // lookup would throw. The result is a fixed vendor media-type stem, then the model's
        // schema name, then a +xml suffix.
        StringBuffer sb = new StringBuffer();

        sb.append("application/vnd.vwg.mbb.")
          .append(model.getXSDschemaName())
          .append("+xml");

        return sb.toString();
    }
}
