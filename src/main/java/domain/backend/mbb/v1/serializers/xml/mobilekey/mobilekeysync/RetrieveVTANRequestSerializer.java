/*
 * Writes a retrieve-VTAN request model as XML. It checks that the model's one required child is
 * present, then passes that child to RetrieveVTANRequestTypeSerializer, which writes the elements;
 * this class opens no tag of its own. Both classes write through the writer held in the caller's
 * XmlSerializationContext. serialize stores the model in a field that getDataFormat reads later,
 * so serialize must be called first.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilekey.retrievevtanrequest.RetrieveVTANRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RetrieveVTANRequestSerializer implements IModelSerializer {

    /**
     * Only serialize sets this field. getDataFormat dereferences it, so it is null until serialize
     * has run.
     */
    private RetrieveVTANRequest model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace = null;
        String currentNamespacePrefix = null;
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (RetrieveVTANRequest) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        currentNamespace = "http://www.vw.com/mbb/retrieveVTANRequest";
        currentNamespacePrefix = "retrieveVTANRequest";
        XmlSerializationContext innerXmlContext = new XmlSerializationContext(
            xmlContext.writer, null, "retrieveVTANRequest",
            "http://www.vw.com/mbb/retrieveVTANRequest", xmlContext.name);

        try {
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null)) {
                // The pull serializer applies pending prefix bindings to the next start tag. Here
                // the delegate writes that tag, so the prefixes are bound before control passes to
                // it.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // only set the inner prefix if it's a different namespace
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/retrieveVTANRequest"))
                    writer.setPrefix(innerXmlContext.namespacePrefix, innerXmlContext.namespace);
            }

            
    // The child is checked before any element is written. If it is absent, the method logs at
    // debug level and throws, and only the prefix bindings have reached the writer.
    if (!this.model.hasRetrieveVTANRequest()) { 
        Log.d(this.getClass().getName(), "Missing required Element retrieveVTANRequest"); 
        throw new SerializerException("Missing required Element retrieveVTANRequest"); 
    }
    IModelSerializer serializer = new RetrieveVTANRequestTypeSerializer();
    // The delegate gets the child model through the inner context built above, which shares the
    // outer writer.
    innerXmlContext.model = this.model.getRetrieveVTANRequest();
    serializer.serialize(innerXmlContext);

            // All output has gone to the shared writer, so there is no value to return.
            return null;
        } catch (IOException e) {
            // In this method only the setPrefix calls can raise IOException. It is rethrown as
            // SerializerException, keeping its message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    @Override
    public String getDataFormat() {
        // Builds a media type from a fixed vendor prefix, the model's schema name and an XML
        // suffix. For example, a schema name of abc gives application/vnd.vwg.mbb.abc+xml.
        StringBuffer format = new StringBuffer();
        format.append("application/vnd.vwg.mbb.");
        format.append(this.model.getXSDschemaName());
        format.append("+xml");
        return format.toString();
    }
}
