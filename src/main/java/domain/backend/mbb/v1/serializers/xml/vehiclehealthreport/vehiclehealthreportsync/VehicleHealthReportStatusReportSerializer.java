/*
 * Serializes a VehicleHealthReportStatusReport by writing no element of its own and handing its
 * required inner VehicleHealthReportStatusReportType to
 * VehicleHealthReportStatusReportTypeSerializer. The inner element gets the caller's name but the
 * health-report service namespace and prefix from a child context. Prefixes bound here are applied
 * to the start tag that the inner serializer writes. getDataFormat reads the model saved by
 * serialize, so it depends on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreportsync;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync.VehicleHealthReportStatusReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleHealthReportStatusReportSerializer implements IModelSerializer {
    /**
     * Kept after serialize returns so getDataFormat can read the schema name.
     */
    private VehicleHealthReportStatusReport model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        this.model = (VehicleHealthReportStatusReport)context.model;
        KXmlSerializer serializer = context.writer;

        // set current Namespace and NamespacePrefix
        String savedNsCurrent = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB"; 
        String savedNsPrefixCurrent = "service_VehicleHealthReport_MIB";
        
        // Name stays the caller's name, so the inner element carries that name in the service
        // namespace.
        XmlSerializationContext context2 = new XmlSerializationContext(
        		context.writer,
        		null, /*xsdType*/
        		"service_VehicleHealthReport_MIB", /*namespacePrefix*/
        		"http://www.vw.com/mbb/service_VehicleHealthReport_MIB", /*namespace*/ 
        		context.name /*name*/);

        try {
        // Namespace defined for root element?
        if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // No startTag is written here, so these bindings attach to the inner serializer's
            // start tag.
            serializer.setPrefix(context.namespacePrefix, context.namespace);
            // Namespace of root element different as the one to serialize?
            if (!context.namespace.equals(savedNsCurrent)) {
                serializer.setPrefix(context2.namespacePrefix, context2.namespace);
            }
        }
        
                    // Element VehicleHealthReportStatusReportType
        if (model.hasVehicleHealthReportStatusReportType()) {
            // The child context is passed with its name unchanged; only its model is replaced.
            IModelSerializer vehicleHealthReportStatusReportTypeSerializer = new VehicleHealthReportStatusReportTypeSerializer();
            context2.model = model.getVehicleHealthReportStatusReportType();
            vehicleHealthReportStatusReportTypeSerializer.serialize(context2);
        }
        else {
            // The required inner model is missing; the exception reaches the caller because only
            // IOException is caught.
            Log.d(getClass().getName(), "Missing required Element vehicleHealthReportStatusReportType");
            throw new SerializerException("Missing required Element vehicleHealthReportStatusReportType");
        }
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;    
    }
    
    public String getDataFormat() {
        // Builds a media type from the model's schema name, e.g. name S gives the vendor prefix
        // followed by "S+xml"; a null model here throws NullPointerException.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
