/*
 * Writes a CANProfile as an empty element named by the caller's context, turning up to six
 * optional model values into attributes in the vtsProfile namespace: basicFunction,
 * speedDegradation, crankInhibition, carAlarm, ignition and requiresDriverCard. Each attribute is
 * written only when its has-check is true, in that fixed order. An xsi:type attribute follows when
 * the context supplies one. The writer, the namespace and the element name all come from the
 * caller, which also owns the enclosing output.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CANProfile;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CANProfileSerializer implements IModelSerializer
{
    private CANProfile model = null;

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
        this.model = (CANProfile) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsProfile";
        String namespacePrefix = "vtsProfile";
        
        // Holds the vtsProfile namespace under which every attribute below is written.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsProfile", "http://www.vw.com/mbb/vtsProfile", xmlContext.name); 
        try
        {

            // When the caller's context lacks a namespace or a prefix, both bindings are skipped,
            // and startTag uses the context namespace as it is.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsProfile") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            // Attributes may follow only while the start tag is still open, so all of them are
            // written before the end tag.
            s.startTag(xmlContext.namespace, xmlContext.name);
             
            // Each value is rendered by String.valueOf. A false has-check leaves that attribute
            // out entirely; for example, a model with only carAlarm set gives an element with a
            // single carAlarm attribute.
            if (model.hasBasicFunction())
            {
                s.attribute(serializationContext.namespace, "basicFunction", String.valueOf(model.getBasicFunction()));
            }
            if (model.hasSpeedDegradation())
            {
                s.attribute(serializationContext.namespace, "speedDegradation", String.valueOf(model.getSpeedDegradation()));
            }
            if (model.hasCrankInhibition())
            {
                s.attribute(serializationContext.namespace, "crankInhibition", String.valueOf(model.getCrankInhibition()));
            }
            if (model.hasCarAlarm())
            {
                s.attribute(serializationContext.namespace, "carAlarm", String.valueOf(model.getCarAlarm()));
            }
            if (model.hasIgnition())
            {
                s.attribute(serializationContext.namespace, "ignition", String.valueOf(model.getIgnition()));
            }
            if (model.hasRequiresDriverCard())
            {
                s.attribute(serializationContext.namespace, "requiresDriverCard", String.valueOf(model.getRequiresDriverCard()));
            }
            // Comes after the data attributes. The prefix text is fixed, so xsiType Foo gives
            // vtsProfile:Foo.
            if (xmlContext.xsiType != null)
            {
                s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsProfile" + ":"
                        + xmlContext.xsiType);
            }
            
            
            // Must match the namespace and name passed to startTag.
            s.endTag(xmlContext.namespace, xmlContext.name);
        }
        catch (IOException e)
        {
            // Writer I/O errors are logged with their cause and rethrown wrapped in a
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
