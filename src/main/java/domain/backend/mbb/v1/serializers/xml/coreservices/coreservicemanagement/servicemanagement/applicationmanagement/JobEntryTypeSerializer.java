/*
 * Writes a JobEntryType as an element named by the caller. The element has a required id attribute
 * and an optional xsi:type, followed by child elements in a fixed order: an optional payloadFormat
 * passed to PayloadFormatTypeSerializer, an optional payloadSchema text element, and a required
 * protocol text element. Prefix bindings come first, then the start tag and attributes, then the
 * children, then the end tag. Attributes must precede the first child on this writer. A missing
 * required value raises SerializerException once the start tag is already written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Internal class for the serialization of the type with id 'jobEntryType'.
 * 
 * @version V1
 */
public class JobEntryTypeSerializer implements IModelSerializer {
	private JobEntryType model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (JobEntryType) context.model;
		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		final String currentNamespacePrefix = "sm";

		// The child context carries the serviceManagement prefix and namespace; only payloadFormat
		// is passed through it, with its model and name set just before the call.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);

		try {

			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// default namespace -> suppress automatically added namespace
				// prefix
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);

			// attribute id (required)
			if (!model.hasId()) {
				Log.d(getClass().getName(), "Missing required attribute id");
				throw new SerializerException("Missing required attribute id");
			}
			// The id attribute is qualified with the serviceManagement namespace, not with the
			// caller's namespace.
			writer.attribute(nextContext.namespace, "id", model.getId());

			if (null != context.xsiType) {
				// For an xsiType of abc the value is sm:abc.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm:").append(context.xsiType).toString());
			}

			// Element Payload Format
			if (model.hasPayloadFormat()) {
				IModelSerializer payloadFormatTypeSerializer = new PayloadFormatTypeSerializer();
				nextContext.model = model.getPayloadFormat();
				nextContext.name = "payloadFormat";
				// The child writes to the same writer, so the payloadFormat element appears inside
				// this element, before payloadSchema.
				payloadFormatTypeSerializer.serialize(nextContext);
			}

			// Element Payload Schema
			if (model.hasPayloadSchema()) {
				// These child elements use the serviceManagement namespace literally, whatever
				// namespace the caller gave this element.
				writer.startTag("http://www.vw.com/mbb/serviceManagement", "payloadSchema");
				writer.text(model.getPayloadSchema());
				writer.endTag("http://www.vw.com/mbb/serviceManagement", "payloadSchema");
			}

			// Element Protocol
			if (!model.hasProtocol()) {
				Log.d(getClass().getName(), "Missing required Element protocol");
				throw new SerializerException("Missing required Element protocol");
			}
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "protocol");
			writer.text(model.getProtocol());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "protocol");

			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Only IOException is wrapped here; the SerializerExceptions above, and any from the
			// child serializer, propagate unchanged.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
