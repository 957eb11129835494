/*
 * Serializes a voice request whose sole required content is a user call-abort element, handed to
 * CallAbortedByUserTypeSerializer over the caller's writer. serialize binds namespace prefixes,
 * verifies the element exists and delegates it through a child context with this class's fixed
 * prefix and namespace but the parent's element name, so no separate wrapper tag appears.
 * getDataFormat relies on the model field this method sets.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByUserRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CallAbortedByUserRequestSerializer implements IModelSerializer {

	public Object serialize(SerializationContext description) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext)description;
		this.model = (CallAbortedByUserRequest) ((XmlSerializationContext) serializationContext).model;
		
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/coreServiceVoice";
		String currentNamespacePrefix = "coreServiceVoice";
		
		// Shares the parent writer so child output joins the same stream; the child model is
		// assigned only after the presence check.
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
		        // If either the namespace or the prefix from the caller is null, no prefix is
		        // bound.
		        serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);

		        // When the parent namespace differs from the fixed one, both prefixes are bound.
		        // When it matches, only the parent's is bound.
		        if (!serializationContext.namespace.equals(currentNamespace)) {
			        serializer.setPrefix(subSerializationContext.namespacePrefix, subSerializationContext.namespace);
		        }
	        }
	        	        
	        // Absence of the element ends serialization with SerializerException before the child
	        // serializer is created.
	        if(!this.model.hasCallAbortedByUserType()) {
	        	Log.d(this.getClass().getName(), "Missing required Element callAbortedByUserType");
	        	throw new SerializerException("Missing required Element callAbortedByUserType");
	        }
	        IModelSerializer callAbortedByUserTypeAccessor = new CallAbortedByUserTypeSerializer();
			subSerializationContext.model = this.model.getCallAbortedByUserType();
	  	    callAbortedByUserTypeAccessor.serialize(subSerializationContext);	        

			// The writer holds the output, so null is returned even on success.
			return null;
			
	    } catch (IOException e) {
	    	Log.e(this.getClass().getName(), "I/O error while serializing", e);
	    	throw new SerializerException(e.getMessage(), e);
	    }		

	}

	/**
	 * Needs a prior serialize call to set model, or it throws NullPointerException. The result is
	 * prefix, schema name, "+xml".
	 */
	public String getDataFormat() {
		return datatypePrefix + model.getXSDschemaName() + datatypeSuffix;
	}

	private CallAbortedByUserRequest model = null;
	
	static private final String datatypePrefix = "application/vnd.vwg.mbb.";
	static private final String datatypeSuffix = "+xml";
}
