/*
 * Writes an AutoZoneParms as an empty element named by the caller's context, with up to three
 * optional attributes in the vtsProfile namespace: movementSpeedTreshold, autoZoneSize and
 * autoZoneThreshold. Each attribute is written only when its has-check is true, and an xsi:type
 * attribute follows when the context supplies one. Nothing is required, so the element may carry
 * no attributes at all.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AutoZoneParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AutoZoneParmsSerializer implements IModelSerializer
{
    private AutoZoneParms model = null;

    /**
     * Serialize a model into the XML writer of the context.
     * 
     * @param context
     *            The context containing the model to serialize.
     * @return <code>null</code>
     * @throws SerializerException
     *             if an error occurs during serialization.
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (AutoZoneParms) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsProfile";
        String namespacePrefix = "vtsProfile";
        
        // Used only for its namespace and prefix; no nested serializer receives it.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsProfile", "http://www.vw.com/mbb/vtsProfile", xmlContext.name); 
        try
        {

            // Bindings come before startTag so that they are declared on this element.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsProfile") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            s.startTag(xmlContext.namespace, xmlContext.name);
             
            // Numbers go through String.valueOf, so a value of 50 is written as the text 50. When
            // a value is absent, no attribute is written at all, rather than an empty one.
            if (model.hasMovementSpeedTreshold())
            {
                s.attribute(serializationContext.namespace, "movementSpeedTreshold", String.valueOf(model.getMovementSpeedTreshold()));
            }
            if (model.hasAutoZoneSize())
            {
                s.attribute(serializationContext.namespace, "autoZoneSize", String.valueOf(model.getAutoZoneSize()));
            }
            if (model.hasAutoZoneThreshold())
            {
                s.attribute(serializationContext.namespace, "autoZoneThreshold", String.valueOf(model.getAutoZoneThreshold()));
            }
            // Written after the data attributes with the fixed vtsProfile prefix; for example,
            // xsiType Foo gives vtsProfile:Foo.
            if (xmlContext.xsiType != null)
            {
                s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsProfile" + ":"
                        + xmlContext.xsiType);
            }
            
            
            s.endTag(xmlContext.namespace, xmlContext.name);
        }
        catch (IOException e)
        {
            // The I/O error is logged with its cause and rethrown wrapped in a
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
