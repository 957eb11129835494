/*
 * Serializes a voice request that wraps a required network-error call-abort element, delegated to
 * CallAbortedByNetworkErrorTypeSerializer over the caller's writer. No element of its own is
 * written: the child context copies the parent's element name, so the wrapped content takes the
 * request's place. Prefix bindings happen before the required-element check, and the model kept in
 * a field lets getDataFormat name a media type afterwards.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByNetworkErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CallAbortedByNetworkErrorRequestSerializer implements IModelSerializer {

	public Object serialize(SerializationContext description) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext)description;
		// A context of another type fails the cast with ClassCastException. The model is stored so
		// getDataFormat can read it later.
		this.model = (CallAbortedByNetworkErrorRequest) ((XmlSerializationContext) serializationContext).model;
		
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/coreServiceVoice";
		String currentNamespacePrefix = "coreServiceVoice";
		
		// The child context uses the fixed voice prefix and namespace together with the parent's
		// writer and element name, and starts with no model.
		XmlSerializationContext subSerializationContext = new XmlSerializationContext(
			serializationContext.writer,
			null,
			"coreServiceVoice",
			"http://www.vw.com/mbb/coreServiceVoice",
			serializationContext.name
		);
		
	    try {
	        // setup prefix
	        if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
		        // Runs only when the caller supplied both a namespace and a prefix.
		        serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);

		        // With a matching parent namespace only the parent's prefix is bound; otherwise
		        // the fixed prefix is bound as well.
		        if (!serializationContext.namespace.equals(currentNamespace)) {
			        serializer.setPrefix(subSerializationContext.namespacePrefix, subSerializationContext.namespace);
		        }
	        }
	        	        
	        // A missing element is logged and raised as SerializerException, leaving any prefix
	        // bindings already in place on the writer.
	        if(!this.model.hasCallAbortedByNetworkErrorType()) {
	        	Log.d(this.getClass().getName(), "Missing required Element callAbortedByNetworkErrorType");
	        	throw new SerializerException("Missing required Element callAbortedByNetworkErrorType");
	        }
	        IModelSerializer callAbortedByNetworkErrorTypeAccessor = new CallAbortedByNetworkErrorTypeSerializer();
			subSerializationContext.model = this.model.getCallAbortedByNetworkErrorType();
	  	    callAbortedByNetworkErrorTypeAccessor.serialize(subSerializationContext);	        

			return null;
			
	    } catch (IOException e) {
	    	// Converts I/O errors from setPrefix into SerializerException while keeping the
	    	// message and cause.
	    	Log.e(this.getClass().getName(), "I/O error while serializing", e);
	    	throw new SerializerException(e.getMessage(), e);
	    }		

	}

	/**
	 * Depends on serialize having run, because model is null until then. It returns the prefix,
	 * schema name and "+xml" concatenated.
	 */
	public String getDataFormat() {
		return datatypePrefix + model.getXSDschemaName() + datatypeSuffix;
	}

	private CallAbortedByNetworkErrorRequest model = null;
	
	static private final String datatypePrefix = "application/vnd.vwg.mbb.";
	static private final String datatypeSuffix = "+xml";
}
