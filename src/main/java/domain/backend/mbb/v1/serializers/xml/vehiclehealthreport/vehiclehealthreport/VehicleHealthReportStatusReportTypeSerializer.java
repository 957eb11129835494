/*
 * Writes a VehicleHealthReportStatusReportType model as a single XML element with no children. The
 * element name and namespace come from the caller's context. The optional statusCode attribute is
 * qualified with the health-report service namespace. An xsi:type attribute is added when the
 * context asks for it. Writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleHealthReportStatusReportTypeSerializer implements IModelSerializer {
    private VehicleHealthReportStatusReportType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        // The cast fails for any other model type; the field keeps this model after the call.
        this.model = (VehicleHealthReportStatusReportType)context.model;
        KXmlSerializer serializer = context.writer;

        // set current Namespace and NamespacePrefix
        String savedNsCurrent = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB"; 
        String savedNsPrefixCurrent = "service_VehicleHealthReport_MIB";
        
        // Only the namespace of this child context is used here, to qualify statusCode.
        XmlSerializationContext context2 = new XmlSerializationContext(
        		context.writer,
        		null, /*xsdType*/
        		"service_VehicleHealthReport_MIB", /*namespacePrefix*/
        		"http://www.vw.com/mbb/service_VehicleHealthReport_MIB", /*namespace*/ 
        		context.name /*name*/);

        try {
        // Namespace defined for root element?
        if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // Bindings are made only when both namespace and prefix are given; a second binding is
            // added only when the caller's namespace differs from the service one.
            serializer.setPrefix(context.namespacePrefix, context.namespace);
            // Namespace of root element different as the one to serialize?
            if (!context.namespace.equals(savedNsCurrent)) {
                serializer.setPrefix(context2.namespacePrefix, context2.namespace);
            }
        }
        
        serializer.startTag(context.namespace, context.name);
        

        // Serialize Attributes of VehicleHealthReportStatusReportType
        if (model.hasStatusCode()) {
            // Skipped when absent; otherwise the value's String.valueOf text is written.
            serializer.attribute(context2.namespace, "statusCode", String.valueOf(model.getStatusCode()));        
        }
        

        // xsi:type attribute, if requested
        if (context.xsiType != null) {
            // Must come before endTag, since attributes can only be added to the still-open start
            // tag.
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                                 "service_VehicleHealthReport_MIB" + ":" + context.xsiType);
        }
        
        // With no children, the element holds only attributes and closes right after them.
        serializer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            // The IOException's message and cause are kept in the SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;    
    }
    
}
