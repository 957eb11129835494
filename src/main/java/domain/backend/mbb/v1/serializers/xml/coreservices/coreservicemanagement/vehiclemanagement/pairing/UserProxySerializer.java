/*
 * Writes a user proxy as one XML element named by the caller's context, with the model's toString
 * result as its text. Unlike the other serializers here, it binds only the caller's prefix, writes
 * no xsi:type attribute and keeps the model in a local variable rather than a field. A null text
 * raises SerializerException, and I/O errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.UserProxy;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UserProxySerializer implements IModelSerializer {

	public UserProxySerializer() {
	}

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		KXmlSerializer writer;

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		UserProxy model = (UserProxy) context.model;
		writer = context.writer;

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				// No vhe binding is added, since this method writes no child elements and no
				// prefixed values.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			writer.startTag(context.namespace, context.name);

			// The user proxy is written as the element's text.
			if (model.toString() == null) {
                String logMessage = "Missing required element userProxy";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }
            writer.text(model.toString());

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Always returns null.
		return null;
	}
}
