/*
 * Writes an SfLoginRequest as XML. It declares namespace prefixes on the shared KXmlSerializer,
 * then passes the required inner request to SfLoginRequestTypeSerializer. That serializer writes
 * the element itself, under the caller's element name, in the login request namespace. Nothing is
 * written here beyond the prefix bindings. getDataFormat reads the model field stored by
 * serialize, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SfLoginRequestSerializer implements IModelSerializer {

	/**
	 * Assigned by serialize and kept for getDataFormat; it stays null until serialize runs.
	 */
	private SfLoginRequest model = null;

	public Object serialize(SerializationContext pModelContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) pModelContext;
				
		// Get the data from the context
		model = (SfLoginRequest) context.model;
		KXmlSerializer writer = context.writer;

		// Create the serialization context for the current object
		final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest"; 
		final String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";

		XmlSerializationContext nextContext = new XmlSerializationContext(
			context.writer,
			null, 
			"onlineUpdateSpecialFunctionLoginRequest", 
			"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", 
			context.name
		);
		
		try {
			// Check if namespaces are present
			if (context.namespace != null && context.namespacePrefix != null) {
				// The caller's prefix is bound first. The login request prefix is added only when
				// the caller used another namespace, so a context already in this namespace gets a
				// single binding.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}	
									
			// Serialize child element if present
			if (model.hasSfLoginRequest()) {		
				
				// Serialize SfLoginRequest				
				IModelSerializer serializer = new SfLoginRequestTypeSerializer();		
				// nextContext.name is left as the caller's name, so the inner element takes the
				// root element's name.
				nextContext.model = model.getSfLoginRequest();
				serializer.serialize(nextContext);
				
			} else {
				Log.d(getClass().getName(), "Missing required Element sfLoginRequest");
				// SerializerException is not an IOException, so it passes the catch below and
				// reaches the caller directly.
				throw new SerializerException("Missing required Element sfLoginRequest");
			}
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		return null;
	}
	
	public String getDataFormat() {
	    // Joins the fixed media-type prefix, the model's schema name and +xml. For example, schema
	    // name S yields the prefix followed by S+xml.
	    return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
