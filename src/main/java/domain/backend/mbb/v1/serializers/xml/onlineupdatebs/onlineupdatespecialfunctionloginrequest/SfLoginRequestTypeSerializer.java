/*
 * Writes an SfLoginRequestType as an element named by the caller; its only content is a required
 * ecuList child, written by EcuListTypeSerializer. The steps run in order: prefix bindings,
 * opening tag, optional xsi:type attribute, the ecuList element, closing tag. The nested call must
 * finish before the closing tag so that the list sits inside this element. A missing ecuList
 * raises SerializerException after the opening tag has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SfLoginRequestTypeSerializer implements IModelSerializer {

	private SfLoginRequestType model = null;

	public Object serialize(SerializationContext pModelContext) 
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) pModelContext;
		
		// Get the data from the context
		model = (SfLoginRequestType) context.model;
		KXmlSerializer writer = context.writer;

		// Create the serialization context for the current object
		final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest"; 
		final String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";

		// Child context carrying the login request namespace and prefix. Its name starts as the
		// caller's name and is replaced with ecuList before use.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
				null,
				"onlineUpdateSpecialFunctionLoginRequest", 
				"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", 
				context.name);
		
		try {
			// Check if namespaces are present
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}	
									
			// Serialize opening tag
			writer.startTag(context.namespace, context.name);	
			
			// Serialize xsi:type if present
			if (context.xsiType != null) {
				// With xsiType X, the value is onlineUpdateSpecialFunctionLoginRequest:X.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(
					"onlineUpdateSpecialFunctionLoginRequest:").append(context.xsiType).toString());
			}
							
			// Serialize child element if present
			if (model.hasEcuList()) {		
				
				// Serialize EcuList				
				IModelSerializer serializer = new EcuListTypeSerializer();		
				nextContext.model = model.getEcuList();
				// Needed because EcuListTypeSerializer opens its element with the context's name.
				// Without it, the list element would reuse this element's name.
				nextContext.name = "ecuList";
				serializer.serialize(nextContext);
				
			} else {
				Log.d(getClass().getName(), "Missing required Element ecuList");
				// A SerializerException thrown here, or by the nested list and ecu serializers,
				// propagates directly past the IOException catch.
				throw new SerializerException("Missing required Element ecuList");
			}
			
			// Serialize closing tag	
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			// Only writer I/O failures reach this catch. They are logged and rethrown with the
			// original exception as cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		return null;
	}
}
