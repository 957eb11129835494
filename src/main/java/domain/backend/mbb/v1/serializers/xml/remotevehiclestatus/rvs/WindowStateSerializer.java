/*
 * Writes one window state as an XML element. Its children come in the fixed order percentOpen,
 * windowId, windowStateEnum: the first is an optional text child, and the last two are required
 * and each written by its own serializer through a child context bound to the rvs namespace.
 * Writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowStateSerializer implements IModelSerializer
{
    private WindowState model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model =  (WindowState)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/rvs";
        String namespacePrefix = "rvs";
        // The child context shares the writer and holds the rvs prefix and namespace. Its model
        // and name are reset before each nested call.
        XmlSerializationContext innerContext =
                new XmlSerializationContext(xmlContext.writer, null, "rvs", "http://www.vw.com/mbb/rvs", xmlContext.name);
        try
        {
            // Prefixes are bound before startTag so they take effect on this element. The rvs
            // prefix is also bound when the caller uses another namespace, because the children
            // are rvs-qualified.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
            {   
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/rvs"))
                {  
                    writer.setPrefix(innerContext.namespacePrefix, innerContext.namespace);
                }
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);    
            // The xsi:type attribute has to follow startTag directly, before the first child; its
            // value uses the rvs prefix.
            if (xmlContext.xsiType != null)
            {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xmlContext.xsiType);
            }    
            if (model.hasPercentOpen())
            {
                writer.startTag("http://www.vw.com/mbb/rvs","percentOpen");
                // A value of 40 is written as the text 40.
                writer.text(Long.toString(model.getPercentOpen()));
                writer.endTag("http://www.vw.com/mbb/rvs","percentOpen");
            }
            if (model.hasWindowId())
            {
                IModelSerializer serializer = new WindowIdSerializer();
                innerContext.model = model.getWindowId();
                innerContext.name = "windowId";
                serializer.serialize(innerContext);
            }
            else
            {
                // Both remaining children are required. When either is missing, the exception
                // leaves the start tag and any earlier children already in the writer.
                Log.d(this.getClass().getName(), "Missing required Element windowId");
                throw new SerializerException("Missing required Element windowId");
            }
            if (model.hasWindowStateEnum())
            {
                IModelSerializer serializer = new WindowStateEnumSerializer();
                innerContext.model = model.getWindowStateEnum();
                innerContext.name = "windowStateEnum";
                serializer.serialize(innerContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element windowStateEnum");
                throw new SerializerException("Missing required Element windowStateEnum");
            }
            writer.endTag(xmlContext.namespace, xmlContext.name);
            return null;
        }
        catch (IOException ioEx)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioEx);
            throw new SerializerException(ioEx.getMessage(), ioEx);
        }
    }
}
