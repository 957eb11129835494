/*
 * Writes one campaign element named by the caller's context. It binds prefixes, opens the element,
 * adds the required criterion attribute and an optional xsi:type attribute, writes the model's
 * primitive value as the element text, then closes the element. The criterion and the text are
 * both required; if either is absent, a SerializerException is thrown and the element is left open
 * on the writer. The model field is reassigned on every call and is read only inside serialize.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CampaignTypeSerializer implements IModelSerializer {

    /**
     * Replaced on each serialize call and not read anywhere else in this class.
     */
    private CampaignType model = null;

    public Object serialize(SerializationContext context)
        throws SerializerException {
        XmlSerializationContext xmlSerContext = (XmlSerializationContext) context;
        model = (CampaignType) xmlSerContext.model;
        XmlSerializationContext childContext = null;
        KXmlSerializer nativeSerializer = xmlSerContext.writer;

        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateCommonTypes";
        final String currentNamespacePrefix = "onlineUpdateCommonTypes";


        // Supplies the common-types namespace that qualifies the criterion attribute below.
        childContext = new XmlSerializationContext(xmlSerContext.writer, null, 
                                                   currentNamespacePrefix, 
                                                   currentNamespace, 
                                                   xmlSerContext.name);

        try {
            if ((xmlSerContext.namespace != null) && 
                (xmlSerContext.namespacePrefix != null)) {
                nativeSerializer.setPrefix(xmlSerContext.namespacePrefix, 
                                           xmlSerContext.namespace);
                // When the caller's namespace differs, the common-types namespace must be bound
                // before startTag so that the criterion attribute's namespace is declared on this
                // element.
                if (!(xmlSerContext.namespace.equals("http://www.vw.com/mbb/onlineUpdateCommonTypes"))) {
                    //forward declaration
                    nativeSerializer.setPrefix(childContext.namespacePrefix, 
                                               childContext.namespace);                    
                }
            }
            // Attributes may only follow startTag directly, so criterion and xsi:type must be
            // written before the text below.
            nativeSerializer.startTag(xmlSerContext.namespace, 
                                      xmlSerContext.name);

            
    			if (Boolean.valueOf(model.hasCriterion()).booleanValue()) {

    				// The attribute is qualified with the child context's common-types namespace,
    				// not with the caller's namespace.
    				nativeSerializer.attribute(childContext.namespace, "criterion", model.getCriterion());
    			}else {
    				// By now the start tag is already written, so this failure leaves an unclosed
    				// element on the writer.
    				Log.d(this.getClass().getName(), "Missing required attribute criterion");
    					SerializerException e = new SerializerException("Missing required attribute criterion");

    					throw e;
    			}
            // Written only when the caller supplies a type name; for an xsiType of abc the value
            // becomes onlineUpdateCommonTypes:abc, using this literal prefix rather than the
            // caller's.
            if (xmlSerContext.xsiType!=null) {

            nativeSerializer.attribute(
                "http://www.w3.org/2001/XMLSchema-instance", 
                "type", "onlineUpdateCommonTypes" + ":" + xmlSerContext.xsiType);
            }
      
            if (Boolean.valueOf((model.hasPrimitiveTypeValue())).booleanValue()) {

                // The value is written unchanged as the element's only text content.
                nativeSerializer.text(model.getPrimitiveTypeValue());

            } else {
                // Reached after the start tag and attributes are written, so the thrown exception
                // leaves a partial element behind.
                Log.d(this.getClass().getName(), 
                      "Empty TEXT Node in " + "required Element" + " " + 
                         "campaignType");
                SerializerException e = 
                    new SerializerException("Empty TEXT Node in " + 
                                            "required Element" + " " + 
                                            "campaignType");
                throw e;
            }
            // Closes with the same namespace and name that were passed to startTag, since the
            // writer requires matching end tags.
            nativeSerializer.endTag(xmlSerContext.namespace, 
                                    xmlSerContext.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", 
                  ioe);
            SerializerException e = new SerializerException(ioe.getMessage(), 
                                                            ioe);
            throw e;
        }
        return null;
    }}
