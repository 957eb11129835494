/*
 * Passes an ECallSMSESD to the serializer of whichever alternative child it holds. The children
 * are checked in the fixed order ECall_Mode, extendedSetOfData, location, so only the first one
 * set in that order is written. A nested context shares the caller's writer and element name and
 * carries the ECallSMSESD namespace; its model is replaced before the delegate call. The delegates
 * write the start and end tags, while this class only binds prefixes and picks the branch.
 */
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
 * Writes an ECallSMSESD as the one child it holds, ECall_Mode, extendedSetOfData or location,
 * under the caller's element name.
 */
public class ECallSMSESDSerializer implements IModelSerializer
{
    /**
     * Reassigned from the context on each serialize call and read only within that call.
     */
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
        // The child takes context.name and the ECallSMSESD namespace.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "ECallSMSESD", "http://www.vw.com/mbb/ECallSMSESD", context.name);
        try
        {
            // Nothing is bound unless the caller gave both namespace and prefix. The ECallSMSESD
            // prefix is added only when the caller's namespace is a different URI.
            if(context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals("http://www.vw.com/mbb/ECallSMSESD"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            // ECall_Mode, extendedSetOfData and location are alternative root elements of this
            // namespace and the binder sets only the one the document holds, so the one that is
            // set is written under the caller's element name.
            if(model.hasECallMode())
            {
                // ECallModeSerializer writes nextContext.name as a text element in the ECallSMSESD
                // namespace that holds the mode's string.
                IModelSerializer serializer = new ECallModeSerializer();
                nextContext.model = model.getECallMode();
                serializer.serialize(nextContext);
            }
            else if(model.hasExtendedSetOfData())
            {
                IModelSerializer serializer1 = new ExtendedSetOfDataSerializer();
                nextContext.model = model.getExtendedSetOfData();
                serializer1.serialize(nextContext);
            }
            else if(model.hasLocation())
            {
                // LocationSerializer gets the same nested context, so the location is also written
                // under the caller's element name in the ECallSMSESD namespace.
                IModelSerializer serializer2 = new LocationSerializer();
                nextContext.model = model.getLocation();
                serializer2.serialize(nextContext);
            }
            else
            {
                // When none of the three children is set there is nothing to write, so
                // serialization fails before any tag is emitted.
                Log.d(getClass().getName(), "Missing required Element ECall_Mode, extendedSetOfData or location");
                throw new SerializerException("Missing required Element ECall_Mode, extendedSetOfData or location");
            }
            return null;
        }
        catch(IOException e)
        {
            // Writer IOExceptions are logged and wrapped in a SerializerException that keeps the
            // original as its cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
