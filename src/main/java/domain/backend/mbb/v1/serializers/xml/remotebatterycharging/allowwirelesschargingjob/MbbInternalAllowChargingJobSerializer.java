/*
 * Writes the mbbInternalAllowChargingJob wrapper without a tag of its own: it binds namespace
 * prefixes on the shared writer and passes the nested allowChargingJob model to
 * AllowWirelessChargingJobTypeSerializer, which writes the actual element. All output goes through
 * the writer and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.allowwirelesschargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.MbbInternalAllowChargingJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for Element mbbInternalAllowChargingJob
 */
public class MbbInternalAllowChargingJobSerializer implements IModelSerializer {

	/**
	 * Overwritten on every serialize call and read only inside it.
	 */
	private MbbInternalAllowChargingJob model = null;

	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		/** Get the model for this Element */
		model = (MbbInternalAllowChargingJob) ctx.model;
		/** Get the Writer instance */
		KXmlSerializer writer = ctx.writer;

		/** The namespace */
		final String currentNamespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
		/** The namespace prefix */
		final String currentNamespacePrefix = "allowWirelessChargingJob";

		/** Update the namepsace context os that all serializer inhereting the same Namespace can add there Elements to it */
		XmlSerializationContext localCtx = new XmlSerializationContext(ctx.writer, null, "allowWirelessChargingJob", "http://www.vw.com/mbb/allowWirelessChargingJob", ctx.name);

		try {
			// Set the namespace Prefix
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				// Prefix bindings apply from the next start tag on, so these declarations land on
				// the element the child serializer opens; with no caller namespace or prefix
				// nothing is bound.
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					// Only when the caller's namespace differs from this package's URI is the
					// allowWirelessChargingJob prefix bound as well.
					writer.setPrefix(localCtx.namespacePrefix, localCtx.namespace);
				}
			}


			/** Writing element allowChargingJob */
			if (model.hasAllowChargingJob()) {
				IModelSerializer svr = new AllowWirelessChargingJobTypeSerializer();
				// localCtx.name is not reassigned here, so the child uses the name localCtx was
				// built with from ctx.name.
				localCtx.model = model.getAllowChargingJob();
				svr.serialize(localCtx);
			} else {
				Log.d(getClass().getName(), "Missing required Element allowChargingJob");
				// A SerializerException is not an IOException, so it passes the handler below
				// unchanged.
				throw new SerializerException("Missing required Element allowChargingJob");
			}
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// Writer I/O failures are logged and rethrown with the original exception kept as
			// cause.
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
