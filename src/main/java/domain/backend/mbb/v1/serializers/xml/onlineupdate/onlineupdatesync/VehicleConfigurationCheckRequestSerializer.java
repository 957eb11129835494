/*
 * Prepares only namespace bindings on the shared writer for a VehicleConfigurationCheckRequest.
 * serialize writes no element, attribute or text, and returns null unless the writer fails.
 * getDataFormat builds the media type from the model stored by the latest serialize call, so
 * serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class VehicleConfigurationCheckRequestSerializer for Model VehicleConfigurationCheckRequest<br>
 * 
 **/
public class VehicleConfigurationCheckRequestSerializer implements IModelSerializer {
    /**
     * Set by serialize and read by getDataFormat; it stays null until serialize has run.
     */
    private VehicleConfigurationCheckRequest model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (VehicleConfigurationCheckRequest) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdate";
	String currentNamespacePrefix = "onlineUpdate";
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "onlineUpdate",  "http://www.vw.com/mbb/onlineUpdate",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// Binds the caller's prefix, and this schema's prefix too when the namespaces differ,
		// ahead of whatever element the writer starts next.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }
	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }

    public String getDataFormat() {
	// Puts the model's schema name between the fixed media-type prefix and the +xml suffix. For
	// example, a schema name abc gives a value ending in .abc+xml.
	return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	    }
}
