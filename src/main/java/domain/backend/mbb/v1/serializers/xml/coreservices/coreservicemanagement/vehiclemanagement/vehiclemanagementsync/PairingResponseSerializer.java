/*
 * Serializes a pairing response whose only content is a required registration, passed to
 * RegistrationSerializer over the caller's writer. serialize binds prefixes, then throws if the
 * registration is absent, then delegates through a child context built with this class's fixed
 * prefix and namespace and the parent's element name. Nothing is returned; the writer holds the
 * output. The model field set here is what getDataFormat later turns into a media-type string.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.registration.RegistrationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PairingResponseSerializer implements IModelSerializer {

	public Object serialize(SerializationContext description) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext)description;
		this.model = (PairingResponse) ((XmlSerializationContext) serializationContext).model;
		
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
		String currentNamespacePrefix = "vhe";
		
		// The writer is the same object as the parent's, so everything the child writes lands in
		// the same document stream.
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
		        // Requires both a namespace and a prefix from the caller; with either one null, no
		        // binding is made at all.
		        serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);

		        // Example: a parent namespace equal to the hard-coded one binds one prefix, while
		        // a different parent namespace binds two.
		        if (!serializationContext.namespace.equals(currentNamespace)) {
			        serializer.setPrefix(subSerializationContext.namespacePrefix, subSerializationContext.namespace);
		        }
	        }
	        	        
	        // The registration is mandatory. A missing one is logged at debug level and aborts
	        // serialization with SerializerException.
	        if(!this.model.hasRegistration()) {
	        	Log.d(this.getClass().getName(), "Missing required Element registration");
	        	throw new SerializerException("Missing required Element registration");
	        }
	        IModelSerializer registrationAccessor = new RegistrationSerializer();
			subSerializationContext.model = this.model.getRegistration();
	  	    registrationAccessor.serialize(subSerializationContext);	        

			return null;
			
	    } catch (IOException e) {
	    	Log.e(this.getClass().getName(), "I/O error while serializing", e);
	    	throw new SerializerException(e.getMessage(), e);
	    }		

	}

	/**
	 * Reads the model field, so serialize must run first. The result is the fixed prefix, the
	 * schema name and "+xml" joined in that order.
	 */
	public String getDataFormat() {
		return datatypePrefix + model.getXSDschemaName() + datatypeSuffix;
	}

	private PairingResponse model = null;
	
	static private final String datatypePrefix = "application/vnd.vwg.mbb.";
	static private final String datatypeSuffix = "+xml";
}
