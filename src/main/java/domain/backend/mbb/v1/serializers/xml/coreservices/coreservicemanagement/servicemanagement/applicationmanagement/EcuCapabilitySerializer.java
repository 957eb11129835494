/*
 * Writes an EcuCapability as an element named by the caller that carries only attributes and has
 * no content. The attributes are optional diagnosticAddress, hwVersion and partNumber, a required
 * swVersion, and an optional xsi:type. All of them are written in the serviceManagement namespace
 * held by the child context. Namespace prefixes are bound before the start tag. Attributes are
 * written in the order shown, which fixes their order in the output.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Internal class for the serialization of the type with id 'ecuCapability'.
 * 
 * @version V1
 */
public class EcuCapabilitySerializer implements IModelSerializer {
	private EcuCapability model = null;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (EcuCapability) context.model;
		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		final String currentNamespacePrefix = "sm";

		// The child context is used only for its prefix and namespace; no child serializer
		// receives it.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);

		try {

			if (null != context.namespace && null != context.namespacePrefix) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// default namespace -> suppress automatically added namespace
				// prefix
				if (!context.namespace.equals(currentNamespace)) {
					// Declaring the sm prefix here is what lets the namespaced attributes below
					// appear with that prefix when the caller uses another namespace.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);

			// attribute Diagnostic Address
			if (model.hasDiagnosticAddress()) {
				writer.attribute(nextContext.namespace, "diagnosticAddress", model.getDiagnosticAddress());
			}

			// attribute HW Version
			if (model.hasHwVersion()) {
				writer.attribute(nextContext.namespace, "hwVersion", model.getHwVersion());
			}

			// attribute Part Number
			if (model.hasPartNumber()) {
				writer.attribute(nextContext.namespace, "partNumber", model.getPartNumber());
			}

			// attribute SW Version (required)
			if (!model.hasSwVersion()) {
				Log.d(getClass().getName(), "Missing required attribute swVersion");
				throw new SerializerException("Missing required attribute swVersion");
			}
			writer.attribute(nextContext.namespace, "swVersion", model.getSwVersion());

			if (null != context.xsiType) {
				// For an xsiType of abc the value is sm:abc.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm:").append(context.xsiType).toString());
			}

			// Closing the element directly after the attributes leaves it without content.
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
