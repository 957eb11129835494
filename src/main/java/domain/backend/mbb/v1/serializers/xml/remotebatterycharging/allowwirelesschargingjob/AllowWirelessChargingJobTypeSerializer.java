package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.allowwirelesschargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for Element allowWirelessChargingJobType
 */
public class AllowWirelessChargingJobTypeSerializer implements IModelSerializer {

	private AllowWirelessChargingJobType model = null;

	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		// The cast fails with ClassCastException unless the caller passes an
		// XmlSerializationContext; any other SerializationContext is rejected here.
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		/** Get the model for this Element */
		model = (AllowWirelessChargingJobType) ctx.model;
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
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					// When the parent namespace differs from this job's namespace, the job prefix
					// is also bound. This must happen before startTag, because the writer emits
					// pending prefix declarations on the next start tag, and the attribute below
					// uses the job namespace.
					writer.setPrefix(localCtx.namespacePrefix, localCtx.namespace);
				}
			}

			/** Start with the start element */
			writer.startTag(ctx.namespace, ctx.name);

			/** AllowWirelessCharging of type boolean */
			if (model.hasAllowWirelessCharging()) {
				// String.valueOf on the boolean yields "true" or "false", which are the xs:boolean
				// lexical forms.
				String xmlSimpleTypeStr = String.valueOf(model.getAllowWirelessCharging());
				// The attribute is qualified with the job namespace rather than left unqualified,
				// so it needs the prefix bound above.
				writer.attribute(localCtx.namespace, "allowWirelessCharging", xmlSimpleTypeStr);
			}

			if (ctx.xsiType != null) {
				// The xsi:type value hard-codes the allowWirelessChargingJob prefix, so it
				// resolves only where that prefix is bound in scope.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "allowWirelessChargingJob:" + ctx.xsiType);
			}


			/** Add the end element */
			writer.endTag(ctx.namespace, ctx.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// I/O failures are rethrown as SerializerException with the cause kept, so callers
			// handle a single exception type.
			throw new SerializerException(ex.getMessage(), ex);
		}

		// Output goes straight to the writer, and the return value is always null.
		return null;
	}
}
