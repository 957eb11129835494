/*
 * Serializes a core-service telephony request by passing its required telefony request element to
 * CoreServiceTelefonyRequestTypeSerializer over the caller's writer. The request adds no element
 * of its own; the child context keeps the parent's element name and uses this class's fixed voice
 * prefix and namespace. Prefix bindings are made first, then the element's presence is checked,
 * then the child serializer runs. The model is kept so getDataFormat can produce a media type.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CoreServiceTelephonyRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CoreServiceTelephonyRequestSerializer implements IModelSerializer {

	public Object serialize(SerializationContext description) throws SerializerException {
		XmlSerializationContext serializationContext = (XmlSerializationContext)description;
		this.model = (CoreServiceTelephonyRequest) ((XmlSerializationContext) serializationContext).model;
		
		KXmlSerializer serializer = serializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/coreServiceVoice";
		String currentNamespacePrefix = "coreServiceVoice";
		
		// Reuses the caller's writer and element name, so the child's output takes the place of
		// this request in the document.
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
		        // A binding happens only when both namespace and prefix came from the caller.
		        serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);

		        // The fixed prefix is added only for a different parent namespace, so equal
		        // namespaces get a single binding.
		        if (!serializationContext.namespace.equals(currentNamespace)) {
			        serializer.setPrefix(subSerializationContext.namespacePrefix, subSerializationContext.namespace);
		        }
	        }
	        	        
	        // The element is mandatory. Its absence is logged at debug level and raised as
	        // SerializerException with nothing written for it.
	        if(!this.model.hasCoreServiceTelefonyRequestType()) {
	        	Log.d(this.getClass().getName(), "Missing required Element coreServiceTelefonyRequestType");
	        	throw new SerializerException("Missing required Element coreServiceTelefonyRequestType");
	        }
	        IModelSerializer coreServiceTelefonyRequestTypeAccessor = new CoreServiceTelefonyRequestTypeSerializer();
			subSerializationContext.model = this.model.getCoreServiceTelefonyRequestType();
	  	    coreServiceTelefonyRequestTypeAccessor.serialize(subSerializationContext);	        

			return null;
			
	    } catch (IOException e) {
	    	// IOException from setPrefix is logged as an error and rethrown as SerializerException
	    	// with its cause attached.
	    	Log.e(this.getClass().getName(), "I/O error while serializing", e);
	    	throw new SerializerException(e.getMessage(), e);
	    }		

	}

	/**
	 * Must follow serialize, since model is null until then. A schema name "abc" produces the
	 * prefix followed by "abc+xml".
	 */
	public String getDataFormat() {
		return datatypePrefix + model.getXSDschemaName() + datatypeSuffix;
	}

	private CoreServiceTelephonyRequest model = null;
	
	static private final String datatypePrefix = "application/vnd.vwg.mbb.";
	static private final String datatypeSuffix = "+xml";
}
