/*
 * Writes an ID-transfer-method model as a single XML text element, using the model's toString() as
 * its body. The element name, namespace and prefix come from the incoming context. Namespace
 * binding happens before the start tag when both parts are set, and writer I/O errors are logged
 * and rethrown as SerializerException; success returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.IDTransferMethodType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*******************************************************
 * IDTransferMethodType Serializer
 */
public class IDTransferMethodTypeSerializer implements IModelSerializer {
	
	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		IDTransferMethodType model = (IDTransferMethodType)context.model;
		KXmlSerializer writer = context.writer;
		
		// Define current namespace variables
		String currentNamespace = context.namespace;
		String currentNamespacePrefix = context.namespacePrefix;

		try {
			// Declare namespace (only if materialized)
			if (currentNamespace != null && currentNamespacePrefix != null) { 
				// If either the namespace or the prefix is null, no binding is requested, and the
				// writer has to resolve the namespace from bindings already in scope.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
							
			// element
			writer.startTag(context.namespace, context.name);
					
			// The guard runs after the start tag is open, so a null value leaves that tag unclosed
			// when the exception propagates.
			if(model.toString() == null){
				Log.d(getClass().getName(), "Missing required element IDTransferMethodType");
				throw new SerializerException("Missing required element IDTransferMethodType");
			}
					
			// The model contributes only this string. No attributes or xsi:type are written for
			// this element.
			writer.text(model.toString());
			writer.endTag(context.namespace, context.name);				

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			// Callers see only SerializerException, and the IOException is preserved as its cause.
			throw new SerializerException(ioException.getMessage(), ioException);
		}
		
		// everything ok
		return null;
	} 
}
