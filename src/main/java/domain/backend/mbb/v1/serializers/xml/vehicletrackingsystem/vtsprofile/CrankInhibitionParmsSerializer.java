/*
 * Writes a CrankInhibitionParms as an empty element named by the caller's context, with up to
 * three optional attributes in the vtsProfile namespace: engineLockTimeToWait,
 * enableCrankInhibitionOnArmed and enableCrankInhibitionOnGSMJamming. Prefixes are bound first,
 * then the start tag is opened and the attributes are added in that order, followed by xsi:type
 * when the context supplies one. No value is required, so a model with nothing set gives a bare
 * element.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CrankInhibitionParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CrankInhibitionParmsSerializer implements IModelSerializer
{
    private CrankInhibitionParms model = null;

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
        this.model = (CrankInhibitionParms) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsProfile";
        String namespacePrefix = "vtsProfile";
        
        // Only its namespace and prefix are read; they give the attributes their vtsProfile
        // namespace.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsProfile", "http://www.vw.com/mbb/vtsProfile", xmlContext.name); 
        try
        {

            // Declared before startTag so the bindings land on this element. The vtsProfile
            // binding is added only when the caller's namespace is a different one.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsProfile") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            s.startTag(xmlContext.namespace, xmlContext.name);
             
            // Each value passes through String.valueOf; for example, a wait of 30 is written as
            // 30. An absent value omits its attribute instead of writing an empty one.
            if (model.hasEngineLockTimeToWait())
            {
                s.attribute(serializationContext.namespace, "engineLockTimeToWait", String.valueOf(model.getEngineLockTimeToWait()));
            }
            if (model.hasEnableCrankInhibitionOnArmed())
            {
                s.attribute(serializationContext.namespace, "enableCrankInhibitionOnArmed", String.valueOf(model.getEnableCrankInhibitionOnArmed()));
            }
            if (model.hasEnableCrankInhibitionOnGSMJamming())
            {
                s.attribute(serializationContext.namespace, "enableCrankInhibitionOnGSMJamming", String.valueOf(model.getEnableCrankInhibitionOnGSMJamming()));
            }
            // Written last, with the fixed vtsProfile prefix: xsiType Foo gives vtsProfile:Foo.
            if (xmlContext.xsiType != null)
            {
                s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsProfile" + ":"
                        + xmlContext.xsiType);
            }
            
            
            s.endTag(xmlContext.namespace, xmlContext.name);
        }
        catch (IOException e)
        {
            // Only IOException is caught; it is logged and rethrown as a SerializerException with
            // the original cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
