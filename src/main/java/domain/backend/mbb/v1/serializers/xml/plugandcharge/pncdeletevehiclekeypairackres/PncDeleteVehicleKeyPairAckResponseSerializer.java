/*
 * Serializes the top-level acknowledgement-response document by passing its single inner value to
 * the response type serializer. It binds namespace prefixes on the shared writer, requires the
 * inner value and delegates to the type serializer without writing a wrapper of its own. The root
 * element therefore takes the caller's element name, carried in the nested context. getDataFormat
 * builds a media type from the stored model and depends on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairackres;

import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class for serializing a model of type PncDeleteVehicleKeyPairAckResponse to XML.
 */
public class PncDeleteVehicleKeyPairAckResponseSerializer implements  domain.backend.mbb.v1.serializers.IModelSerializer {

    /**
     * Stored by serialize so that getDataFormat can read the schema name afterwards; it is null
     * before the first call.
     */
    private domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponse model = null;

    /** {@inheritDoc} */
    public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {

        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext currentContext = (domain.backend.mbb.v1.serializers.xml.XmlSerializationContext)serializationContext;

        this.model     = (domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponse)currentContext.model;
        KXmlSerializer writer                       = currentContext.writer;
        // Matches the namespace and prefix of the response type serializer, so the bindings made
        // here cover the nested element.
        String currentTypeDefNamespace       = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes";
        String currentTypeDefNamespacePrefix = "pncDeleteVehicleKeyPairAckRes";

        // The nested context shares the writer and keeps the caller's element name, which the type
        // serializer uses for the root element; the model is set below.
        domain.backend.mbb.v1.serializers.xml.XmlSerializationContext nextSerializeContext = new domain.backend.mbb.v1.serializers.xml.XmlSerializationContext(currentContext.writer,
                                                                                                                           null,
                                                                                                                           currentTypeDefNamespacePrefix,
                                                                                                                           currentTypeDefNamespace,
                                                                                                                           currentContext.name);

        try {
            // No prefix is bound unless the caller gives both namespace and prefix; this
            // document's prefix is added only for a different caller namespace.
            if ((currentContext.namespace != null) && (currentContext.namespacePrefix != null)) {
                writer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
                if (!currentContext.namespace.equals(currentTypeDefNamespace)) {
                    writer.setPrefix(nextSerializeContext.namespacePrefix, nextSerializeContext.namespace);
                }
            }

            // Without the inner response nothing is written; the call logs and fails with
            // SerializerException.
            if (!model.hasPncDeleteVehicleKeyPairAckRes()) {
                Log.d(this.getClass().getName(), "Missing required Element pncDeleteVehicleKeyPairAckRes");
                throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element pncDeleteVehicleKeyPairAckRes");
            } else {
                domain.backend.mbb.v1.serializers.IModelSerializer _serializerpncDeleteVehicleKeyPairAckRes = new domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResTypeSerializer();
                nextSerializeContext.model = model.getPncDeleteVehicleKeyPairAckRes();
                // The type serializer writes the complete element, including its session counter,
                // to the same writer.
                _serializerpncDeleteVehicleKeyPairAckRes.serialize(nextSerializeContext);
            }



        } catch (IOException e) {
            // Writer I/O failures become SerializerException with the original message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(),e);
        }


        // Output goes to the context's writer, so nothing is returned.
        return null;
    }

    /**
     * @return the IOData Format
     */
    public String getDataFormat() {
        // Throws if called before serialize, because the model is still null. Otherwise it joins a
        // fixed vendor media-type stem, the model's schema name and a +xml suffix.
        StringBuffer sb = new StringBuffer();

        sb.append("application/vnd.vwg.mbb.")
          .append(model.getXSDschemaName())
          .append("+xml");

        return sb.toString();
    }
}
