/*
 * Writes a BrokerType model to the writer held by an XmlSerializationContext as one element whose
 * name and namespace come from the context. The element gets a required id attribute, an optional
 * xsi:type attribute and four required child elements in the service-management namespace:
 * cleanSession, keepAlive, url and userName, in that order. Prefixes are bound before the start
 * tag opens, attributes come next and child elements last, because the XML writer accepts
 * attributes only directly after a start tag. A missing required value or a write failure ends the
 * call with a SerializerException; otherwise it returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.BrokerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Provides XML serialization for class BrokerType.
 */
public class BrokerTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of each serialize call and read by every later step of
     * that same call.
     */
    private BrokerType model = null;
    
    /** Serializes a BrokerType instance as XML.
     *
     * @param serializationContext An XmlSerializationContext holding the model,
     * the writer and the element name. 
     * 
     * @return null.
     * @exception SerializerException if a problem occurred while serializing.
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (BrokerType) context.model;
        
        KXmlSerializer writer = context.writer;
        
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Child context built with the sm prefix and the service-management namespace; its
        // namespace qualifies the id attribute, and its prefix pair is the one bound as the second
        // prefix below.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
        
        // Write the contents of the class.
        try {
            // set xmlns prefixes when the context supplies them
            if(context.namespace != null && context.namespacePrefix != null) {
                // Prefix bindings have to be made before startTag, because the writer declares
                // them on the next element it opens.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller's namespace is not the service-management one, sm is bound as
                // well, so the child elements and the "sm:" xsi:type value written below have a
                // declared prefix.
                if(!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            
            // write start tag
            writer.startTag(context.namespace, context.name);
            
            // write attributes
            if(model.hasId()) {
                String attributeString = model.getId();
                // The id attribute is qualified with the service-management namespace, not left
                // unqualified.
                writer.attribute(nextContext.namespace, "id", attributeString);
            } else {
                Log.d(getClass().getName(), "Missing required attribute id");
                // Thrown after startTag has run, so the writer has already received the opening
                // tag when this check fails.
                throw new SerializerException("Missing required attribute id");
            }

            // write xsi:type information
            if(context.xsiType != null) {
                // The value is prefixed with sm so that it names a type in the service-management
                // namespace; for example, an xsiType of "BrokerType" is written as
                // "sm:BrokerType".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType);
            }

            // write elements
            if (model.hasCleanSession()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "cleanSession");
                // Boolean.toString yields the literal text "true" or "false".
                String elementString = Boolean.toString(model.getCleanSession());
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "cleanSession");
            } else {
                Log.d(getClass().getName(), "Missing required Element cleanSession");
                throw new SerializerException("Missing required Element cleanSession");
            } 

            if (model.hasKeepAlive()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "keepAlive");
                // Long.toString writes the decimal form: a keepAlive of 60 becomes "60", and a
                // negative value keeps its minus sign.
                String elementString = Long.toString(model.getKeepAlive());
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "keepAlive");
            } else {
                Log.d(getClass().getName(), "Missing required Element keepAlive");
                throw new SerializerException("Missing required Element keepAlive");
            } 

            if (model.hasUrl()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "url");
                String elementString = model.getUrl();
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "url");
            } else {
                Log.d(getClass().getName(), "Missing required Element url");
                throw new SerializerException("Missing required Element url");
            } 

            if (model.hasUserName()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "userName");
                String elementString = model.getUserName();
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "userName");
            } else {
                Log.d(getClass().getName(), "Missing required Element userName");
                throw new SerializerException("Missing required Element userName");
            } 
            // Closes the element opened above, using the same namespace and name, which the writer
            // requires to match.
            writer.endTag(context.namespace, context.name);
            
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O failures from any write are logged and rethrown as a SerializerException that
            // carries the original message and cause, so callers handle a single exception type.
            throw new SerializerException(e.getMessage(), e);
        }
            
        // The XML goes to the writer, and the return value carries nothing.
        return null;
    }    
}
