/*
 * Writes the unlock-charge-plug job element in the caller's namespace as an empty tag, with an
 * optional xsi:type attribute. When namespace and prefix are both set, the caller's prefix is
 * declared. The job prefix is declared as well when the caller's namespace differs.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.unlockchargeplugjob;

import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UnlockChargePlugSerializer implements IModelSerializer {

	private UnlockChargePlug model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {

		final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (UnlockChargePlug) xmlContext.model;
		final KXmlSerializer writer = xmlContext.writer;
		final String currentNamespace = "http://www.vw.com/mbb/unlockChargePlugJob";
		final String currentNamespacePrefix = "unlockChargePlugJob";
		// Used here only for its prefix and namespace in the second setPrefix call.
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

			// The type value is qualified with the literal job prefix. For example, an xsiType of
			// UnlockChargePlug is written as unlockChargePlugJob:UnlockChargePlug.
			if (xmlContext.xsiType != null) {
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type",
						"unlockChargePlugJob:" + xmlContext.xsiType);
			}

			// Closing right after the optional attribute leaves the element with no content.
			writer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
