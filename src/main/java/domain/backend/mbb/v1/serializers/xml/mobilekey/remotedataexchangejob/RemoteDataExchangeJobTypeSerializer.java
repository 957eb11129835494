/*
 * Writes a remote-data-exchange job model as one XML element, named by the caller, that contains a
 * required authenticationRequestData child taken from the model's text. The caller's
 * XmlSerializationContext supplies the writer, the element's namespace and name, an optional
 * prefix to bind and an optional xsi:type. Output is streamed onto that writer in a fixed order:
 * prefix bindings, start tag, optional type attribute, the child element, then the end tag.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangejob;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteDataExchangeJobTypeSerializer implements IModelSerializer {

    private RemoteDataExchangeJobType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace = null;
        String currentNamespacePrefix = null;
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (RemoteDataExchangeJobType) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        currentNamespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
        currentNamespacePrefix = "remoteDataExchangeJob";
        XmlSerializationContext innerXmlContext = new XmlSerializationContext(
            xmlContext.writer, null, "remoteDataExchangeJob",
            "http://www.vw.com/mbb/remoteDataExchangeJob", xmlContext.name);

        try {
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null)) {
                // Bindings must come before startTag, because the pull serializer declares pending
                // bindings on the next start tag it writes.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // only set the inner prefix if it's a different namespace
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/remoteDataExchangeJob"))
                    writer.setPrefix(innerXmlContext.namespacePrefix, innerXmlContext.namespace);
            }

            // The namespace and name come from the caller, so this type can be written under
            // whatever element name the enclosing serializer chooses.
            writer.startTag(xmlContext.namespace, xmlContext.name);
            if (xmlContext.xsiType != null) {
                // For example, an xsiType of Foo produces xsi:type="remoteDataExchangeJob:Foo".
                // The prefix is a fixed literal, not one looked up from the writer.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("remoteDataExchangeJob:").append(xmlContext.xsiType).toString());
            }

            
    // This check runs after the outer start tag has been written. When the child is absent, that
    // open tag is already on the writer when the exception is thrown.
    if (!this.model.hasAuthenticationRequestData()) { 
        Log.d(this.getClass().getName(), "Missing required Element authenticationRequestData"); 
        throw new SerializerException("Missing required Element authenticationRequestData"); 
    }
    // The child is always qualified by this schema's fixed namespace, whatever namespace the
    // caller gave the outer element.
    writer.startTag("http://www.vw.com/mbb/remoteDataExchangeJob", "authenticationRequestData");
    writer.text(this.model.getAuthenticationRequestData());
    writer.endTag("http://www.vw.com/mbb/remoteDataExchangeJob", "authenticationRequestData");

            // Uses the same namespace and name as the matching startTag, which the pull serializer
            // needs in order to close the right element.
            writer.endTag(xmlContext.namespace, xmlContext.name);

            // The element has been streamed to the writer, so null is returned.
            return null;
        } catch (IOException e) {
            // IOException from any writer call is rethrown as SerializerException, keeping its
            // message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
