/*
 * Writes a CodedServiceState as an element named by the caller, whose text content is the model's
 * toString value. It keeps no model field and creates no child context. It binds only the caller's
 * own prefix before the start tag.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Internal class for the serialization of the type with id 'codedServiceState'.
 * 
 * @version V1
 */
public class CodedServiceStateSerializer implements IModelSerializer {

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		CodedServiceState model = (CodedServiceState) context.model;
		KXmlSerializer writer = context.writer;

		try {

			if (null != context.namespace && null != context.namespacePrefix) {
				// The binding is made only when both the caller's namespace and prefix are
				// present; no second prefix is declared here.
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			writer.startTag(context.namespace, context.name);

			// Check empty TEXT Node
			if (null == model.toString()) {
				Log.d(getClass().getName(), "Missing required element codedServiceState");
				throw new SerializerException("Missing required element codedServiceState");
			}
			// toString is called a second time here for the text that is actually written.
			writer.text(model.toString());

			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
