/*
 * Writes a single repair-advice-code element whose text is the model's toString value, using the
 * namespace, prefix and element name from the caller's context. Unlike the other serializers here,
 * it binds no namespace of its own and keeps the model in a local variable, so no state carries
 * over between calls.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairAdviceCodeSerializer implements IModelSerializer {

    
    public Object serialize(SerializationContext context)
        throws SerializerException {
        XmlSerializationContext xmlSerContext = (XmlSerializationContext) context;
        RepairAdviceCode model = (RepairAdviceCode) xmlSerContext.model;
        KXmlSerializer nativeSerializer = xmlSerContext.writer;

        try {
            // The binding is made before startTag so that it is declared on this element; if
            // either value is null, no binding is made.
            if ((xmlSerContext.namespace != null) && 
                (xmlSerContext.namespacePrefix != null)) {
                nativeSerializer.setPrefix(xmlSerContext.namespacePrefix, 
                                           xmlSerContext.namespace);
            }
            nativeSerializer.startTag(xmlSerContext.namespace, 
                                      xmlSerContext.name);
            // A null model throws NullPointerException here, and the catch below does not handle
            // it because it is not an IOException.
            String adviceCode = model.toString();
            // Only a null string from toString is rejected; the check calls toString again instead
            // of testing adviceCode.
            if (Boolean.valueOf(model.toString()!=null).booleanValue()) {
               
                nativeSerializer.text(adviceCode);
                
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required element repairAdviceCode");
                // Thrown after the start tag is written, so the element stays open on the writer.
                SerializerException e = new SerializerException("Missing required element repairAdviceCode");
                
                throw e;
            }
            
                
                
            nativeSerializer.endTag(xmlSerContext.namespace, 
                                    xmlSerContext.name);
        } catch (IOException ioe) {
            // Only writer I/O errors are caught and wrapped; the SerializerException thrown above
            // propagates unchanged.
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            SerializerException e = new SerializerException(ioe.getMessage(), ioe);
            throw e;
        }
        return null;
    }}
