package domain.backend.mbb.v1.serializers.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMSESD;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes an ECallSMSESD as three required children in order: ECall_Mode, extendedSetOfData and
 * location, all under the caller's element name.
 */
public class ECallSMSESDSerializer implements IModelSerializer
{
    private ECallSMSESD model;
    
    public ECallSMSESDSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (ECallSMSESD)context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace;
        String currentNamespacePrefix;
        currentNamespace = "http://www.vw.com/mbb/ECallSMSESD";
        currentNamespacePrefix = "ECallSMSESD";
        // One context is reused for every child; only its model changes, so each child takes
        // context.name and the ECallSMSESD namespace.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "ECallSMSESD", "http://www.vw.com/mbb/ECallSMSESD", context.name);
        try
        {
            if(context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals("http://www.vw.com/mbb/ECallSMSESD"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            // Each required child is checked just before it is written, so a later missing child
            // leaves the earlier ones already on the writer.
            if(!model.hasECallMode())
            {
                Log.d(getClass().getName(), "Missing required Element ECall_Mode");
                throw new SerializerException("Missing required Element ECall_Mode");
            }
            IModelSerializer serializer = new ECallModeSerializer();
            nextContext.model = model.getECallMode();
            serializer.serialize(nextContext);
            if(!model.hasExtendedSetOfData())
            {
                Log.d(getClass().getName(), "Missing required Element extendedSetOfData");
                throw new SerializerException("Missing required Element extendedSetOfData");
            }
            IModelSerializer serializer1 = new ExtendedSetOfDataSerializer();
            nextContext.model = model.getExtendedSetOfData();
            serializer1.serialize(nextContext);
            if(!model.hasLocation())
            {
                Log.d(getClass().getName(), "Missing required Element location");
                throw new SerializerException("Missing required Element location");
            }
            IModelSerializer serializer2 = new LocationSerializer();
            nextContext.model = model.getLocation();
            serializer2.serialize(nextContext);
            return null;
        }
        catch(IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
