/*
 * Passes a SendMobilityVehicleStatusGeoJob's required sendMobilityVehicleStatusGeo value to
 * SendMobilityVehicleStatusGeoJobTypeSerializer and writes no element of its own. It may bind the
 * caller's prefix and this type's prefix on the shared writer. It then passes a context carrying
 * this type's namespace and the caller's element name. A missing value or a writer I/O error ends
 * the call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendMobilityVehicleStatusGeoJobSerializer implements IModelSerializer
{
    /**
     * Replaced on every serialize call by the model taken from the context.
     */
    private SendMobilityVehicleStatusGeoJob model = null;

    public Object serialize(SerializationContext aSerializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)aSerializationContext;
        this.model = (SendMobilityVehicleStatusGeoJob)context.model;
        KXmlSerializer writer = context.writer;
        // change the Namespace/prefix to current Element
        String currentNamespacePrefix = "sendMobilityVehicleStatusGeoJob";
        String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
        XmlSerializationContext nextContext =
                new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try
        {
            // Bindings are made only when the caller gave both a namespace and a prefix; since no
            // start tag follows here, they apply to the next start tag written on the writer.
            if ((context.namespace != null) && (context.namespacePrefix != null))
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // write namespace to nextContext if needed
                if (!(context.namespace).equals(currentNamespace))
                {
                    // Skipped when the caller already uses this type's namespace, because that
                    // namespace is then bound under the caller's prefix.
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Element Value sendMobilityVehicleStatusGeo:
            if (!this.model.hasSendMobilityVehicleStatusGeo())
            {
                Log.d(getClass().getName(), "Missing required Element sendMobilityVehicleStatusGeo");
                throw new SerializerException("Missing required Element sendMobilityVehicleStatusGeo");
            }
            IModelSerializer serializer =
                    new SendMobilityVehicleStatusGeoJobTypeSerializer();
            nextContext.model = this.model.getSendMobilityVehicleStatusGeo();
            serializer.serialize(nextContext);
            // Always null; the result is the text written to the shared writer.
            return null;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
