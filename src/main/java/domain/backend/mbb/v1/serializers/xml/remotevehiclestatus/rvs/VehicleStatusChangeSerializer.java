/*
 * Writes one vehicle status change model as an XML element through the kXML writer in the passed
 * context. Optional readings become attributes, and the combined cruising range becomes an
 * optional text child. The first cruising range is required and the second is optional; both are
 * passed to a range serializer through a child context bound to the rvs namespace. Writer I/O
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusChange;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleStatusChangeSerializer implements IModelSerializer
{
    private VehicleStatusChange model = null;
    /**
     * Returns null, because all output goes to the context's writer.
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model =  (VehicleStatusChange)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/rvs";
        String namespacePrefix = "rvs";
        // The child context shares the writer and carries the rvs prefix and namespace. Its model
        // and name are overwritten before each nested call.
        XmlSerializationContext innerContext =
                new XmlSerializationContext(xmlContext.writer, null, "rvs", "http://www.vw.com/mbb/rvs", xmlContext.name);
        try
        {
            // Prefixes are bound before startTag because the writer applies them to the next
            // element it opens. The rvs prefix is also bound when the caller's namespace differs,
            // so the rvs-qualified attributes and children get that prefix.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
            {   
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/rvs"))
                {  
                    writer.setPrefix(innerContext.namespacePrefix, innerContext.namespace);
                }
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // Every attribute comes before any child, since the writer accepts no attribute after
            // content has started. Each value is String.valueOf of its getter, so a speed of 87
            // gives currentSpeed="87".
            if (model.hasBEM())
            {    
                writer.attribute(innerContext.namespace, "BEM", String.valueOf(model.getBEM()));
            }
            if (model.hasCurrentSpeed())
            {    
                writer.attribute(innerContext.namespace, "currentSpeed", String.valueOf(model.getCurrentSpeed()));
            }
            if (model.hasFuelLevel())
            {    
                writer.attribute(innerContext.namespace, "fuelLevel", String.valueOf(model.getFuelLevel()));
            }
            if (model.hasFuelLevelCalculated())
            {    
                writer.attribute(innerContext.namespace, "fuelLevelCalculated", String.valueOf(model.getFuelLevelCalculated()));
            }
            if (model.hasGasLevel())
            {    
                writer.attribute(innerContext.namespace, "gasLevel", String.valueOf(model.getGasLevel()));
            }
            if (model.hasParkingBrake())
            {    
                writer.attribute(innerContext.namespace, "parkingBrake", String.valueOf(model.getParkingBrake()));
            }
            if (model.hasSOC())
            {    
                writer.attribute(innerContext.namespace, "SOC", String.valueOf(model.getSOC()));
            }
            if (xmlContext.xsiType != null)
            {
                // The rvs prefix on the value places the named type in that namespace.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvs:" + xmlContext.xsiType);
            }    
            if (model.hasCruisingRangeCombined())
            {
                // This child is written inline rather than by a nested serializer; a range of 420
                // yields the text 420.
                writer.startTag("http://www.vw.com/mbb/rvs","cruisingRangeCombined");
                writer.text(Long.toString(model.getCruisingRangeCombined()));
                writer.endTag("http://www.vw.com/mbb/rvs","cruisingRangeCombined");
            }
            if (model.hasCruisingRangeFirst())
            {
                IModelSerializer serializer = new RangeTypeSerializer();
                innerContext.model = model.getCruisingRangeFirst();
                innerContext.name = "cruisingRangeFirst";
                serializer.serialize(innerContext);
            }
            else
            {
                // This throws after the start tag and attributes are already written, so that
                // partial output stays in the writer.
                Log.d(this.getClass().getName(), "Missing required Element cruisingRangeFirst");
                throw new SerializerException("Missing required Element cruisingRangeFirst");
            }
            // Optional: when absent, nothing is written for it.
            if (model.hasCruisingRangeSecond())
            {
                IModelSerializer serializer = new RangeTypeSerializer();
                innerContext.model = model.getCruisingRangeSecond();
                innerContext.name = "cruisingRangeSecond";
                serializer.serialize(innerContext);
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
