/*
 * Writes a FleetModeType model as one element named by the context, with an optional xsi:type
 * attribute and the children fleetID, fleetModeStatus and fleetProvider, in that order. fleetID
 * and fleetProvider are plain text elements written only when present. fleetModeStatus is required
 * and is handed to FleetModeStatusTypeSerializer through a child context, which writes it as an
 * sm-qualified element holding the status's string form. All output goes to the writer shared
 * through the contexts, and a missing status or an I/O error raises a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** Provides XML serialization for class FleetModeType.
 */
public class FleetModeTypeSerializer implements IModelSerializer {

    /**
     * Model of the current serialize call.
     */
    private FleetModeType model = null;
    
    /** Serializes a FleetModeType instance as XML.
     *
     * @param serializationContext An XmlSerializationContext holding the model,
     * the writer and the element name. 
     * 
     * @return null.
     * @exception SerializerException if a problem occurred while serializing.
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (FleetModeType) context.model;
        
        KXmlSerializer writer = context.writer;
        
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Shared with the nested status serializer: it carries the same writer plus the sm prefix
        // and namespace, and its model and name are filled in just before that call.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
        
        // Write the contents of the class.
        try {
            // set xmlns prefixes when the context supplies them
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // Binds sm as well when the caller's namespace differs, so the children written
                // here and the "sm:" type value resolve to it.
                if(!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            
            // write start tag
            writer.startTag(context.namespace, context.name);

            // write xsi:type information
            if(context.xsiType != null) {
                // For example, an xsiType of "FleetModeType" is written as "sm:FleetModeType".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType);
            }

            // write elements; fleetID is optional
            if(model.hasFleetID()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "fleetID");
                String elementString = model.getFleetID();
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "fleetID");
            }

            if (model.hasFleetModeStatus()) {
                IModelSerializer fleetModeStatusSerializer = new FleetModeStatusTypeSerializer();
                // The status goes out as a child element named fleetModeStatus; the nested
                // serializer binds sm itself, opens the element, writes the status's toString text
                // and closes it, and throws if that text is null.
                nextContext.model = model.getFleetModeStatus();
                nextContext.name="fleetModeStatus";
                fleetModeStatusSerializer.serialize(nextContext);        
            } else {
                Log.d(getClass().getName(), "Missing required Element fleetModeStatus");
                // Reached only after any fleetID element has been written; fleetProvider is not
                // written in that case.
                throw new SerializerException("Missing required Element fleetModeStatus");
            } 

            // fleetProvider is optional
            if(model.hasFleetProvider()) {
                writer.startTag("http://www.vw.com/mbb/serviceManagement", "fleetProvider");
                String elementString = model.getFleetProvider();
                writer.text(elementString);
                writer.endTag("http://www.vw.com/mbb/serviceManagement", "fleetProvider");
            }
            // Closing here, after fleetProvider, keeps the three children inside this element in
            // the order written above.
            writer.endTag(context.namespace, context.name);
            
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O failures from this method's own writes are wrapped here; the nested serializer
            // wraps its own, and those SerializerExceptions are not IOException, so they pass
            // through this catch unchanged.
            throw new SerializerException(e.getMessage(), e);
        }
            
        return null;
    }    
}
