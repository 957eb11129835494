/*
 * Writes a temporary deactivation element in the caller's namespace, with an optional xsi:type
 * attribute. It holds up to three children in fixed order: modification reason and modification
 * state when present, then the required deactivation state. One child context, bound to the
 * state-report namespace and prefix, is reused for all three. Each step overwrites the context's
 * model and name before delegating, so the children are written in the state-report namespace
 * whatever namespace the parent uses.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TemporaryDeactivationTypeSerializer implements IModelSerializer {

	/**
	 * Replaced from the context on each call and read only during that call.
	 */
	private TemporaryDeactivationType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {

		final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (TemporaryDeactivationType) xmlContext.model;
		final KXmlSerializer writer = xmlContext.writer;
		final String currentNamespace = "http://www.vw.com/mbb/wirelessChargingStateReportType";
		final String currentNamespacePrefix = "wirelessChargingStateReportType";
		final XmlSerializationContext currentContext = new XmlSerializationContext(
				xmlContext.writer, null,
				currentNamespacePrefix, currentNamespace, xmlContext.name);

		try {

			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix,
						xmlContext.namespace);

				if (!xmlContext.namespace.equals(currentNamespace)) {
					writer.setPrefix(currentContext.namespacePrefix,
							currentContext.namespace);
				}
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);

			// The value is qualified with the literal state-report prefix. For example, an xsiType
			// of TemporaryDeactivationType becomes
			// wirelessChargingStateReportType:TemporaryDeactivationType.
			if (xmlContext.xsiType != null) {
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						"wirelessChargingStateReportType:"
								+ xmlContext.xsiType);
			}

			{
				// Optional: when it is absent no element is written, and when present the child
				// writes its text under the name modificationReason.
				if (model.hasModificationReason()) {
					IModelSerializer serializer = new ModificationReasonTypeSerializer();
					currentContext.model = model.getModificationReason();
					currentContext.name = "modificationReason";
					serializer.serialize(currentContext);
				}
			}

			{
				// Also optional. It must follow the reason block, because the shared context is
				// overwritten and the element order follows the block order.
				if (model.hasModificationState()) {
					IModelSerializer serializer = new ModificationStateTypeSerializer();
					currentContext.model = model.getModificationState();
					currentContext.name = "modificationState";
					serializer.serialize(currentContext);
				}
			}

			{
				// Checked only at this point, after the parent and any optional children are
				// written. A failure therefore leaves partial output in the writer.
				if (!model.hasTemporaryDeactivationState()) {
					Log.d(getClass().getName(),
							"Missing required Element temporaryDeactivationState");
					throw new SerializerException(
							"Missing required Element temporaryDeactivationState");
				}

				IModelSerializer serializer = new TemporaryDeactivationStateTypeSerializer();
				currentContext.model = model.getTemporaryDeactivationState();
				currentContext.name = "temporaryDeactivationState";
				serializer.serialize(currentContext);
			}

			// Closes the parent after all children, each of which has closed its own element.
			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
