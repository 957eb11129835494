/*
 * Writes one AlarmConfiguration as an empty element named by the caller's context, carrying its
 * data as attributes in the vtsProfile namespace. type and alarmReason are required, and each is
 * checked just before it is written. enablesTracking and enablesTheftDissuasion are optional, and
 * an xsi:type attribute comes last when the context supplies one.
 * AlarmConfigurationListTypeSerializer calls this once per list entry, with the name
 * alarmConfiguration.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AlarmConfigurationSerializer implements IModelSerializer
{
    private AlarmConfiguration model = null;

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
        this.model = (AlarmConfiguration) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsProfile";
        String namespacePrefix = "vtsProfile";
        
        // Supplies the vtsProfile namespace used for every data attribute.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsProfile", "http://www.vw.com/mbb/vtsProfile", xmlContext.name); 
        try
        {

            // When the list serializer is the caller, the context namespace is vtsProfile, so only
            // one binding is made.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsProfile") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            // Every attribute must be written after this startTag and before the end tag, because
            // the element has no content.
            s.startTag(xmlContext.namespace, xmlContext.name);
             
            // The check runs after startTag, so a missing type throws while this element is
            // already open on the writer. The catch below does not handle SerializerException.
            if(!model.hasType())
            {
                Log.d(getClass().getName(), "Missing required attribute type");
                throw new SerializerException("Missing required attribute type");
            }
            // The attribute value is whatever model.getType().toString() returns.
            s.attribute(serializationContext.namespace, "type", model.getType().toString());
            
            if (model.hasEnablesTracking())
            {
                s.attribute(serializationContext.namespace, "enablesTracking", String.valueOf(model.getEnablesTracking()));
            }
            // Same rule as for type: when this throws, the attributes already written stay on the
            // writer.
            if(!model.hasAlarmReason())
            {
                Log.d(getClass().getName(), "Missing required attribute alarmReason");
                throw new SerializerException("Missing required attribute alarmReason");
            }
            s.attribute(serializationContext.namespace, "alarmReason", model.getAlarmReason().toString());
            
            if (model.hasEnablesTheftDissuasion())
            {
                s.attribute(serializationContext.namespace, "enablesTheftDissuasion", String.valueOf(model.getEnablesTheftDissuasion()));
            }
            if (xmlContext.xsiType != null)
            {
                // The prefix is the fixed text vtsProfile; for example, xsiType Foo gives
                // vtsProfile:Foo.
                s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsProfile" + ":"
                        + xmlContext.xsiType);
            }
            
            
            s.endTag(xmlContext.namespace, xmlContext.name);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
