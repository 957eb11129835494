package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingmodeselectionjob;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for Element chargingModeSelectionJobType
 */
public class ChargingModeSelectionJobTypeSerializer implements IModelSerializer {

	private ChargingModeSelectionJobType model = null;

	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		/** Get the model for this Element */
		model = (ChargingModeSelectionJobType) ctx.model;
		/** Get the Writer instance */
		KXmlSerializer writer = ctx.writer;

		/** The namespace */
		final String currentNamespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
		/** The namespace prefix */
		final String currentNamespacePrefix = "chargingModeSelectionJob";

		/** Update the namepsace context os that all serializer inhereting the same Namespace can add there Elements to it */
		XmlSerializationContext localCtx = new XmlSerializationContext(ctx.writer, null, "chargingModeSelectionJob", "http://www.vw.com/mbb/chargingModeSelectionJob", ctx.name);

		try {
			// Set the namespace Prefix
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					// The job prefix is bound before startTag so that the nested element and the
					// xsi:type prefix resolve.
					writer.setPrefix(localCtx.namespacePrefix, localCtx.namespace);
				}
			}

			/** Start with the start element */
			writer.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null) {
				// The xsi:type uses the literal chargingModeSelectionJob prefix, so that prefix
				// must be in scope.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "chargingModeSelectionJob:" + ctx.xsiType);
			}


			/** Writing element chargingModeSelectionState */
			if (model.hasChargingModeSelectionState()) {
				// The child inherits the job namespace from localCtx and is renamed below, because
				// localCtx starts with the caller's name.
				IModelSerializer svr = new ChargingModeSelectionStateTypeSerializer();
				localCtx.model = model.getChargingModeSelectionState();
				localCtx.name = "chargingModeSelectionState";
				svr.serialize(localCtx);
			} else {
				Log.d(getClass().getName(), "Missing required Element chargingModeSelectionState");
				// The state is required. Throwing leaves this element's start tag open in the
				// writer.
				throw new SerializerException("Missing required Element chargingModeSelectionState");
			}
			/** Add the end element */
			writer.endTag(ctx.namespace, ctx.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
