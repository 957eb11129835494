/*
 * Writes an enumeration-style model value as one XML element whose text is the model's toString().
 * The element's name, namespace and prefix all come from the incoming XmlSerializationContext, and
 * the output goes to the KXmlSerializer that context carries. A writer IOException is logged and
 * rethrown as SerializerException, and success returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*******************************************************
 * EnableDisableServiceState Serializer
 */
public class EnableDisableServiceStateSerializer implements IModelSerializer {
	
	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		EnableDisableServiceState model = (EnableDisableServiceState)context.model;
		KXmlSerializer writer = context.writer;
		
		// Define current namespace variables
		String currentNamespace = context.namespace;
		String currentNamespacePrefix = context.namespacePrefix;

		try {
			// Declare namespace (only if materialized)
			if (currentNamespace != null && currentNamespacePrefix != null) { 
				// setPrefix binds the prefix for the next start tag, so it has to run before
				// startTag for the declaration to land on this element.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
							
			// element
			writer.startTag(context.namespace, context.name);
					
			// The check runs after startTag has been written, so when it throws, the writer
			// already holds an open element that this method does not close.
			if(model.toString() == null){
				Log.d(getClass().getName(), "Missing required element enableDisableServiceState");
				throw new SerializerException("Missing required element enableDisableServiceState");
			}
					
			writer.text(model.toString());
			writer.endTag(context.namespace, context.name);				

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			// The IOException is kept as the cause, so callers need to catch only
			// SerializerException.
			throw new SerializerException(ioException.getMessage(), ioException);
		}
		
		// everything ok
		return null;
	} 
}
