/*
 * Writes a VehicleConfigurationRequest by requiring its vehicle configuration and passing it to
 * VehicleConfigurationTypeSerializer. That serializer receives a fresh context with the same
 * writer, the caller's element name, and this schema's prefix and namespace. No tag is written
 * here. getDataFormat derives the media type from the model kept in the field, so serialize has to
 * run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.vehicleconfiguration.VehicleConfigurationTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class VehicleConfigurationRequestSerializer for Model VehicleConfigurationRequest<br>
 * 
 **/
public class VehicleConfigurationRequestSerializer implements IModelSerializer {
    /**
     * Last model given to serialize; getDataFormat depends on it being set.
     */
    private VehicleConfigurationRequest model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (VehicleConfigurationRequest) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/vehicleConfiguration";
	String currentNamespacePrefix = "vehicleConfiguration";
	// The child context shares the writer and passes the caller's element name on unchanged, while
	// carrying this schema's namespace and prefix.
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "vehicleConfiguration",  "http://www.vw.com/mbb/vehicleConfiguration",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// The caller's prefix is bound, plus this schema's prefix when the caller's namespace
		// differs; the bindings take effect on the next element started.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }
	    // Required Element vehicleConfiguration
	    if (model.hasVehicleConfiguration() == false){
		    // A request without a vehicle configuration is rejected before delegation, after only
		    // the prefix bindings.
		    Log.d(getClass().getName(), "Missing required Element vehicleConfiguration");;
		throw new SerializerException("Missing required Element vehicleConfiguration");
	    }

	    IModelSerializer serializer = new VehicleConfigurationTypeSerializer();
	    nextContext.model = model.getVehicleConfiguration();
	    serializer.serialize(nextContext);

	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    // Writer I/O errors are logged and rethrown as SerializerException, keeping the cause.
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }

    public String getDataFormat() {
	// The media type is the fixed prefix, then the model's schema name, then +xml; a schema name
	// abc yields a value ending in .abc+xml.
	return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	    }
}
