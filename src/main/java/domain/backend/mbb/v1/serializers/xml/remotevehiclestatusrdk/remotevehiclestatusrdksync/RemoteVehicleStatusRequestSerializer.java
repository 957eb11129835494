/*
 * Serializes a remote vehicle status request by binding prefixes and delegating its required
 * telemetric vehicle data to another serializer in the rvsRdk namespace; it writes no element of
 * its own. getDataFormat builds a media type string from the model stored by the last serialize
 * call, so serialize must run first. Writer I/O failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.remotevehiclestatusrdksync;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.remotevehiclestatusrdksync.RemoteVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleDataSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteVehicleStatusRequestSerializer implements IModelSerializer
{
    /**
     * The model is kept after serialize returns because getDataFormat reads it.
     */
    private RemoteVehicleStatusRequest model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model =  (RemoteVehicleStatusRequest)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/rvsRdk";
        String namespacePrefix = "rvsRdk";
        XmlSerializationContext innerContext =
                new XmlSerializationContext(xmlContext.writer, null, "rvsRdk", "http://www.vw.com/mbb/rvsRdk", xmlContext.name);
        try
        {
            // Binding happens here even though no tag is opened in this method. The prefixes then
            // apply to the first element the delegated serializer opens.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
            {   
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/rvsRdk"))
                {  
                    writer.setPrefix(innerContext.namespacePrefix, innerContext.namespace);
                }
            }
            if (model.hasTelemetricVehicleData())
            {
                IModelSerializer serializer = new TelemetricVehicleDataSerializer();
                innerContext.model = model.getTelemetricVehicleData();
                serializer.serialize(innerContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element telemetricVehicleData");
                throw new SerializerException("Missing required Element telemetricVehicleData");
            }
            return null;
        }
        catch (IOException ioEx)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioEx);
            throw new SerializerException(ioEx.getMessage(), ioEx);
        }
    }
    public String getDataFormat()
    {
        // The model's schema name sits between the fixed prefix and the +xml suffix.
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}
