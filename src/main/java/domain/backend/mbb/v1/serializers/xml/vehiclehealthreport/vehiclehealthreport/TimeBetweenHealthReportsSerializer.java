/*
 * Writes a TimeBetweenHealthReports model as one XML element through the kXML writer held in the
 * incoming context. The element's name and namespace come from the caller, while its optional
 * attributes are qualified with the health-report service namespace carried by a second, child
 * context. The method binds prefixes, then writes the start tag, the attributes and an optional
 * xsi:type. It then hands the required timeOfDay child to TimeOfDaySerializer through the child
 * context and closes the element. A missing timeOfDay or a writer I/O error ends the call with
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBetweenHealthReports;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimeBetweenHealthReportsSerializer implements IModelSerializer {
    /**
     * Set at the start of every serialize call, so the instance keeps state from the last model it
     * wrote.
     */
    private TimeBetweenHealthReports model = null;

    /**
     * The casts throw ClassCastException unless the context is an XmlSerializationContext holding
     * a TimeBetweenHealthReports; null is returned because all output goes to the writer.
     */
    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        this.model = (TimeBetweenHealthReports)context.model;
        KXmlSerializer serializer = context.writer;

        // set current Namespace and NamespacePrefix
        String savedNsCurrent = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB"; 
        String savedNsPrefixCurrent = "service_VehicleHealthReport_MIB";
        
        // Child context sharing the writer, carrying the service prefix and namespace; its name
        // starts as the parent's and is replaced before a child is written.
        XmlSerializationContext context2 = new XmlSerializationContext(
        		context.writer,
        		null, /*xsdType*/
        		"service_VehicleHealthReport_MIB", /*namespacePrefix*/
        		"http://www.vw.com/mbb/service_VehicleHealthReport_MIB", /*namespace*/ 
        		context.name /*name*/);

        try {
        // Namespace defined for root element?
        if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // Prefix bindings apply to the next startTag, so they must come before it; nothing is
            // bound unless both namespace and prefix were supplied.
            serializer.setPrefix(context.namespacePrefix, context.namespace);
            // Namespace of root element different as the one to serialize?
            if (!context.namespace.equals(savedNsCurrent)) {
                // When the element sits in another namespace, the service namespace is also bound
                // so attributes in it get the service prefix; if both are equal one binding covers
                // them.
                serializer.setPrefix(context2.namespacePrefix, context2.namespace);
            }
        }
        
        serializer.startTag(context.namespace, context.name);
        

        // Serialize Attributes of TimeBetweenHealthReports
        if (model.hasDayOfMonth()) {
            // Absent optional attributes are skipped; String.valueOf gives the text, e.g. 15
            // becomes "15".
            serializer.attribute(context2.namespace, "dayOfMonth", String.valueOf(model.getDayOfMonth()));        
        }
        
        if (model.hasNumberOfMonthsBetweenReports()) {
            serializer.attribute(context2.namespace, "numberOfMonthsBetweenReports", String.valueOf(model.getNumberOfMonthsBetweenReports()));        
        }
        

        // xsi:type attribute, if requested
        if (context.xsiType != null) {
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                                 "service_VehicleHealthReport_MIB" + ":" + context.xsiType);
        }
        
        // Serialize Elements.

                    // Element timeOfDay
        if (model.hasTimeOfDay()) {
            IModelSerializer timeOfDaySerializer = new TimeOfDaySerializer();
            context2.model = model.getTimeOfDay();
            context2.name = "timeOfDay";
            timeOfDaySerializer.serialize(context2);
        }
        else {
            // Only IOException is caught below, so this SerializerException reaches the caller
            // directly.
            Log.d(getClass().getName(), "Missing required Element timeOfDay");
            throw new SerializerException("Missing required Element timeOfDay");
        }
        
        serializer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;    
    }
    
}
