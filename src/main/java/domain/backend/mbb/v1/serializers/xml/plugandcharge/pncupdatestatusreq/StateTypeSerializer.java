/*
 * Writes a StateType value as the text of a single element whose namespace and name come from the
 * caller's context. It binds the caller's prefix first when both namespace and prefix are given.
 * Unlike the complex-type serializers, it registers no namespace of its own and keeps no state
 * between calls.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * StateTypeSerializer generater class.
 */
public class StateTypeSerializer implements IModelSerializer{

    /**
    * Serialize a StateType as the text content of an element.
    **/
    public Object serialize(SerializationContext context) throws SerializerException {
        final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        final StateType model = (StateType) xmlContext.model;
        final KXmlSerializer writer = xmlContext.writer;

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            // The start tag is written before the value is checked, so a null string form throws
            // after the tag is already in the output.
            writer.startTag(xmlContext.namespace, xmlContext.name);
            if (model.toString() == null) {
                Log.d(getClass().getName(), "Missing required element stateType");
                throw new SerializerException("Missing required element stateType");
            } else {
                // The element text is exactly the model's string form.
                writer.text(model.toString());
            }
            // Closes the element with the same namespace and name it was opened with.
            writer.endTag(xmlContext.namespace, xmlContext.name);
            return null;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // Writer I/O failures surface as SerializerException with the original cause attached.
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
