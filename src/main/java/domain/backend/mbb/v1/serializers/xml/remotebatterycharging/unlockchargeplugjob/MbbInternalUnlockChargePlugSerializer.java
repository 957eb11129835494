/*
 * Serializes the unlock-charge-plug job wrapper by passing its single required child to
 * UnlockChargePlugSerializer. The wrapper writes no element of its own, so the child's element
 * carries the name the caller supplied. Before it delegates, it declares the caller's prefix, and
 * also the job prefix when the namespaces differ.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.unlockchargeplugjob;

import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.MbbInternalUnlockChargePlug;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalUnlockChargePlugSerializer implements
		IModelSerializer {

	/**
	 * Set from the context model on every call and read only within that same call.
	 */
	private MbbInternalUnlockChargePlug model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {

		final XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (MbbInternalUnlockChargePlug) xmlContext.model;
		final KXmlSerializer writer = xmlContext.writer;
		final String currentNamespace = "http://www.vw.com/mbb/unlockChargePlugJob";
		final String currentNamespacePrefix = "unlockChargePlugJob";
		// The child context starts with no model, uses the job prefix and namespace, and keeps the
		// caller's element name. The delegated element is therefore written in the job namespace
		// under that name.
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

			{
				// The check runs before delegation, so a missing child fails before any element is
				// started. Only the prefix declarations have been made at that point.
				if (!model.hasUnlockChargePlug()) {
					Log.d(getClass().getName(),
							"Missing required Element unlockChargePlug");
					throw new SerializerException(
							"Missing required Element unlockChargePlug");
				}

				IModelSerializer serializer = new UnlockChargePlugSerializer();
				currentContext.model = model.getUnlockChargePlug();
				serializer.serialize(currentContext);
			}

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
