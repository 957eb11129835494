/*
 * Serializes the response model that carries communication parameters into XML. serialize records
 * the model, binds namespace prefixes on the shared kXML writer, then hands the required
 * communicationParameters child to CommunicationParametersTypeSerializer through a child context
 * in the communicationConf namespace. No wrapping element is written here; the delegate writes
 * whatever element it produces under the caller's element name. Writer I/O failures become
 * SerializerException, and getDataFormat depends on the model stored by serialize.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetCommunicationParametersResponseSerializer implements IModelSerializer {

    /**
     * Assigned in serialize and read by getDataFormat; null until serialize has run on this
     * instance.
     */
    private GetCommunicationParametersResponse model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctxt = (XmlSerializationContext) context;
        model = (GetCommunicationParametersResponse) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        final String currentNamespace = "http://www.vw.com/mbb/communicationConf";
        final String currentNamespacePrefix = "communicationConf";
        // The child context reuses the caller's element name, so the delegate's output keeps the
        // name chosen by whoever invoked this serializer but sits in the communicationConf
        // namespace.
        XmlSerializationContext ectxt = new XmlSerializationContext(ctxt.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", ctxt.name);

        try {
            // bind namespace/prefix
            if (ctxt.namespace != null && ctxt.namespacePrefix != null) {
                // Prefix bindings declared on the writer attach to the next startTag it writes,
                // which here is the one the delegate emits.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
                if (!ctxt.namespace.equals("http://www.vw.com/mbb/communicationConf")) {
                    writer.setPrefix(ectxt.namespacePrefix, ectxt.namespace);
                }
            }

            // serialize "communicationParameters"
            if (model.hasCommunicationParameters()) {
                IModelSerializer serializer = new CommunicationParametersTypeSerializer();
                // The child context's model is filled in just before delegating, since the
                // delegate reads its model from the context.
                ectxt.model = model.getCommunicationParameters();
                serializer.serialize(ectxt);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element communicationParameters");
                // The child is mandatory, so its absence aborts serialization after the prefixes
                // were declared but before any element was written.
                throw new SerializerException("Missing required Element communicationParameters");
            }
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Wraps the writer's IOException, keeping it as the cause.
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

    public String getDataFormat() {
        // Same media-type rule as the request serializer: the fixed prefix, the schema name of the
        // stored model, then "+xml".
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
