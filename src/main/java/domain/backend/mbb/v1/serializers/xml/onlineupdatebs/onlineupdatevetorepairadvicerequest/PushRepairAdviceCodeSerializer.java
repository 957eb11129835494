/*
 * Writes a PushRepairAdviceCode model as a leaf element containing the model's toString text. The
 * element is named and namespaced by the caller's context. PushVetoAdviceRequestTypeSerializer
 * calls it for the adviceCode child. No fields are kept between calls.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushRepairAdviceCode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PushRepairAdviceCodeSerializer implements IModelSerializer {
public Object serialize(SerializationContext ctx) throws SerializerException {
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	PushRepairAdviceCode model = (PushRepairAdviceCode)context.model;
	KXmlSerializer serializer = context.writer;
	
	try {
    
        // add namepsace for this object
        if( ( context.namespace != null ) && ( context.namespacePrefix != null ) ) {

        // Runs only when both namespace and prefix are set, and it must precede startTag to affect
        // this element.
        serializer.setPrefix(context.namespacePrefix,context.namespace);
    
        }

		// After this tag is open, a throw below leaves it unclosed in the writer.
		serializer.startTag(context.namespace, context.name);
        //serialize element
        if (model.toString() != null){
            // The text is escaped by KXmlSerializer, so characters such as & in the code do not
            // break the document.
            serializer.text(model.toString());
        } else {
            Log.d(getClass().getName(),"Missing required element " + "pushRepairAdviceCode");
            throw new SerializerException("Missing required element " + "pushRepairAdviceCode");
        }
        serializer.endTag(context.namespace, context.name);

	} catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while serializing", e);
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
    }
}
