/*
 * Writes an EcuCapabilityType model as one XML element with attributes and no children, qualifying
 * the attributes with the vkmsCommonTypes namespace. The element name and namespace come from the
 * caller's context. Three attributes are optional. swVersion is required, and a missing value
 * aborts with SerializerException after the start tag and the earlier attributes have already been
 * written. An xsi:type attribute is added when requested, and writer I/O errors are wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmscommontypes;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EcuCapabilityTypeSerializer implements IModelSerializer {
    private EcuCapabilityType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        // Cast fails for other model types; the field is overwritten on every call.
        this.model = (EcuCapabilityType)context.model;
        KXmlSerializer serializer = context.writer;

        // set current Namespace and NamespacePrefix
        String savedNsCurrent = "http://www.vw.com/mbb/vkmsCommonTypes"; 
        String savedNsPrefixCurrent = "vkmsCommonTypes";
        
        // Only this context's namespace is used, to qualify the attributes.
        XmlSerializationContext context2 = new XmlSerializationContext(
        		context.writer,
        		null, /*xsdType*/
        		"vkmsCommonTypes", /*namespacePrefix*/
        		"http://www.vw.com/mbb/vkmsCommonTypes", /*namespace*/ 
        		context.name /*name*/);

        try {
        // Namespace defined for root element?
        if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // Bindings attach to the next startTag and need both prefix and namespace to be
            // non-null.
            serializer.setPrefix(context.namespacePrefix, context.namespace);
            // Namespace of root element different as the one to serialize?
            if (!context.namespace.equals(savedNsCurrent)) {
                // Example: if the caller uses another namespace, both prefixes are bound so
                // attributes in vkmsCommonTypes get that prefix.
                serializer.setPrefix(context2.namespacePrefix, context2.namespace);
            }
        }
        
        // Attributes may only follow the start tag before any content, so this must come first.
        serializer.startTag(context.namespace, context.name);
        

        // Serialize Attributes of EcuCapabilityType
        if (model.hasDiagnosticAddress()) {
            // String values are written unchanged; absent optional attributes are left out.
            serializer.attribute(context2.namespace, "diagnosticAddress", model.getDiagnosticAddress());        
        }
        
        if (model.hasHwVersion()) {
            serializer.attribute(context2.namespace, "hwVersion", model.getHwVersion());        
        }
        
        if (model.hasPartNumber()) {
            serializer.attribute(context2.namespace, "partNumber", model.getPartNumber());        
        }
        
        if (model.hasSwVersion()) {
            // swVersion is the only attribute checked as required.
            serializer.attribute(context2.namespace, "swVersion", model.getSwVersion());        
        }
        else {
            // The exception passes the IOException handler and reaches the caller, with the start
            // tag and earlier attributes already written.
            Log.d(getClass().getName(), "Missing required attribute swVersion");
            throw new SerializerException("Missing required attribute swVersion");
        }
        

        // xsi:type attribute, if requested
        if (context.xsiType != null) {
            // The type value joins the vkmsCommonTypes prefix and the requested name with a colon.
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                                 "vkmsCommonTypes" + ":" + context.xsiType);
        }
        
        // Closes with the same namespace and name used to open the element.
        serializer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            // Logs, then wraps the I/O error so callers see one exception type.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;    
    }
    
}
