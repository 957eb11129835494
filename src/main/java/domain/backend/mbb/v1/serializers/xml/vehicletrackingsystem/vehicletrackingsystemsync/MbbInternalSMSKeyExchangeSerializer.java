/*
 * Passes an internal SMS key exchange wrapper to SmsKeyExchangeTypeSerializer and writes no
 * element of its own. It reads the model and writer from the context, registers namespace prefixes
 * and checks that the required key exchange is present. The child context it hands on carries this
 * schema's namespace and prefix but keeps the caller's element name, so the delegate's output
 * stands in for the wrapper. Nothing is returned.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExchange;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSMSKeyExchangeSerializer implements IModelSerializer
{
    private MbbInternalSMSKeyExchange model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlcontext;
        xmlcontext = (XmlSerializationContext) context;

        // extract model and writer objects from the context info
        model = (MbbInternalSMSKeyExchange) xmlcontext.model;
        KXmlSerializer writer = xmlcontext.writer;

        String currentNamespace = "http://www.vw.com/mbb/SMSKeyExchange";
        String currentNamespacePrefix = "SMSKeyExchange";

        // context information for child elements
        XmlSerializationContext childcontext = new XmlSerializationContext(xmlcontext.writer, null, currentNamespacePrefix,
                        currentNamespace, xmlcontext.name);

        try
        {
            // With both the caller's namespace and prefix set, the caller's prefix is bound, and
            // this schema's prefix is bound as well when the two namespaces differ. If either is
            // null, nothing is bound.
            if(xmlcontext.namespace != null && xmlcontext.namespacePrefix != null)
            {
                writer.setPrefix(xmlcontext.namespacePrefix, xmlcontext.namespace);
                if(!xmlcontext.namespace.equals(currentNamespace))
                {
                    writer.setPrefix(childcontext.namespacePrefix, childcontext.namespace);
                }
            }
              

            // This is checked before delegation, so a missing key exchange fails with nothing
            // written by this method beyond the prefix bindings.
            if (!model.hasSmsKeyExchange())
            {
                Log.d(this.getClass().getName(),"Missing required Element smsKeyExchange");
                throw new SerializerException("Missing required Element smsKeyExchange");
            }
            IModelSerializer smsKeyExchangeObjSerializer = new SmsKeyExchangeTypeSerializer();
            childcontext.model = model.getSmsKeyExchange();
            // childcontext.name was never changed, so the caller's element name is the one handed
            // to the delegate.
            smsKeyExchangeObjSerializer.serialize(childcontext);


        }
        catch (IOException e)
        {
            // Only I/O errors are caught here. They are logged and rewrapped with the cause kept.
            Log.e(this.getClass().getName(),"I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
