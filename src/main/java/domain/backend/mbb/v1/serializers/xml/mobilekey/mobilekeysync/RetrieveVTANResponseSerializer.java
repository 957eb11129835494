/*
 * Writes a retrieve-VTAN response model as XML by delegating to RetrieveVTANResponseTypeSerializer
 * once the required response child is confirmed. This class writes no element itself; it only
 * binds namespace prefixes on the shared writer from the caller's context and hands over a fresh
 * inner context. The model is kept in a field because getDataFormat reads it, so that method only
 * works after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.retrievevtanresponse.RetrieveVTANResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RetrieveVTANResponseSerializer implements IModelSerializer {

    /**
     * Assigned in serialize and read by getDataFormat. Calling getDataFormat first would
     * dereference null.
     */
    private RetrieveVTANResponse model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace = null;
        String currentNamespacePrefix = null;
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (RetrieveVTANResponse) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        currentNamespace = "http://www.vw.com/mbb/retrieveVTANResponse";
        currentNamespacePrefix = "retrieveVTANResponse";
        XmlSerializationContext innerXmlContext = new XmlSerializationContext(
            xmlContext.writer, null, "retrieveVTANResponse",
            "http://www.vw.com/mbb/retrieveVTANResponse", xmlContext.name);

        try {
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null)) {
                // Bindings are declared on the next start tag, which the delegate writes, so they
                // have to be set here before delegating.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // only set the inner prefix if it's a different namespace
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/retrieveVTANResponse"))
                    writer.setPrefix(innerXmlContext.namespacePrefix, innerXmlContext.namespace);
            }

            
    // A missing child fails fast, before the delegate writes anything. The debug log and the
    // exception carry the same message.
    if (!this.model.hasRetrieveVTANResponse()) { 
        Log.d(this.getClass().getName(), "Missing required Element retrieveVTANResponse"); 
        throw new SerializerException("Missing required Element retrieveVTANResponse"); 
    }
    IModelSerializer serializer = new RetrieveVTANResponseTypeSerializer();
    // The child model travels to the delegate in the inner context, which writes to the same
    // stream as the outer one.
    innerXmlContext.model = this.model.getRetrieveVTANResponse();
    serializer.serialize(innerXmlContext);

            // The XML is streamed to the writer, so nothing is returned.
            return null;
        } catch (IOException e) {
            // Only setPrefix can raise IOException here. It is wrapped with its original message
            // and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    @Override
    public String getDataFormat() {
        // Joins the vendor prefix, the model's schema name and the XML suffix. For example, schema
        // name xyz yields application/vnd.vwg.mbb.xyz+xml.
        StringBuffer format = new StringBuffer();
        format.append("application/vnd.vwg.mbb.");
        format.append(this.model.getXSDschemaName());
        format.append("+xml");
        return format.toString();
    }
}
