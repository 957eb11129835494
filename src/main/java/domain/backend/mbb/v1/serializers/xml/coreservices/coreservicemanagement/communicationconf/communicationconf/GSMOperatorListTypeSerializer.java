/*
 * Writes a GSM operator list as an empty XML element whose attributes hold four required MCCMNC
 * values, four optional operator values and an optional xsi:type. The attributes are qualified
 * with the fixed default namespace kept in a second context. The caller's context supplies the
 * writer, the element name and the element namespace.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.GSMOperatorListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GSMOperatorListTypeSerializer implements IModelSerializer
{
    /**
     * Holds the model of the latest call and is replaced each time serialize runs.
     */
    private GSMOperatorListType model = null;
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        model = (GSMOperatorListType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;
         final String defaultNamespace = "http://www.vw.com/mbb/communicationConf";
        final String defaultNamespacePrefix = "communicationConf";
        XmlSerializationContext attributeContext = new XmlSerializationContext(xmlSerializationContext.writer, null, defaultNamespacePrefix, defaultNamespace, xmlSerializationContext.name);
        try {
            /*
             * If the default namespace contained on the XmlSerializationContext is not null
             * and the corresponding namespace prefix is not null, add the
             * namespace prefix to the serializer.
             */
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
            // When the element namespace differs from the default one, the default prefix is bound
            // as well, so the attributes below get a declared prefix.
            if (!xmlSerializationContext.namespace.equals(defaultNamespace)) {
             writer.setPrefix(attributeContext.namespacePrefix, attributeContext.namespace);
            }
            }      
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // MCCMNC1 to MCCMNC4 are checked in order, and the first missing one throws after the
            // earlier ones are already on the writer. Example: a model with only MCCMNC1 and
            // MCCMNC2 set gets both attributes written after the start tag, then fails on MCCMNC3
            // with no end tag.
            if (model.hasMCCMNC1()) {
                writer.attribute(attributeContext.namespace, "MCCMNC1", model.getMCCMNC1());
            } else {                
                Log.d(getClass().getName(), "Missing required attribute MCCMNC1");
                throw new SerializerException("Missing required attribute MCCMNC1");
            }
            if (model.hasMCCMNC2()) {
                writer.attribute(attributeContext.namespace, "MCCMNC2", model.getMCCMNC2());
            } else {                
                Log.d(getClass().getName(), "Missing required attribute MCCMNC2");
                throw new SerializerException("Missing required attribute MCCMNC2");
            }
            if (model.hasMCCMNC3()) {
                writer.attribute(attributeContext.namespace, "MCCMNC3", model.getMCCMNC3());
            } else {                
                Log.d(getClass().getName(), "Missing required attribute MCCMNC3");
                throw new SerializerException("Missing required attribute MCCMNC3");
            }
            if (model.hasMCCMNC4()) {
                writer.attribute(attributeContext.namespace, "MCCMNC4", model.getMCCMNC4());
            } else {                
                Log.d(getClass().getName(), "Missing required attribute MCCMNC4");
                throw new SerializerException("Missing required attribute MCCMNC4");
            }
            // The operator values are optional and checked independently, so operator3 can appear
            // without operator1 or operator2, and an unset one is simply omitted.
            if (model.hasOperator1()) {
                writer.attribute(attributeContext.namespace, "operator1", model.getOperator1());
            } 
          
            if (model.hasOperator2()) {
                writer.attribute(attributeContext.namespace, "operator2", model.getOperator2());
            } 
          
            if (model.hasOperator3()) {
                writer.attribute(attributeContext.namespace, "operator3", model.getOperator3());
            } 
          
            if (model.hasOperator4()) {
                writer.attribute(attributeContext.namespace, "operator4", model.getOperator4());
            } 
          
            if (xmlSerializationContext.xsiType != null) {
                // The prefix is literal text inside the value and is not declared by the writer;
                // it matches the prefix the branch above binds to the default namespace.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("communicationConf:").append(xmlSerializationContext.xsiType).toString());
            }

            // Reached only when all four required attributes were written.
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            // Only writer I/O errors are wrapped here, with the cause kept; missing-attribute
            // exceptions are thrown directly and bypass this handler.
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        return null;
    }
}
