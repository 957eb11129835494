/*
 * Writes an AlarmConfigurationListType as the element named by the caller's context and fills it
 * with one alarmConfiguration child per list entry. A fresh AlarmConfigurationSerializer produces
 * each child. One child context is reused for every entry: it is bound to the vtsProfile prefix
 * and namespace and shares the caller's writer, and its model and name are overwritten before each
 * nested call. The children nest inside this element because they are written between its start
 * and end tags.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfigurationListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class AlarmConfigurationListTypeSerializer implements IModelSerializer
{
    private AlarmConfigurationListType model = null;

    /**
     * Serialize a model into the XML writer of the context.
     * 
     * @param context
     *            The context containing the model to serialize.
     * @return <code>null</code>
     * @throws SerializerException
     *             if an error occurs during serialization.
     */
    @SuppressWarnings("unchecked")
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (AlarmConfigurationListType) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsProfile";
        String namespacePrefix = "vtsProfile";
        
        // Shared by every nested call below. Because its writer is the caller's writer, the
        // children land in the same output.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsProfile", "http://www.vw.com/mbb/vtsProfile", xmlContext.name); 
        try
        {

            // Declared before startTag so that the bindings sit on this element and stay in scope
            // for its children.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsProfile") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            s.startTag(xmlContext.namespace, xmlContext.name);
            
            if (xmlContext.xsiType != null)
            {
                s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsProfile" + ":"
                        + xmlContext.xsiType);
            }
            
            // A false has-check and an empty list both give an element with no children. For
            // example, three entries give three alarmConfiguration elements in list order.
            if (model.hasAlarmConfiguration())
            {
                List alarmConfigurationList = model.getAlarmConfiguration();
                Iterator itAlarmConfiguration = alarmConfigurationList.iterator();
                while (itAlarmConfiguration.hasNext())
                {
                    // The raw list is cast one entry at a time, so an entry that is not an
                    // AlarmConfiguration throws ClassCastException. Model and name are reset on
                    // every pass because the nested serializer reads both from the shared context.
                    serializationContext.model = (AlarmConfiguration) itAlarmConfiguration.next();
                    serializationContext.name = "alarmConfiguration";
                    final IModelSerializer alarmConfigurationSerializer = new AlarmConfigurationSerializer();
                    // A SerializerException from any entry, such as a missing required attribute,
                    // propagates out and ends the loop.
                    alarmConfigurationSerializer.serialize(serializationContext);
                }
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
