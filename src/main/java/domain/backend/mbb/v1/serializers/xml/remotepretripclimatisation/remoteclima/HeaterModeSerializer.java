/*
 * Writes a heater mode as an element whose text is the model's toString. Inside
 * ClimatisationSettingsSerializer it is called with the name heaterMode and the remoteClima
 * namespace. Only the caller's prefix is bound, the start tag is opened before the null check, and
 * I/O failures are wrapped in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class  HeaterModeSerializer implements  IModelSerializer {

	/**
	 * The return value is always null. A null model fails inside toString with a
	 * NullPointerException, which is not converted to a SerializerException.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        HeaterMode model = (HeaterMode)serializationContext.model;
        KXmlSerializer writer = serializationContext.writer;


        try {
            // ===========
            // START namespaces
            // ==========
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                // The prefix is bound before startTag so that the element opened next carries the
                // declaration.
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
            }
            // ==========
            // START heaterMode element
            // ==========
            writer.startTag(serializationContext.namespace, serializationContext.name);

            // ===========
            // text content
            // ===========
            if (model.toString() == null) {
            	// This branch runs only when toString returns null, after the start tag has been
            	// written.
            	Log.d(this.getClass().getName(), "Missing required element heaterMode");
                throw new SerializerException("Missing required element heaterMode");
			}

            // The same toString result is called again here to produce the text, and the writer
            // escapes it.
            writer.text(model.toString());
                
            // ==========
            // END heaterMode element
            // ==========
            writer.endTag(serializationContext.namespace, serializationContext.name);
        }
        catch(IOException e) {
            // The IOException is logged and wrapped, keeping its message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
