/*
 * Writes one XML element for an SMS key exchange job onto the shared kXML writer and hands the
 * nested key exchange to SmsKeyExchangeTypeSerializer through a child context. serialize reads the
 * model, the writer, the caller's namespace, prefix, element name and optional xsi type from the
 * context. It then binds prefixes, opens the element, delegates the child and closes the element.
 * Output goes only to the writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchangejob;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SMSKeyExhangeJobSerializer implements IModelSerializer
{
    /**
     * Holds the model from the latest serialize call; each call overwrites it.
     */
    private SMSKeyExhangeJob model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlcontext;
        xmlcontext = (XmlSerializationContext) context;

        // extract model and writer objects from the context info
        model = (SMSKeyExhangeJob) xmlcontext.model;
        KXmlSerializer writer = xmlcontext.writer;

        String currentNamespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
        String currentNamespacePrefix = "SMSKeyExchangeJob";

        // context information for child elements
        XmlSerializationContext childcontext = new XmlSerializationContext(xmlcontext.writer, null, currentNamespacePrefix,
                        currentNamespace, xmlcontext.name);

        try
        {
            // Prefixes are bound only when the caller gave both a namespace and a prefix. A caller
            // in another namespace gets two bindings, so that children in this schema also get a
            // prefix, while a caller already in this namespace needs just one.
            if(xmlcontext.namespace != null && xmlcontext.namespacePrefix != null)
            {
                writer.setPrefix(xmlcontext.namespacePrefix, xmlcontext.namespace);
                if(!xmlcontext.namespace.equals(currentNamespace))
                {
                    writer.setPrefix(childcontext.namespacePrefix, childcontext.namespace);
                }
            }
            // The bindings set above apply to this start tag, which is why they must come first.
            writer.startTag(xmlcontext.namespace, xmlcontext.name);
              

            if(xmlcontext.xsiType != null)
            {
                // Attributes must follow startTag before any child content is written. The type
                // value is qualified with this schema's literal prefix.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "SMSKeyExchangeJob:" + xmlcontext.xsiType);   
            }



            // The start tag is already written when this check throws, so the writer is left
            // holding an open element.
            if (!model.hasSmsKeyExchange())
            {
                Log.d(this.getClass().getName(),"Missing required Element smsKeyExchange");
                throw new SerializerException("Missing required Element smsKeyExchange");
            }
            IModelSerializer smsKeyExchangeObjSerializer = new SmsKeyExchangeTypeSerializer();
            childcontext.model = model.getSmsKeyExchange();
            // Unlike the wrapper serializers, this one renames the child context, so the delegate
            // gets smsKeyExchange rather than this element's name.
            childcontext.name = "smsKeyExchange";
            smsKeyExchangeObjSerializer.serialize(childcontext);

            writer.endTag(xmlcontext.namespace, xmlcontext.name);


        }
        catch (IOException e)
        {
            // I/O failures from the writer are logged and rethrown as SerializerException, with
            // the original kept as the cause.
            Log.e(this.getClass().getName(),"I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
