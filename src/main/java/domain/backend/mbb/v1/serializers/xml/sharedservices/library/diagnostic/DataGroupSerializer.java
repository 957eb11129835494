/*
 * Writes one DataGroup model as an XML element through the kXML writer held by the
 * XmlSerializationContext. The caller's context sets the element name, namespace, prefix and
 * optional xsi:type. The element gets a required groupID attribute in the diagnostic namespace and
 * a required Base64-encoded text body. A missing part raises SerializerException, and writer I/O
 * errors are logged and rethrown wrapped, with the cause kept.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DataGroupSerializer implements IModelSerializer {
	
	/**
	 * Overwritten on every serialize call, so it holds the model of the most recent call.
	 */
	private DataGroup model = null;
	
	/**
	 * Standard constructor
	 */
	public DataGroupSerializer() {	
		
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		/*
		 * The context, a central interface which acts as a container for all variables required by the serializer
		 */
		XmlSerializationContext ctxt = (XmlSerializationContext)context;
		/*
		 * The model of class DataGroup, an object representation of the top-level structure of the serialized representation
		 */
		this.model = (DataGroup)ctxt.model;
		/*
		 * The XML serializer
		 */
		KXmlSerializer writer = ctxt.writer;
		
		/*
		 * nameSpace info
		 */
		String currentNamespace = "http://www.vw.com/mbb/diagnostic";
		String currentNamespacePrefix = "diagnostic";
		// Only its prefix and namespace are read here, for the extra prefix binding and for the
		// groupID attribute's namespace.
		XmlSerializationContext nscontext = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix, currentNamespace, ctxt.name);
		
		try {
			// Prefixes are bound only when the caller gives both a namespace and a prefix. The
			// diagnostic prefix is also bound when the element itself is in another namespace, so
			// the namespaced groupID attribute has a prefix to use.
			if (ctxt.namespace!=null && ctxt.namespacePrefix!=null) {
				writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
				if(!ctxt.namespace.equals("http://www.vw.com/mbb/diagnostic"))
					writer.setPrefix(nscontext.namespacePrefix, nscontext.namespace);
			}
			writer.startTag(ctxt.namespace, ctxt.name);
			if (model.hasGroupID()) 
				writer.attribute(nscontext.namespace, "groupID", model.getGroupID());
			else {
			/* Missing required attribute */
				Log.d(getClass().getName(), "Missing required attribute groupID");
				throw new SerializerException("Missing required attribute groupID");
			}
				
			if (ctxt.xsiType!=null) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "diagnostic:" + ctxt.xsiType);
			// The body is written only after every attribute, because an XmlPull serializer
			// refuses attributes once element content has started.
			if (model.hasPrimitiveTypeValue()) {
				writer.text(Base64.encode(model.getPrimitiveTypeValue()));
			}
			else {
				/* Missing required text node */
				Log.d(getClass().getName(), "Empty TEXT Node in required Element dataGroup");
				throw new SerializerException("Empty TEXT Node in required Element dataGroup");
			}
			writer.endTag(ctxt.namespace, ctxt.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
