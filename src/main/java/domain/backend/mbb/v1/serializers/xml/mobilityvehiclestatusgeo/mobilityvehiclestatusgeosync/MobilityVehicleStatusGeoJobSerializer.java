/*
 * Passes a MobilityVehicleStatusGeoJob's required mobilityVehicleStatusGeoConf value to
 * MobilityVehicleStatusGeoConfJobTypeSerializer and writes no element of its own. It may bind the
 * caller's prefix and this serializer's prefix on the shared writer. It then hands over a context
 * whose name is still the caller's element name. A missing value or a writer I/O error ends the
 * call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobilityVehicleStatusGeoJobSerializer implements IModelSerializer
{
    private MobilityVehicleStatusGeoJob model = null;

    public Object serialize(SerializationContext aSerializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)aSerializationContext;
        this.model = (MobilityVehicleStatusGeoJob)context.model;
        KXmlSerializer writer = context.writer;
        // change the Namespace/prefix to current Element
        String currentNamespacePrefix = "mobilityVehicleStatusGeoConfJob";
        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
        // The context passed down keeps the caller's element name, because no name is assigned
        // before the child call, and it carries this serializer's prefix and namespace.
        XmlSerializationContext nextContext =
                new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try
        {
            if ((context.namespace != null) && (context.namespacePrefix != null))
            {
                // No start tag is written here, so these bindings apply to the next start tag
                // written on this writer.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // write namespace to nextContext if needed
                if (!(context.namespace).equals(currentNamespace))
                {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Element Value mobilityVehicleStatusGeoConf:
            if (!this.model.hasMobilityVehicleStatusGeoConf())
            {
                Log.d(getClass().getName(), "Missing required Element mobilityVehicleStatusGeoConf");
                // Checked before the child is called, so on this path nothing from the child
                // reaches the writer.
                throw new SerializerException("Missing required Element mobilityVehicleStatusGeoConf");
            }
            IModelSerializer serializer =
                    new MobilityVehicleStatusGeoConfJobTypeSerializer();
            nextContext.model = this.model.getMobilityVehicleStatusGeoConf();
            serializer.serialize(nextContext);
            // Always null; all output goes to the shared writer.
            return null;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
