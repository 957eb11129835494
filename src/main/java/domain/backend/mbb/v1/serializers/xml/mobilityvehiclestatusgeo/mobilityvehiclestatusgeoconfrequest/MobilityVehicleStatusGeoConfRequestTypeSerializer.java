/*
 * Writes one XML element for a MobilityVehicleStatusGeoConfRequestType whose only content is its
 * required mobilityVehicleStatusGeoConfig child, which MobilityVehicleStatusGeoConfTypeSerializer
 * writes. The caller's context supplies the writer, the model, the element name and an optional
 * namespace, prefix and xsi:type. A second context passes this type's own prefix and namespace
 * down to the child. Prefixes are bound before the start tag and the child is written between the
 * start and end tags. A missing child or a writer I/O error ends the call with
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobilityVehicleStatusGeoConfRequestTypeSerializer implements IModelSerializer
{
    /**
     * Set from the context on each serialize call, so it holds the model of the latest call.
     */
    private MobilityVehicleStatusGeoConfRequestType model = null;

    public Object serialize(SerializationContext aSerializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)aSerializationContext;
        this.model = (MobilityVehicleStatusGeoConfRequestType)context.model;
        KXmlSerializer writer = context.writer;
        // change the Namespace/prefix to current Element
        String currentNamespacePrefix = "mobilityVehicleStatusGeoConfRequest";
        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest";
        // Shares the caller's writer but switches to this type's prefix and namespace; its model
        // starts null and its name starts as the caller's until both are set below.
        XmlSerializationContext nextContext =
                new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        try
        {
            if ((context.namespace != null) && (context.namespacePrefix != null))
            {
                // setPrefix binds for the next start tag and its children, so these bindings must
                // happen before startTag to be declared on this element.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // write namespace to nextContext if needed
                if (!(context.namespace).equals(currentNamespace))
                {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // write start tag
            writer.startTag(context.namespace, context.name);
            // write xsi:type
            if (context.xsiType != null)
            {
                // For example, an xsiType of X gives mobilityVehicleStatusGeoConfRequest:X as the
                // attribute value.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
            }
            // Element Value mobilityVehicleStatusGeoConfig:
            if (!model.hasMobilityVehicleStatusGeoConfig())
            {
                Log.d(getClass().getName(), "Missing required Element mobilityVehicleStatusGeoConfig");
                throw new SerializerException("Missing required Element mobilityVehicleStatusGeoConfig");
            }
            IModelSerializer serializer =
                    new MobilityVehicleStatusGeoConfTypeSerializer();
            nextContext.model = this.model.getMobilityVehicleStatusGeoConfig();
            nextContext.name = "mobilityVehicleStatusGeoConfig";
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
