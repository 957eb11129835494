/*
 * Writes a BackendInfoType as a single element named by the caller. The element holds a required
 * name attribute, an optional xsi:type and a required text value as its content. The steps run in
 * a fixed order: prefix bindings, start tag, attributes, text, end tag. Attributes cannot follow
 * text on the writer. If either required value is absent, SerializerException is raised after the
 * start tag has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Internal class for the serialization of the type with id 'backendInfoType'.
 * 
 * @version V1
 */
public class BackendInfoTypeSerializer implements IModelSerializer {
	private BackendInfoType model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (BackendInfoType) context.model;
		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		final String currentNamespacePrefix = "sm";

		// No child serializer is called here; nextContext only supplies the serviceManagement
		// namespace for the attribute below.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);

		try {

			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// default namespace -> suppress automatically added namespace
				// prefix
				if (!context.namespace.equals(currentNamespace)) {
					// When the caller's namespace differs from serviceManagement, the sm prefix is
					// also declared, so the namespaced name attribute gets it.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);

			// attribute Name (required)
			if (!model.hasName()) {
				Log.d(getClass().getName(), "Missing required attribute name");
				throw new SerializerException("Missing required attribute name");
			}
			// The name attribute is qualified with the serviceManagement namespace from
			// nextContext, not with the caller's namespace.
			writer.attribute(nextContext.namespace, "name", model.getName());

			if (null != context.xsiType) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm:").append(context.xsiType).toString());
			}

			// Check empty TEXT Node
			if (!model.hasPrimitiveTypeValue()) {
				Log.d(getClass().getName(), "Empty TEXT Node in required Element backendInfoType");
				throw new SerializerException("Empty TEXT Node in required Element backendInfoType");
			}
			// The writer escapes markup characters in this text, so the value does not need to be
			// pre-escaped.
			writer.text(model.getPrimitiveTypeValue());

			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Only IOException is wrapped; the SerializerExceptions above propagate unchanged.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
