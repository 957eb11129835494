/*
 * Writes a VehicleHealthReportConfigurationType model as one XML element, named and namespaced by
 * the caller's context, through the shared kXML writer. Up to three optional attributes are
 * written in the health-report service namespace, followed by an optional xsi:type. Then the
 * required timeBased child is delegated to TimeBasedSerializer through a child context that
 * carries the service namespace. Writing happens in a fixed order: prefix bindings, start tag,
 * attributes, children, end tag. The writer accepts attributes only before any child content.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportConfigurationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleHealthReportConfigurationTypeSerializer implements IModelSerializer {
    /**
     * Replaced on each serialize call; the model reference is the only state kept between calls.
     */
    private VehicleHealthReportConfigurationType model = null;

    /**
     * Requires an XmlSerializationContext whose model is a VehicleHealthReportConfigurationType,
     * otherwise the casts fail.
     */
    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        this.model = (VehicleHealthReportConfigurationType)context.model;
        KXmlSerializer serializer = context.writer;

        // set current Namespace and NamespacePrefix
        String savedNsCurrent = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB"; 
        String savedNsPrefixCurrent = "service_VehicleHealthReport_MIB";
        
        // Namespace and prefix here are used for the attributes and the child, while the element
        // itself keeps the caller's namespace.
        XmlSerializationContext context2 = new XmlSerializationContext(
        		context.writer,
        		null, /*xsdType*/
        		"service_VehicleHealthReport_MIB", /*namespacePrefix*/
        		"http://www.vw.com/mbb/service_VehicleHealthReport_MIB", /*namespace*/ 
        		context.name /*name*/);

        try {
        // Namespace defined for root element?
        if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // Both prefix and namespace must be non-null for any binding to be made; the binding
            // takes effect on the startTag below.
            serializer.setPrefix(context.namespacePrefix, context.namespace);
            // Namespace of root element different as the one to serialize?
            if (!context.namespace.equals(savedNsCurrent)) {
                // Example: if the caller's namespace equals the service namespace, only one prefix
                // is bound; otherwise the service prefix is bound as well for the attributes.
                serializer.setPrefix(context2.namespacePrefix, context2.namespace);
            }
        }
        
        // Opened before the attributes, because the writer attaches attributes to the most recent
        // start tag.
        serializer.startTag(context.namespace, context.name);
        

        // Serialize Attributes of VehicleHealthReportConfigurationType
        if (model.hasDistanceBased_Distance()) {
            // Each optional value is written only if present, as its String.valueOf text, e.g.
            // 5000 gives "5000".
            serializer.attribute(context2.namespace, "distanceBased_Distance", String.valueOf(model.getDistanceBased_Distance()));        
        }
        
        if (model.hasDistanceBased_StartMileage()) {
            serializer.attribute(context2.namespace, "distanceBased_StartMileage", String.valueOf(model.getDistanceBased_StartMileage()));        
        }
        
        if (model.hasMaintenanceBased_Distance()) {
            serializer.attribute(context2.namespace, "maintenanceBased_Distance", String.valueOf(model.getMaintenanceBased_Distance()));        
        }
        

        // xsi:type attribute, if requested
        if (context.xsiType != null) {
            // The type value is the service prefix, a colon and the requested name, so the prefix
            // bound above must match for it to resolve.
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                                 "service_VehicleHealthReport_MIB" + ":" + context.xsiType);
        }
        
        // Serialize Elements.

                    // Element timeBased
        if (model.hasTimeBased()) {
            // Reuses context2 with its model and name set to the child, so the nested element is
            // written inside this one on the same writer.
            IModelSerializer timeBasedSerializer = new TimeBasedSerializer();
            context2.model = model.getTimeBased();
            context2.name = "timeBased";
            timeBasedSerializer.serialize(context2);
        }
        else {
            // timeBased is required; this exception is not caught by the IOException handler and
            // goes straight to the caller.
            Log.d(getClass().getName(), "Missing required Element timeBased");
            throw new SerializerException("Missing required Element timeBased");
        }
        
        // Closes the element with the same namespace and name used to open it.
        serializer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            // I/O errors are logged, then rethrown as SerializerException with the original
            // message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;    
    }
    
}
