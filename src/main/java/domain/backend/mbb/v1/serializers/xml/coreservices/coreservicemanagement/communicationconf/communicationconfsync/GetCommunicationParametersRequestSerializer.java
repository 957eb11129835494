/*
 * Handles the request model for fetching communication parameters. serialize stores the model and
 * declares the caller's namespace prefix on the shared kXML writer. When the caller's namespace is
 * a different one, it also declares the communicationConf prefix. It then returns null without
 * writing any element. getDataFormat builds the media type from the stored model, so serialize
 * must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetCommunicationParametersRequestSerializer implements IModelSerializer {

    /**
     * Set on each serialize call and read by getDataFormat; it stays null until serialize runs, so
     * calling getDataFormat earlier throws a NullPointerException.
     */
    private GetCommunicationParametersRequest model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctxt = (XmlSerializationContext) context;
        model = (GetCommunicationParametersRequest) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        final String currentNamespace = "http://www.vw.com/mbb/communicationConf";
        final String currentNamespacePrefix = "communicationConf";
        // Child context carrying the communicationConf prefix and namespace under the caller's
        // element name; here only its prefix and namespace are read.
        XmlSerializationContext ectxt = new XmlSerializationContext(ctxt.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", ctxt.name);

        try {
            // bind namespace/prefix
            if (ctxt.namespace != null && ctxt.namespacePrefix != null) {
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
                // The communicationConf binding is skipped when the caller already uses that
                // namespace, because the first setPrefix already bound it.
                if (!ctxt.namespace.equals("http://www.vw.com/mbb/communicationConf")) {
                    writer.setPrefix(ectxt.namespacePrefix, ectxt.namespace);
                }
            }
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

    public String getDataFormat() {
        // Joins the fixed media-type prefix, the model's schema name and "+xml"; for a schema name
        // S the result ends in ".S+xml".
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
