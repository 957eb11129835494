/*
 * Writes a VkmsCommonType model as one XML element whose seven children are all required, in a
 * fixed order. Five children are simple text elements written directly in the vkmsCommonTypes
 * namespace. The last two, vin and vkmsVin, are both delegated to VinSerializer through one child
 * context that is reused. Each check raises SerializerException at the first missing child, after
 * the earlier siblings have been written. Writer I/O errors are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmscommontypes;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VkmsCommonTypeSerializer implements IModelSerializer {
    /**
     * Replaced at the start of every serialize call.
     */
    private VkmsCommonType model = null;

    /**
     * Requires an XmlSerializationContext holding a VkmsCommonType, otherwise the casts fail; the
     * result is always null because output goes to the writer.
     */
    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        this.model = (VkmsCommonType)context.model;
        KXmlSerializer serializer = context.writer;

        // set current Namespace and NamespacePrefix
        String savedNsCurrent = "http://www.vw.com/mbb/vkmsCommonTypes"; 
        String savedNsPrefixCurrent = "vkmsCommonTypes";
        
        // Reused for both vin children; its model and name are overwritten before each delegated
        // call.
        XmlSerializationContext context2 = new XmlSerializationContext(
        		context.writer,
        		null, /*xsdType*/
        		"vkmsCommonTypes", /*namespacePrefix*/
        		"http://www.vw.com/mbb/vkmsCommonTypes", /*namespace*/ 
        		context.name /*name*/);

        try {
        // Namespace defined for root element?
        if ((context.namespace != null) && (context.namespacePrefix != null)) {
            // Bindings are made only when the caller supplies both prefix and namespace, and they
            // apply to the startTag below.
            serializer.setPrefix(context.namespacePrefix, context.namespace);
            // Namespace of root element different as the one to serialize?
            if (!context.namespace.equals(savedNsCurrent)) {
                // Example: if the caller's namespace is not vkmsCommonTypes, that prefix is also
                // bound so the child tags and xsi:type value resolve to it.
                serializer.setPrefix(context2.namespacePrefix, context2.namespace);
            }
        }
        
        // The element itself uses the caller's namespace and name.
        serializer.startTag(context.namespace, context.name);
        

        // xsi:type attribute, if requested
        if (context.xsiType != null) {
            // Written before any child, because the writer rejects attributes once element content
            // has started.
            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                                 "vkmsCommonTypes" + ":" + context.xsiType);
        }
        
        // Serialize Elements.

                    // Element diagnosticID
        if (model.hasDiagnosticID()) {
            // Text children are written inline as start tag, text and end tag in the
            // vkmsCommonTypes namespace, with no delegated serializer.
            serializer.startTag("http://www.vw.com/mbb/vkmsCommonTypes", "diagnosticID");
            serializer.text(model.getDiagnosticID());
            serializer.endTag("http://www.vw.com/mbb/vkmsCommonTypes", "diagnosticID");
        }
        else {
            Log.d(getClass().getName(), "Missing required Element diagnosticID");
            throw new SerializerException("Missing required Element diagnosticID");
        }
        
                        
                    // Element ecuTrainingCounter, long
        if (model.hasEcuTrainingCounter()) {
            serializer.startTag("http://www.vw.com/mbb/vkmsCommonTypes", "ecuTrainingCounter");
            // The long counter is written in decimal, e.g. 42 becomes "42".
            serializer.text(Long.toString(model.getEcuTrainingCounter()));
            serializer.endTag("http://www.vw.com/mbb/vkmsCommonTypes", "ecuTrainingCounter");
        }
        else {
            // Every child is required, so the first missing one stops the method with the earlier
            // children already written.
            Log.d(getClass().getName(), "Missing required Element ecuTrainingCounter");
            throw new SerializerException("Missing required Element ecuTrainingCounter");
        }
        
                        
                    // Element fazitIdString, string
        if (model.hasFazitIdString()) {
            serializer.startTag("http://www.vw.com/mbb/vkmsCommonTypes", "fazitIdString");
            // Written as given; the writer escapes markup characters in text.
            serializer.text(model.getFazitIdString());
            serializer.endTag("http://www.vw.com/mbb/vkmsCommonTypes", "fazitIdString");
        }
        else {
            Log.d(getClass().getName(), "Missing required Element fazitIdString");
            throw new SerializerException("Missing required Element fazitIdString");
        }
        
                        
                    // Element identityHash
        if (model.hasIdentityHash()) {
            serializer.startTag("http://www.vw.com/mbb/vkmsCommonTypes", "identityHash");
            // Same pattern as diagnosticID: the string value becomes the element text.
            serializer.text(model.getIdentityHash());
            serializer.endTag("http://www.vw.com/mbb/vkmsCommonTypes", "identityHash");
        }
        else {
            Log.d(getClass().getName(), "Missing required Element identityHash");
            throw new SerializerException("Missing required Element identityHash");
        }
        
                        
                    // Element pssHash
        if (model.hasPssHash()) {
            serializer.startTag("http://www.vw.com/mbb/vkmsCommonTypes", "pssHash");
            // Last text child before the two delegated vin elements.
            serializer.text(model.getPssHash());
            serializer.endTag("http://www.vw.com/mbb/vkmsCommonTypes", "pssHash");
        }
        else {
            Log.d(getClass().getName(), "Missing required Element pssHash");
            throw new SerializerException("Missing required Element pssHash");
        }
        
                        
                    // Element vin
        if (model.hasVin()) {
            // The type is serialized by VinSerializer under the child name set next.
            IModelSerializer vinSerializer = new VinSerializer();
            // Points the shared child context at this child's model before the delegated call.
            context2.model = model.getVin();
            context2.name = "vin";
            vinSerializer.serialize(context2);
        }
        else {
            Log.d(getClass().getName(), "Missing required Element vin");
            throw new SerializerException("Missing required Element vin");
        }
        
                            // Element vkmsVin
        if (model.hasVkmsVin()) {
            // vkmsVin has the same type as vin, so VinSerializer is used again and only the
            // element name differs.
            IModelSerializer vkmsVinSerializer = new VinSerializer();
            // Overwrites the model and name left by the vin call, so the two calls must stay in
            // sequence.
            context2.model = model.getVkmsVin();
            context2.name = "vkmsVin";
            vkmsVinSerializer.serialize(context2);
        }
        else {
            Log.d(getClass().getName(), "Missing required Element vkmsVin");
            throw new SerializerException("Missing required Element vkmsVin");
        }
        
        // Closes with the caller's namespace and name, matching the start tag.
        serializer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            // Only IOException is caught here; SerializerException from a missing child or from a
            // delegated serializer passes straight through.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;    
    }
    
}
