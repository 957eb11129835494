/*
 * Writes an ElementPositionType model as a simple element whose only content is the model's
 * toString text, with no attributes or children. The caller's namespace and element name are used
 * as given, and a prefix is declared first only when both the namespace and the prefix are
 * non-null. Writer I/O errors become SerializerException, and a successful call returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ElementPositionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ElementPositionTypeSerializer implements IModelSerializer {

    /**
     * Serializes the given Model with the given SerializationContext
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        final ElementPositionType model = (ElementPositionType)context.model;
        final KXmlSerializer writer = context.writer;
        try { 
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            } 
            writer.startTag(context.namespace, context.name);
                 
    // A null string form is rejected only after the start tag has been written. The
    // SerializerException is not caught by the IOException handler below.
    if(model.toString() == null) {
            Log.d(getClass().getName(), "Missing required element elementPositionType");
            throw new SerializerException("Missing required element elementPositionType");
    }
     
            // The writer escapes markup characters in text, so the model string is emitted as
            // character data.
            writer.text(model.toString());
             
            writer.endTag(context.namespace, context.name);
            return null;
        } catch  (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
