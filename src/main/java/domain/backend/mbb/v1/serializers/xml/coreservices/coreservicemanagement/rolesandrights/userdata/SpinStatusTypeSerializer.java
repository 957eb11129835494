/*
 * Writes a spin status value as one element with text content, named and namespaced by the
 * caller's context. Unlike the other serializers here, it keeps no model field and builds no child
 * context, and it declares only the caller's prefix before opening the element.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.SpinStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

/**
 * This class provides a customized logic in order to be able to serialize objects of type "SpinStatusType"
 * into a CMD assuming that the CMD has got an XML representation.
 */
public class SpinStatusTypeSerializer implements IModelSerializer {
	
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		SpinStatusType model = (SpinStatusType) context.model;
		org.kxml2.io.KXmlSerializer writer = context.writer;

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
			writer.startTag( context.namespace, context.name );
			
			// The text is the model's toString result; a null result is rejected after the start
			// tag is already written, so the element is still open when the exception leaves.
			if (model.toString() != null)
				writer.text(model.toString());
			else {
				Log.d(this.getClass().getName(), "Missing required element spinStatusType");
				throw new SerializerException("Missing required element spinStatusType");
			}
			writer.endTag( context.namespace, context.name );
			return null;
		}catch (java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    }

  
}
