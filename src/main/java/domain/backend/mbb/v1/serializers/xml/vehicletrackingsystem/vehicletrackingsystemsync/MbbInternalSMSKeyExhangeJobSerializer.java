/*
 * Writes an internal SMS key exchange job by passing its nested job to SMSKeyExhangeJobSerializer,
 * adding no element itself. The child context carries the job schema's namespace and prefix
 * together with the caller's element name. As a result, the element the job serializer opens takes
 * the caller's name in the job namespace. Prefix bindings are registered first so that they apply
 * to that start tag.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExhangeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSMSKeyExhangeJobSerializer implements IModelSerializer
{

    private MbbInternalSMSKeyExhangeJob model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlcontext;
        xmlcontext = (XmlSerializationContext) context;

        // extract model and writer objects from the context info
        model = (MbbInternalSMSKeyExhangeJob) xmlcontext.model;
        KXmlSerializer writer = xmlcontext.writer;

        String currentNamespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
        String currentNamespacePrefix = "SMSKeyExchangeJob";

        // context information for child elements
        XmlSerializationContext childcontext = new XmlSerializationContext(xmlcontext.writer, null, currentNamespacePrefix,
                        currentNamespace, xmlcontext.name);

        try
        {
            // Example: a caller in another namespace produces two bindings here. Inside
            // SMSKeyExhangeJobSerializer the context namespace then equals its own, so it binds
            // only one prefix.
            if(xmlcontext.namespace != null && xmlcontext.namespacePrefix != null)
            {
                writer.setPrefix(xmlcontext.namespacePrefix, xmlcontext.namespace);
                if(!xmlcontext.namespace.equals(currentNamespace))
                {
                    writer.setPrefix(childcontext.namespacePrefix, childcontext.namespace);
                }
            }
              

            // The required-job check runs before delegation, so a missing job stops here before
            // any tag is written.
            if (!model.hasSmsKeyExchangeJob())
            {
                Log.d(this.getClass().getName(),"Missing required Element smsKeyExchangeJob");
                throw new SerializerException("Missing required Element smsKeyExchangeJob");
            }
            // The job serializer opens, fills and closes the element, so this method needs no
            // startTag or endTag of its own.
            IModelSerializer smsKeyExchangeObjSerializer = new SMSKeyExhangeJobSerializer();
            childcontext.model = model.getSmsKeyExchangeJob();
            smsKeyExchangeObjSerializer.serialize(childcontext);


        }
        catch (IOException e)
        {
            // The nested serializer converts its own I/O errors into SerializerException, so what
            // reaches this catch comes from the prefix bindings above.
            Log.e(this.getClass().getName(),"I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
    
}
