/*
 * Writes one batteryStateReportRequest element: after binding prefixes it opens the caller-named
 * tag, adds an optional xsi:type attribute, writes the required batteryStateReport child through
 * BatteryStateReportSerializer, then an optional carCapturedUTCTimestamp child, and closes the
 * tag. The child gets a local context carrying this package's namespace and prefix, so nested
 * elements are qualified with it rather than with the caller's namespace. Writer I/O errors and a
 * missing report both end in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.batterystatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery.BatteryStateReportSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for Element batteryStateReportRequest
 */
public class BatteryStateReportRequestTypeSerializer implements IModelSerializer {

	private BatteryStateReportRequestType model = null;

	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		/** Get the model for this Element */
		model = (BatteryStateReportRequestType) ctx.model;
		/** Get the Writer instance */
		KXmlSerializer writer = ctx.writer;

		/** The namespace */
		final String currentNamespace = "http://www.vw.com/mbb/batteryStateReportRequest";
		/** The namespace prefix */
		final String currentNamespacePrefix = "batteryStateReportRequest";

		/** Update the namepsace context os that all serializer inhereting the same Namespace can add there Elements to it */
		XmlSerializationContext localCtx = new XmlSerializationContext(ctx.writer, null, "batteryStateReportRequest", "http://www.vw.com/mbb/batteryStateReportRequest", ctx.name);

		try {
			// Set the namespace Prefix
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(localCtx.namespacePrefix, localCtx.namespace);
				}
			}

			/** Start with the start element */
			writer.startTag(ctx.namespace, ctx.name);

			// Attributes must follow startTag before any child is written, so this comes ahead of
			// the nested serializers; with xsiType X the value written is
			// batteryStateReportRequest:X.
			if (ctx.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "batteryStateReportRequest:" + ctx.xsiType);
			}


			/** Writing element batteryStateReport */
			if (model.hasBatteryStateReport()) {
				IModelSerializer svr = new BatteryStateReportSerializer();
				localCtx.model = model.getBatteryStateReport();
				// Renames the shared local context so the child element is batteryStateReport in
				// this namespace instead of reusing the caller's name.
				localCtx.name = "batteryStateReport";
				svr.serialize(localCtx);
			} else {
				Log.d(getClass().getName(), "Missing required Element batteryStateReport");
				throw new SerializerException("Missing required Element batteryStateReport");
			}
			/** Writing element carCapturedUTCTimestamp */
			String xmlSimpleTypeStr;
			// Optional, and written after batteryStateReport to keep that element order; its text
			// is the xs:dateTime form DatatypeHandler makes from the model's calendar value.
			if (model.hasCarCapturedUTCTimestamp()) {
				xmlSimpleTypeStr = DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp());
				writer.startTag(currentNamespace, "carCapturedUTCTimestamp");
				writer.text(xmlSimpleTypeStr);
				writer.endTag(currentNamespace, "carCapturedUTCTimestamp");
			}
			/** Add the end element */
			writer.endTag(ctx.namespace, ctx.name);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			// Only writer I/O errors are caught; a SerializerException from the child or the
			// missing-report branch propagates as is.
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
