/*
 * Writes an owner-verification request into a shared XML writer without emitting an element of its
 * own. serialize takes the model from the incoming context and binds namespace prefixes on the
 * writer. It then checks that the required pairing is present and hands it to
 * PairingTypeSerializer through a child context that reuses the same writer and element name. The
 * model is kept in a field so that getDataFormat, called afterwards, can build a media-type string
 * from its schema name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OwnerVerificationRequestSerializer implements IModelSerializer {

	public Object serialize(SerializationContext description) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext)description;
		this.model = (OwnerVerificationRequest) ((XmlSerializationContext) serializationContext).model;
		
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
		String currentNamespacePrefix = "vhe";
		
		// The child context shares the parent's writer and element name but fixes its own prefix
		// and namespace. Its model stays null until the required-element check below passes.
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
		        // A prefix is bound only when the caller supplied both namespace and prefix; if
		        // either is null, nothing is bound here.
		        serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);

		        // If the parent namespace already equals this class's namespace, the parent
		        // binding covers it and the fixed prefix is not bound again.
		        if (!serializationContext.namespace.equals(currentNamespace)) {
			        serializer.setPrefix(subSerializationContext.namespacePrefix, subSerializationContext.namespace);
		        }
	        }
	        	        
	        // Any prefix bindings made above stay on the writer even when this check throws.
	        if(!this.model.hasPairing()) {
	        	Log.d(this.getClass().getName(), "Missing required Element pairing");
	        	throw new SerializerException("Missing required Element pairing");
	        }
	        IModelSerializer pairingAccessor = new PairingTypeSerializer();
			subSerializationContext.model = this.model.getPairing();
	  	    pairingAccessor.serialize(subSerializationContext);	        

			// Everything was written to the writer, so the return value carries nothing.
			return null;
			
	    } catch (IOException e) {
	    	Log.e(this.getClass().getName(), "I/O error while serializing", e);
	    	// The IOException can come from the setPrefix calls and is rethrown with its message
	    	// and cause.
	    	throw new SerializerException(e.getMessage(), e);
	    }		

	}

	/**
	 * Only valid after serialize, because model is null until then. A schema name "abc" yields the
	 * prefix followed by "abc+xml".
	 */
	public String getDataFormat() {
		return datatypePrefix + model.getXSDschemaName() + datatypeSuffix;
	}

	private OwnerVerificationRequest model = null;
	
	static private final String datatypePrefix = "application/vnd.vwg.mbb.";
	static private final String datatypeSuffix = "+xml";
}
