/*
 * Writes a ServiceKeyData model as an empty XML element whose only content is attributes: an
 * optional Base64-encoded data attribute in the diagnostic namespace and an optional xsi:type. The
 * element name, namespace and prefix come from the caller's context. Writer I/O errors are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ServiceKeyDataSerializer implements IModelSerializer {
	
	/**
	 * Reassigned by each serialize call.
	 */
	private ServiceKeyData model = null;
	
	/**
	 * Standard constructor
	 */
	public ServiceKeyDataSerializer() {	
		
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		/*
		 * The context, a central interface which acts as a container for all variables required by the serializer
		 */
		XmlSerializationContext ctxt = (XmlSerializationContext)context;
		/*
		 * The model of class ServiceKeyData, an object representation of the top-level structure of the serialized representation
		 */
		this.model = (ServiceKeyData)ctxt.model;
		/*
		 * The XML serializer
		 */
		KXmlSerializer writer = ctxt.writer;
		
		/*
		 * nameSpace info
		 */
		String currentNamespace = "http://www.vw.com/mbb/diagnostic";
		String currentNamespacePrefix = "diagnostic";
		XmlSerializationContext nscontext = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix, currentNamespace, ctxt.name);
		
		try {
			// The diagnostic prefix is bound in addition to the caller's only when the element's
			// own namespace differs, so the namespaced data attribute has a prefix to use.
			if (ctxt.namespace!=null && ctxt.namespacePrefix!=null) {
				writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
				if(!ctxt.namespace.equals("http://www.vw.com/mbb/diagnostic"))
					writer.setPrefix(nscontext.namespacePrefix, nscontext.namespace);
			}
			writer.startTag(ctxt.namespace, ctxt.name);
			// Unlike the required attributes in DataGroupSerializer and ObdcDataSerializer, a
			// missing data value is simply omitted, and the element is still written.
			if (model.hasData()) 
				writer.attribute(nscontext.namespace, "data", Base64.encode(model.getData()));
				
			if (ctxt.xsiType!=null) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "diagnostic:" + ctxt.xsiType);
			// No text or child is written, so the element closes empty.
			writer.endTag(ctxt.namespace, ctxt.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
