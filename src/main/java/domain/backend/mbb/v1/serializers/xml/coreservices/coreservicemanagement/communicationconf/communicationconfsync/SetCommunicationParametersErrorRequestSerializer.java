/*
 * Serializes the request model that reports an error in setting communication parameters.
 * serialize stores the model and binds namespace prefixes on the shared kXML writer. It then
 * passes the required setCommunicationParametersError child to
 * SetCommunicationParametersErrorTypeSerializer through a child context in the communicationConf
 * namespace. No enclosing element is written here. A missing child or a writer IOException ends in
 * SerializerException, and getDataFormat reads the model that serialize stored.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.SetCommunicationParametersErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetCommunicationParametersErrorRequestSerializer implements IModelSerializer {

    /**
     * Only assigned by serialize; getDataFormat throws a NullPointerException if called before it.
     */
    private SetCommunicationParametersErrorRequest model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctxt = (XmlSerializationContext) context;
        model = (SetCommunicationParametersErrorRequest) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        final String currentNamespace = "http://www.vw.com/mbb/communicationConf";
        final String currentNamespacePrefix = "communicationConf";
        // The child context keeps the caller's element name but switches prefix and namespace to
        // communicationConf for the delegated child.
        XmlSerializationContext ectxt = new XmlSerializationContext(ctxt.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", ctxt.name);

        try {
            // bind namespace/prefix
            if (ctxt.namespace != null && ctxt.namespacePrefix != null) {
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
                // When the caller's namespace is already communicationConf, the first binding
                // covers it and a second one is not made.
                if (!ctxt.namespace.equals("http://www.vw.com/mbb/communicationConf")) {
                    writer.setPrefix(ectxt.namespacePrefix, ectxt.namespace);
                }
            }

            // serialize "setCommunicationParametersError"
            if (model.hasSetCommunicationParametersError()) {
                IModelSerializer serializer = new SetCommunicationParametersErrorTypeSerializer();
                // The delegate takes its model from the context, so it is set immediately before
                // the call.
                ectxt.model = model.getSetCommunicationParametersError();
                serializer.serialize(ectxt);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element setCommunicationParametersError");
                // Without this required child nothing is delegated and the caller gets a
                // SerializerException instead of partial content.
                throw new SerializerException("Missing required Element setCommunicationParametersError");
            }
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

    public String getDataFormat() {
        // Result is the fixed media-type prefix, the stored model's schema name and "+xml", e.g.
        // schema name S gives a string ending ".S+xml".
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
