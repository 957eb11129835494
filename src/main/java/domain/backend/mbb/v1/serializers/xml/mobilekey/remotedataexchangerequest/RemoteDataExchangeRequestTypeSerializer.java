/*
 * Writes a remote-data-exchange request model as one XML element whose namespace and name come
 * from the caller, wrapping a required authenticationResponseData child that holds the model's
 * text. It first binds the caller's prefix on the shared writer, plus this schema's own prefix
 * when the caller's namespace differs from it. It then writes the start tag, an optional xsi:type
 * attribute, the child and the closing tag, all in that order. It returns nothing, since output
 * goes straight to the caller's writer.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.remotedataexchangerequest;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteDataExchangeRequestTypeSerializer implements IModelSerializer {

    private RemoteDataExchangeRequestType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace = null;
        String currentNamespacePrefix = null;
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (RemoteDataExchangeRequestType) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        currentNamespace = "http://www.vw.com/mbb/remoteDataExchangeRequest";
        currentNamespacePrefix = "remoteDataExchangeRequest";
        XmlSerializationContext innerXmlContext = new XmlSerializationContext(
            xmlContext.writer, null, "remoteDataExchangeRequest",
            "http://www.vw.com/mbb/remoteDataExchangeRequest", xmlContext.name);

        try {
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null)) {
                // Prefix bindings are set before startTag so the pull serializer declares them on
                // this element's start tag.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // only set the inner prefix if it's a different namespace
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/remoteDataExchangeRequest"))
                    writer.setPrefix(innerXmlContext.namespacePrefix, innerXmlContext.namespace);
            }

            // The caller supplies the element's namespace and name, which lets an enclosing
            // serializer embed this type under its own element name.
            writer.startTag(xmlContext.namespace, xmlContext.name);
            if (xmlContext.xsiType != null) {
                // An xsiType of Bar, for example, gives xsi:type="remoteDataExchangeJob:Bar" with
                // this schema's prefix hard-coded in front.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("remoteDataExchangeRequest:").append(xmlContext.xsiType).toString());
            }

            
    // The check happens after the outer start tag is out. A missing child therefore throws with
    // that tag already on the writer, and the absence is also logged at debug level.
    if (!this.model.hasAuthenticationResponseData()) { 
        Log.d(this.getClass().getName(), "Missing required Element authenticationResponseData"); 
        throw new SerializerException("Missing required Element authenticationResponseData"); 
    }
    // The child element always uses this schema's fixed namespace, independent of the caller's
    // namespace.
    writer.startTag("http://www.vw.com/mbb/remoteDataExchangeRequest", "authenticationResponseData");
    writer.text(this.model.getAuthenticationResponseData());
    writer.endTag("http://www.vw.com/mbb/remoteDataExchangeRequest", "authenticationResponseData");

            // Namespace and name must match the startTag above for the pull serializer to close
            // this element.
            writer.endTag(xmlContext.namespace, xmlContext.name);

            // Nothing is returned, because the element was written to the shared writer.
            return null;
        } catch (IOException e) {
            // Any IOException from the writer calls becomes a SerializerException with the
            // original message and cause attached.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
