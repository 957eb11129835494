/*
 * Writes a UnitType model as a leaf element whose text is the model's toString value. The name and
 * namespace come from the calling context. The element gets no children or attributes, and no
 * state is kept between calls.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.UnitType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UnitTypeSerializer implements IModelSerializer {
public Object serialize(SerializationContext ctx) throws SerializerException {
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	UnitType model = (UnitType)context.model;
	KXmlSerializer serializer = context.writer;
	
	try {
    
        // add namepsace for this object
        if( ( context.namespace != null ) && ( context.namespacePrefix != null ) ) {

        // Bound before startTag so the prefix applies to this element; skipped unless both
        // namespace and prefix are set.
        serializer.setPrefix(context.namespacePrefix,context.namespace);
    
        }

		// A start tag is already written if the check below throws, so a failure leaves this
		// element open in the writer.
		serializer.startTag(context.namespace, context.name);
        //serialize element
        if (model.toString() != null){
            // KXmlSerializer escapes markup characters such as < and & in text, so any toString
            // value yields well-formed content.
            serializer.text(model.toString());
        } else {
            Log.d(getClass().getName(),"Missing required element " + "unitType");
            throw new SerializerException("Missing required element " + "unitType");
        }
        serializer.endTag(context.namespace, context.name);

	} catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while serializing", e);
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
    }
}
