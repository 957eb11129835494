/*
 * Serializes a registration request by emitting its required vehicle through VehicleTypeSerializer
 * into the caller's writer, adding no element of its own. Namespace prefixes are bound first, then
 * the vehicle's presence is checked, then the vehicle is passed in a child context that keeps the
 * parent's writer and element name but uses this class's fixed prefix and namespace. The
 * serialized model is remembered so that getDataFormat can derive a media type from its schema
 * name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.RegistrationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RegistrationRequestSerializer implements IModelSerializer {

	public Object serialize(SerializationContext description) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext)description;
		this.model = (RegistrationRequest) ((XmlSerializationContext) serializationContext).model;
		
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
		String currentNamespacePrefix = "vhe";
		
		// The model argument is null here and is set only after the vehicle check, so the child
		// never sees a request with no vehicle.
		XmlSerializationContext subSerializationContext = new XmlSerializationContext(
			serializationContext.writer,
			null,
			"vhe",
			"http://www.vw.com/mbb/vehicleManagement",
			serializationContext.name
		);
		
	    try {
	        // setup prefix
	        if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
		        // No prefix is bound when the caller's namespace or prefix is null.
		        serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);

		        // The fixed prefix is bound only for a foreign parent namespace, which avoids
		        // binding it again when the namespaces match.
		        if (!serializationContext.namespace.equals(currentNamespace)) {
			        serializer.setPrefix(subSerializationContext.namespacePrefix, subSerializationContext.namespace);
		        }
	        }
	        	        
	        // A missing vehicle stops serialization here, after the prefix bindings but before any
	        // vehicle content is written.
	        if(!this.model.hasVehicle()) {
	        	Log.d(this.getClass().getName(), "Missing required Element vehicle");
	        	throw new SerializerException("Missing required Element vehicle");
	        }
	        IModelSerializer vehicleAccessor = new VehicleTypeSerializer();
			subSerializationContext.model = this.model.getVehicle();
	  	    vehicleAccessor.serialize(subSerializationContext);	        

			// The result always reaches the caller through the writer, never through this return
			// value.
			return null;
			
	    } catch (IOException e) {
	    	Log.e(this.getClass().getName(), "I/O error while serializing", e);
	    	throw new SerializerException(e.getMessage(), e);
	    }		

	}

	/**
	 * Before the first serialize call, model is null and this throws NullPointerException. A
	 * schema name "abc" gives the prefix plus "abc+xml".
	 */
	public String getDataFormat() {
		return datatypePrefix + model.getXSDschemaName() + datatypeSuffix;
	}

	private RegistrationRequest model = null;
	
	static private final String datatypePrefix = "application/vnd.vwg.mbb.";
	static private final String datatypeSuffix = "+xml";
}
