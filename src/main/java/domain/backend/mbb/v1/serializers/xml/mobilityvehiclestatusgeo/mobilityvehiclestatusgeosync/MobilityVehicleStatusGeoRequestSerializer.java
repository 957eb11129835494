/*
 * Passes a MobilityVehicleStatusGeoRequest's required inner request to
 * MobilityVehicleStatusGeoRequestTypeSerializer and writes no element of its own. It also builds
 * the request's media type from the model's schema name. serialize stores the model in a field
 * that getDataFormat reads, so serialize must run first; until then the field is null. A missing
 * inner request or a writer I/O error ends the call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobilityVehicleStatusGeoRequestSerializer implements IModelSerializer
{
    /**
     * Holds the model from the latest serialize call, which getDataFormat also reads.
     */
    private MobilityVehicleStatusGeoRequest model = null;

    public Object serialize(SerializationContext aSerializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)aSerializationContext;
        this.model = (MobilityVehicleStatusGeoRequest)context.model;
        KXmlSerializer writer = context.writer;
        // change the Namespace/prefix to current Element
        String currentNamespacePrefix = "mobilityVehicleStatusGeoRequest";
        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest";
        // The context passed down keeps the caller's element name and gets this type's prefix and
        // namespace; only its model is set below.
        XmlSerializationContext nextContext =
                new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try
        {
            if ((context.namespace != null) && (context.namespacePrefix != null))
            {
                // No start tag is written here, so these bindings apply to the next start tag
                // written on the shared writer.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // write namespace to nextContext if needed
                if (!(context.namespace).equals(currentNamespace))
                {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Element Value mobilityVehicleStatusGeoRequest:
            if (!this.model.hasMobilityVehicleStatusGeoRequest())
            {
                Log.d(getClass().getName(), "Missing required Element mobilityVehicleStatusGeoRequest");
                throw new SerializerException("Missing required Element mobilityVehicleStatusGeoRequest");
            }
            IModelSerializer serializer =
                    new MobilityVehicleStatusGeoRequestTypeSerializer();
            nextContext.model = this.model.getMobilityVehicleStatusGeoRequest();
            serializer.serialize(nextContext);
            return null;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Logged, then rethrown with the original exception kept as the cause.
            throw new SerializerException(e.getMessage(), e);
        }
    }

    /**
     * Builds the media type from the model's schema name, for example a schema name "x" gives
     * "application/vnd.vwg.mbb.x+xml".
     */
    public String getDataFormat()
    {
        String dataformat = "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
        return dataformat;
    }
}
