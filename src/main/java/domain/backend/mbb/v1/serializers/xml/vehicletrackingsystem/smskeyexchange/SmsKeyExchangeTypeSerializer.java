/*
 * Writes an SMS key exchange element in three steps: a start tag named by the caller, its metadata
 * as attributes in the key-exchange namespace, then up to three Base64 text children. Attributes
 * come before any child element, because the XML writer accepts attributes only right after a
 * start tag. Enum-like attribute values use their string forms. A missing KeyType attribute or key
 * element aborts with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchange;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * The serializer for the {@link SmsKeyExchangeType} model.
 */
public class SmsKeyExchangeTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call with the context's model.
     */
    private SmsKeyExchangeType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (SmsKeyExchangeType) xmlContext.model;

        KXmlSerializer xmlSerializer = xmlContext.writer;

        final String elementNamespace = "http://www.vw.com/mbb/SMSKeyExchange";
        final String elementNamespacePrefix = "SMSKeyExchange";

        // Supplies the namespace for every attribute and the prefix used in xsi:type. Its model
        // stays unset, since no child serializer is called.
        final XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer,
                null, elementNamespacePrefix, elementNamespace, xmlContext.name);

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

                // When the caller's namespace differs, the key-exchange prefix is bound too, so
                // attributes and children in that namespace can use it.
                if (!xmlContext.namespace.equals(elementNamespace)){
                    xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);

                }
            }

            // All attributes must be written after this call and before the first child element's
            // startTag.
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);

            //Attribute: CanonicalizationMethod
            if (model.hasCanonicalizationMethod()) {
                xmlSerializer.attribute(childContext.namespace, "CanonicalizationMethod", model.getCanonicalizationMethod());
            }
            //Attribute: ExchangeAlgorithm
            if (model.hasExchangeAlgorithm()) {
                xmlSerializer.attribute(childContext.namespace, "ExchangeAlgorithm", model.getExchangeAlgorithm().toString());
            }
            //Attribute: keySequenceNumber
            if (model.hasKeySequenceNumber()) {
                // The number is written in decimal, so 42 becomes "42".
                xmlSerializer.attribute(childContext.namespace, "keySequenceNumber", String.valueOf(model.getKeySequenceNumber()));
            }
            //Attribute: KeyType
            if (model.hasKeyType()) {
                xmlSerializer.attribute(childContext.namespace, "KeyType", model.getKeyType().toString());
            }
            else
            {
                // KeyType is the only required attribute. Throwing here leaves the start tag and
                // any earlier attributes already written.
                Log.d(getClass().getName(), "Missing required attribute KeyType");
                throw new SerializerException("Missing required attribute KeyType");
            }
            //Attribute: SignatureMethod
            if (model.hasSignatureMethod()) {
                xmlSerializer.attribute(childContext.namespace, "SignatureMethod", model.getSignatureMethod());
            }
            // xsi:type is the last attribute and is qualified with the key-exchange prefix, so an
            // xsiType of "T" gives "SMSKeyExchange:T".
            if(xmlContext.xsiType != null)
            {
                xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", elementNamespacePrefix + ":" + xmlContext.xsiType);
            }
            //Element: key
            if (model.hasKey()) {
                // Child elements use the key-exchange namespace literal rather than the caller's
                // namespace, so they stay in that namespace even when the outer element is placed
                // elsewhere.
                xmlSerializer.startTag("http://www.vw.com/mbb/SMSKeyExchange", "key");
                // The key is turned into text by the Base64 helper before it is written.
                String valkey = Base64.encode(model.getKey());
                xmlSerializer.text(valkey);
                xmlSerializer.endTag("http://www.vw.com/mbb/SMSKeyExchange", "key");
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element key");
                throw new SerializerException("Missing required Element key");
            }
            //Element: parameters
            if (model.hasParameters()) {
                // Parameters and signature are optional and are left out when absent, keeping the
                // child order key, parameters, signature.
                xmlSerializer.startTag("http://www.vw.com/mbb/SMSKeyExchange", "parameters");
                String valparam = Base64.encode(model.getParameters());
                xmlSerializer.text(valparam);
                xmlSerializer.endTag("http://www.vw.com/mbb/SMSKeyExchange", "parameters");
            }
            //Element: signature
            if (model.hasSignature()) {
                xmlSerializer.startTag("http://www.vw.com/mbb/SMSKeyExchange", "signature");
                String valsign = Base64.encode(model.getSignature());
                xmlSerializer.text(valsign);
                xmlSerializer.endTag("http://www.vw.com/mbb/SMSKeyExchange", "signature");
            }
            // Closes the outer element with the same namespace and name that opened it.
            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
	        Log.e(getClass().getName(), "I/O error while serializing", e);
	        throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
