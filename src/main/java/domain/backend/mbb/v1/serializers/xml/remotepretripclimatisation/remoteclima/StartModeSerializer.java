/*
 * Writes a start mode as an element whose text is the model's toString.
 * ClimatisationSettingsSerializer calls it under the name startMode in the remoteClima namespace.
 * Only the caller's prefix is bound, the null check follows the start tag, and I/O failures become
 * SerializerExceptions.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.StartMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class  StartModeSerializer implements  IModelSerializer {

	/**
	 * The return value is always null. A null model throws a NullPointerException at toString, and
	 * that exception passes through unwrapped.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        StartMode model = (StartMode)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;

        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                // The prefix is bound before startTag so that the declaration appears on this
                // element.
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
            }
            // ==========
            // START startMode element
            // ==========
            writer.startTag(serializationContext.namespace, serializationContext.name);

            if (model.toString() == null) {
            	// This branch is reached only when toString yields null, and the start tag has
            	// already been written at that point.
            	Log.d(this.getClass().getName(), "Missing required element startMode");
                throw new SerializerException("Missing required element startMode");
			}

           
            // The text is escaped by the writer, so special characters in the value stay well
            // formed.
            writer.text(model.toString());  
                
            // ==========
            // END startMode element
            // ==========
            writer.endTag(serializationContext.namespace, serializationContext.name);
        }
        catch(IOException e) {
            // The IOException is logged at error level and rethrown as a SerializerException with
            // its cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
