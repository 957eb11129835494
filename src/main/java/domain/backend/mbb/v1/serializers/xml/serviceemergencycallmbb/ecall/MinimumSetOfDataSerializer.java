/*
 * Writes a MinimumSetOfData as an element named by the caller. It carries an optional HMILanguage
 * attribute and an optional xsi:type attribute, then the child elements controlPoint (required),
 * pearlChain and position (both optional), in that order. One nested context in the eCall
 * namespace is reused for all children, with its model and name overwritten before each delegate
 * call. The delegates run between startTag and endTag, which places the children inside this
 * element.
 */
package domain.backend.mbb.v1.serializers.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MinimumSetOfDataSerializer implements IModelSerializer
{
    private MinimumSetOfData model;
    
    public MinimumSetOfDataSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (MinimumSetOfData)context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace;
        String currentNamespacePrefix;
        currentNamespace = "http://www.vw.com/mbb/eCall";
        currentNamespacePrefix = "eCall";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "eCall", "http://www.vw.com/mbb/eCall", context.name);
        try
        {
            if(context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals("http://www.vw.com/mbb/eCall"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            writer.startTag(context.namespace, context.name);
            // Attributes must come before the first child, so HMILanguage and xsi:type are written
            // before any delegate runs.
            if(model.hasHMILanguage())
                writer.attribute(nextContext.namespace, "HMILanguage", String.valueOf(model.getHMILanguage()));
            if(context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("eCall:").append(context.xsiType).toString());
            // controlPoint is required. Without it, serialization stops with a SerializerException
            // after this element's start tag and attributes have already been written.
            if(!model.hasControlPoint())
            {
                Log.d(getClass().getName(), "Missing required Element controlPoint");
                throw new SerializerException("Missing required Element controlPoint");
            }
            // controlPoint is an ECallMode, so it becomes a text element named controlPoint in the
            // eCall namespace.
            IModelSerializer serializer1 = new ECallModeSerializer();
            nextContext.model = model.getControlPoint();
            nextContext.name = "controlPoint";
            serializer1.serialize(nextContext);
            if(model.hasPearlChain())
            {
                // pearlChain and position receive the same nextContext. The name is reset before
                // each call, so no child is written under the previous child's name.
                IModelSerializer serializer2 = new PearlChainSerializer();
                nextContext.model = model.getPearlChain();
                nextContext.name = "pearlChain";
                serializer2.serialize(nextContext);
            }
            if(model.hasPosition())
            {
                IModelSerializer serializer2 = new LocationSerializer();
                nextContext.model = model.getPosition();
                nextContext.name = "position";
                serializer2.serialize(nextContext);
            }
            // Closing the tag after all delegates have run is what nests controlPoint, pearlChain
            // and position inside this element.
            writer.endTag(context.namespace, context.name);
            return null;
        }
        catch(IOException e)
        {
            // IOExceptions from the writer or any delegate are logged and rethrown as a
            // SerializerException with the original cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
