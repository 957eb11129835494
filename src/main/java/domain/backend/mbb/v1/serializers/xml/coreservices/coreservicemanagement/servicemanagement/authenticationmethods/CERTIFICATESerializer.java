/*
 * Produces the element for a CERTIFICATE authentication method: an empty tag with an optional
 * xsi:type attribute. Its name and namespace are taken from the context. The order is fixed: bind
 * prefixes on the writer, open the tag, add the attribute, then close the tag.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.CERTIFICATE;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CERTIFICATESerializer implements IModelSerializer {
	
	private CERTIFICATE model = null;
	
	
	/**
	 * Serialize a CERTIFICATE object to a xml description. 
	 * 
	 * @param ctx serialization context
	 * @return null
	 */
	public Object serialize(SerializationContext ctx)
														throws SerializerException {
		// Passing any context other than an XmlSerializationContext makes this cast throw a
		// ClassCastException.
		XmlSerializationContext context = (XmlSerializationContext) ctx;
	
		KXmlSerializer writer = context.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement",
			currentNamespacePrefix = "sm";
		
		// Supplies the "sm" prefix and its namespace for the secondary binding; no other field of
		// it is used here.
		XmlSerializationContext nextNamespaceContext =
			new XmlSerializationContext(	context.writer, 
										null, 
										"sm", 
										"http://www.vw.com/mbb/serviceManagement", 
										context.name);
		
		try {
			if (context.namespace != null &&
					context.namespacePrefix != null) {
				// setPrefix has to run before startTag for the declaration to land on this
				// element. "sm" is declared too when the element's namespace is a different one.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextNamespaceContext.namespacePrefix, nextNamespaceContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			
			// Check and write the Schema Instance Type inside 
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
								"type",
								"sm:" + context.xsiType);
			}
			
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// The IOException is logged, then rethrown as a SerializerException that keeps the
			// original as its cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		} 
		return null;
	}

}
