/*
 * Writes one XML element for a MobilityVehicleStatusGeoConfType: an optional
 * geoPositionSendingInterval number, then a required geoPositionSendingType child that
 * GeoPositionSendingTypeSerializer writes. The caller's context supplies the writer, the model,
 * the element name and an optional namespace, prefix and xsi:type. A second context carries this
 * type's prefix and namespace to the child. Prefix bindings come before the start tag, the
 * children follow in a fixed order, and the end tag closes the element. A missing required child
 * or a writer I/O error ends the call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobilityVehicleStatusGeoConfTypeSerializer implements IModelSerializer
{
    private MobilityVehicleStatusGeoConfType model = null;

    public Object serialize(SerializationContext aSerializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)aSerializationContext;
        this.model = (MobilityVehicleStatusGeoConfType)context.model;
        KXmlSerializer writer = context.writer;
        // change the Namespace/prefix to current Element
        String currentNamespacePrefix = "mobilityVehicleStatusGeoConfType";
        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfType";
        // The child context shares the writer and uses this type's prefix and namespace; it starts
        // with a null model and the caller's name until both are set below.
        XmlSerializationContext nextContext =
                new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try
        {
            if ((context.namespace != null) && (context.namespacePrefix != null))
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // write namespace to nextContext if needed
                if (!(context.namespace).equals(currentNamespace))
                {
                    // Bound only when the caller's namespace differs from this type's, so children
                    // written in this type's namespace have a declared prefix; when the two are
                    // equal, the caller's binding already covers them.
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // write start tag
            writer.startTag(context.namespace, context.name);
            // write xsi:type
            if (context.xsiType != null)
            {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
            }
            // Element Value geoPositionSendingInterval:
            if (this.model.hasGeoPositionSendingInterval())
            {
                // Optional: written only when the model reports it present, in this type's
                // namespace, and before the required child, so the element order stays fixed.
                writer.startTag("http://www.vw.com/mbb/mobilityVehicleStatusGeoConfType", "geoPositionSendingInterval");
                // Written as plain decimal text with no range check; for example, 300 becomes
                // "300" and a negative value keeps its minus sign.
                writer.text(Long.toString(this.model.getGeoPositionSendingInterval()));
                writer.endTag("http://www.vw.com/mbb/mobilityVehicleStatusGeoConfType", "geoPositionSendingInterval");
            }
            // Element Value geoPositionSendingType:
            if (!model.hasGeoPositionSendingType())
            {
                Log.d(getClass().getName(), "Missing required Element geoPositionSendingType");
                throw new SerializerException("Missing required Element geoPositionSendingType");
            }
            IModelSerializer serializer =
                    new GeoPositionSendingTypeSerializer();
            nextContext.model = this.model.getGeoPositionSendingType();
            nextContext.name = "geoPositionSendingType";
            serializer.serialize(nextContext);
            writer.endTag(context.namespace, context.name);
            return null;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
