/*
 * Writes one XML element for a MobilityVehicleStatusGeoRequestType with three children in a fixed
 * order: a required carCapturedUTCTimestamp text element, a required location element that
 * LocationSerializer writes, and an optional mileage number. The caller's context supplies the
 * writer, the model, the element name and an optional namespace, prefix and xsi:type. A second
 * context carries this type's prefix and namespace to the location serializer. Prefixes are bound
 * before the start tag, and the end tag follows the last child. A missing required child or a
 * writer I/O error ends the call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobilityVehicleStatusGeoRequestTypeSerializer implements IModelSerializer
{
    private MobilityVehicleStatusGeoRequestType model = null;

    public Object serialize(SerializationContext aSerializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)aSerializationContext;
        this.model = (MobilityVehicleStatusGeoRequestType)context.model;
        KXmlSerializer writer = context.writer;
        // change the Namespace/prefix to current Element
        String currentNamespacePrefix = "mobilityVehicleStatusGeoRequest";
        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest";
        // Shares the caller's writer and switches to this type's prefix and namespace; its model
        // and name are filled in just before the location child is written.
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
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // write start tag
            writer.startTag(context.namespace, context.name);
            // write xsi:type
            if (context.xsiType != null)
            {
                // For example, an xsiType of X gives mobilityVehicleStatusGeoRequest:X, always
                // using this type's prefix rather than the caller's.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
            }
            // Element Value carCapturedUTCTimestamp:
            if (!this.model.hasCarCapturedUTCTimestamp())
            {
                Log.d(getClass().getName(), "Missing required Element carCapturedUTCTimestamp");
                throw new SerializerException("Missing required Element carCapturedUTCTimestamp");
            }
            writer.startTag("http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", "carCapturedUTCTimestamp");
            // The element text is whatever DatatypeHandler.calendarToXsDateTime returns for the
            // model's timestamp value.
            writer.text(DatatypeHandler.calendarToXsDateTime(this.model.getCarCapturedUTCTimestamp()));
            writer.endTag("http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", "carCapturedUTCTimestamp");
            // Element Value location:
            if (!this.model.hasLocation())
            {
                Log.d(getClass().getName(), "Missing required Element location");
                throw new SerializerException("Missing required Element location");
            }
            IModelSerializer serializer4 =
                    new LocationSerializer();
            // Presence is checked before any location output is written, so a missing location
            // fails after the timestamp element but before a location tag starts.
            nextContext.model = this.model.getLocation();
            nextContext.name = "location";
            serializer4.serialize(nextContext);
            // Element Value mileage:
            if (this.model.hasMileage())
            {
                // Mileage is optional and written last, as decimal text from Long.toString; for
                // example, 12345 becomes "12345".
                writer.startTag("http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", "mileage");
                writer.text(Long.toString(this.model.getMileage()));
                writer.endTag("http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", "mileage");
            }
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
