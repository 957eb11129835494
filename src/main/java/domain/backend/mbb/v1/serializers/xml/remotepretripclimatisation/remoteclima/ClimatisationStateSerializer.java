/*
 * Writes one climatisation state as an element whose only content is the text of the model's
 * toString. The method binds only the caller's prefix and declares no namespace of its own, so the
 * element takes its namespace entirely from the context. The start tag is written before the text
 * is checked. An I/O failure is logged and wrapped in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class  ClimatisationStateSerializer implements  IModelSerializer {

	/**
	 * The return value is always null. A null model makes the toString call throw a
	 * NullPointerException, which escapes unwrapped because only IOException is caught.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        ClimatisationState model = (ClimatisationState)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;


        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                // Only the caller's prefix is bound here; this serializer has no namespace of its
                // own to add.
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
            }
            // ==========
            // START climatisationState element
            // ==========
            writer.startTag(serializationContext.namespace, serializationContext.name);

            // ===========
            // text content
            // ===========
            if (model.toString() == null) {
                // This branch is reached only when toString returns null. By that point the start
                // tag has already been sent to the writer.
                Log.d(this.getClass().getName(), "Missing required element climatisationState");
                throw new SerializerException("Missing required element climatisationState");
			}

            // The writer escapes markup characters such as & and < in the text, so any toString
            // value gives well-formed content.
            writer.text(model.toString());
                
            // ==========
            // END climatisationState element
            // ==========
            writer.endTag(serializationContext.namespace, serializationContext.name);
        }
        catch(IOException e) {
            // The IOException is logged at error level and rethrown with its message and cause
            // kept.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
