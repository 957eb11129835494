/*
 * Writes a factory-reset model as an element with no text and no child elements, whatever the
 * model holds. It emits the namespace bindings, an optional xsi:type attribute, and then the start
 * and end tags. The child context exists only to supply the "sm" prefix and the service-management
 * namespace for the second binding. Writer I/O failures are logged and rethrown as
 * SerializerException, and success returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FactoryResetType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*******************************************************
 * FactoryResetType Serializer
 */
public class FactoryResetTypeSerializer implements IModelSerializer {
	
	private FactoryResetType model = null;
	
	public Object serialize(SerializationContext ctx) throws SerializerException {
		// Cast context
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		KXmlSerializer writer = context.writer;
		
		// Define current namespace variables
		String currentNamespace = context.namespace;
		String currentNamespacePrefix = context.namespacePrefix;
			
			// Create child context
			XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
					null, 
					"sm", "http://www.vw.com/mbb/serviceManagement",
					context.name);

		try {
			// Declare namespace (only if materialized)
			if (currentNamespace != null && currentNamespacePrefix != null) { 
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// For first tag
				if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement")) {
					// This binding is skipped when the outer namespace already equals the
					// service-management one, so "sm" is not declared twice on this element.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// element
			writer.startTag(context.namespace, context.name);
					
			// xsiType "FactoryResetType" would produce xsi:type="sm:FactoryResetType". The "sm"
			// prefix is hard-coded, not taken from the context.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", 
						new StringBuffer().append("sm").append(":").append(context.xsiType).toString());
			}
	
			// endTag follows right after the optional attribute, so kXML writes the element as an
			// empty element.
			writer.endTag(context.namespace, context.name);				

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			// Any IOException from setPrefix, startTag, attribute or endTag lands here.
			throw new SerializerException(ioException.getMessage(), ioException);
		}
		
		// everything ok
		return null;
	} 
}
