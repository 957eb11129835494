/*
 * Writes the MBBInternalChargingModeSelectionJob wrapper without a tag of its own: it binds
 * prefixes on the shared writer and passes the nested chargingModeSelectionJob model to
 * ChargingModeSelectionJobTypeSerializer, which opens that element, writes its
 * chargingModeSelectionState child and closes it. All output goes through the writer and the
 * method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingmodeselectionjob;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.MbbInternalChargingModeSelectionJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for Element MBBInternalChargingModeSelectionJob
 */
public class MbbInternalChargingModeSelectionJobSerializer implements IModelSerializer {

	/**
	 * Replaced on each call and read only inside serialize.
	 */
	private MbbInternalChargingModeSelectionJob model = null;

	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		/** Get the model for this Element */
		model = (MbbInternalChargingModeSelectionJob) ctx.model;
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
				// Bindings take effect at the next start tag, which is the one the child
				// serializer writes, so the declarations end up on that element.
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					// The chargingModeSelectionJob prefix is bound too only when the caller's
					// namespace is a different URI; a caller already in this namespace skips the
					// second binding.
					writer.setPrefix(localCtx.namespacePrefix, localCtx.namespace);
				}
			}


			/** Writing element chargingModeSelectionJob */
			if (model.hasChargingModeSelectionJob()) {
				IModelSerializer svr = new ChargingModeSelectionJobTypeSerializer();
				// localCtx.name is left as built from ctx.name, so the child element takes the
				// caller's name.
				localCtx.model = model.getChargingModeSelectionJob();
				svr.serialize(localCtx);
			} else {
				Log.d(getClass().getName(), "Missing required Element chargingModeSelectionJob");
				// Thrown outside the IOException handler, so it reaches the caller unchanged.
				throw new SerializerException("Missing required Element chargingModeSelectionJob");
			}
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
