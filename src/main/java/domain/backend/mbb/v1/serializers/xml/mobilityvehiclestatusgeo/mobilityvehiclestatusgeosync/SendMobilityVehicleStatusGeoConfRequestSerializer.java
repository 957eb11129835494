/*
 * Passes a SendMobilityVehicleStatusGeoConfRequest's required inner request to
 * MobilityVehicleStatusGeoConfRequestTypeSerializer and writes no element of its own. It also
 * builds a media type from the model's schema name. serialize stores the model and getDataFormat
 * reads it, so serialize must run first; until then the field is null. A missing inner request or
 * a writer I/O error ends the call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoConfRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendMobilityVehicleStatusGeoConfRequestSerializer implements IModelSerializer
{
    private SendMobilityVehicleStatusGeoConfRequest model = null;

    public Object serialize(SerializationContext aSerializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)aSerializationContext;
        this.model = (SendMobilityVehicleStatusGeoConfRequest)context.model;
        KXmlSerializer writer = context.writer;
        // change the Namespace/prefix to current Element
        String currentNamespacePrefix = "mobilityVehicleStatusGeoConfRequest";
        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest";
        // Carries this type's prefix and namespace and the caller's element name; that name is
        // never replaced, so the inner serializer receives the caller's name.
        XmlSerializationContext nextContext =
                new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try
        {
            if ((context.namespace != null) && (context.namespacePrefix != null))
            {
                // No start tag is written here, so these prefix bindings apply to the next start
                // tag written on the shared writer.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // write namespace to nextContext if needed
                if (!(context.namespace).equals(currentNamespace))
                {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Element Value mobilityVehicleStatusGeoConfRequest:
            if (!this.model.hasMobilityVehicleStatusGeoConfRequest())
            {
                Log.d(getClass().getName(), "Missing required Element mobilityVehicleStatusGeoConfRequest");
                throw new SerializerException("Missing required Element mobilityVehicleStatusGeoConfRequest");
            }
            IModelSerializer serializer =
                    new MobilityVehicleStatusGeoConfRequestTypeSerializer();
            nextContext.model = this.model.getMobilityVehicleStatusGeoConfRequest();
            serializer.serialize(nextContext);
            return null;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

    /**
     * Joins a fixed media-type prefix, the schema name of the model stored by the latest serialize
     * call, and "+xml", so serialize must have run first.
     */
    public String getDataFormat()
    {
        String dataformat = "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
        return dataformat;
    }
}
