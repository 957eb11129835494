/*
 * Serializes a pairing request by checking for its one required pairing element and delegating it
 * to PairingTypeSerializer, which writes into the caller's own writer. No wrapper tag is written:
 * the child context carries the parent's element name, so the pairing content appears where the
 * request itself would. Namespace prefixes are bound on the shared writer before the check runs.
 * The model stays in a field that getDataFormat reads afterwards to form a media-type string.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PairingRequestSerializer implements IModelSerializer {

	public Object serialize(SerializationContext description) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext)description;
		this.model = (PairingRequest) ((XmlSerializationContext) serializationContext).model;
		
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
		String currentNamespacePrefix = "vhe";
		
		// A new context rather than the caller's, so that the child sees this class's fixed prefix
		// and namespace while still writing under the same element name.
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
		        // Skipped entirely unless the caller gave both namespace and prefix.
		        serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);

		        // A second prefix is bound only when the parent namespace differs. With equal
		        // namespaces, just the parent's prefix is bound.
		        if (!serializationContext.namespace.equals(currentNamespace)) {
			        serializer.setPrefix(subSerializationContext.namespacePrefix, subSerializationContext.namespace);
		        }
	        }
	        	        
	        // Fails before the child context gets a model, so the writer receives no pairing
	        // content.
	        if(!this.model.hasPairing()) {
	        	Log.d(this.getClass().getName(), "Missing required Element pairing");
	        	throw new SerializerException("Missing required Element pairing");
	        }
	        IModelSerializer pairingAccessor = new PairingTypeSerializer();
			subSerializationContext.model = this.model.getPairing();
	  	    pairingAccessor.serialize(subSerializationContext);	        

			return null;
			
	    } catch (IOException e) {
	    	// Wraps I/O failures from prefix binding as SerializerException, keeping the cause.
	    	Log.e(this.getClass().getName(), "I/O error while serializing", e);
	    	throw new SerializerException(e.getMessage(), e);
	    }		

	}

	/**
	 * Throws NullPointerException if called before serialize has set model. Otherwise it reports
	 * the schema of the last serialized request.
	 */
	public String getDataFormat() {
		return datatypePrefix + model.getXSDschemaName() + datatypeSuffix;
	}

	private PairingRequest model = null;
	
	static private final String datatypePrefix = "application/vnd.vwg.mbb.";
	static private final String datatypeSuffix = "+xml";
}
