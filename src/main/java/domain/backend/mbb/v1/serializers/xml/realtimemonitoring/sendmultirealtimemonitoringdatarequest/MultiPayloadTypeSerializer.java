/*
 * Writes one MultiPayloadType as an XML element named by the caller. The element holds a numeric
 * multiPayloadCounter and a nested obdcData element that ObdcDataSerializer produces. Both
 * children are required and written in that fixed order. A missing child throws
 * SerializerException after the start tag has already gone to the writer. Nested content uses this
 * schema's namespace, whatever namespace the caller used for the element itself.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MultiPayloadTypeSerializer implements IModelSerializer {
	private MultiPayloadType model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (MultiPayloadType) context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";
		String currentNamespacePrefix = "sendMultiRealTimeMonitoringDataRequest";
		// Child context in this schema's namespace; its name starts as the caller's and is set to
		// "obdcData" before delegation.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"sendMultiRealTimeMonitoringDataRequest",
				"http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", context.name);
		try {
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// Opens the element with the caller's namespace and name; the endTag at the bottom
			// must use the same pair to match.
			writer.startTag(context.namespace, context.name);
			// An optional xsi:type value gets this schema's prefix, e.g. xsiType
			// "MultiPayloadType" becomes
			// "sendMultiRealTimeMonitoringDataRequest:MultiPayloadType".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append("sendMultiRealTimeMonitoringDataRequest:").append(context.xsiType)
								.toString());
			}
			// The counter is mandatory and is checked before any child content is written.
			if (!model.hasMultiPayloadCounter()) {
				Log.d(getClass().getName(), "Missing required Element multiPayloadCounter");
				throw new SerializerException("Missing required Element multiPayloadCounter");
			}
			writer.startTag("http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", "multiPayloadCounter");
			// Written as decimal text through Long.toString, e.g. a counter of 42 becomes the text
			// "42".
			writer.text(Long.toString(model.getMultiPayloadCounter()));
			writer.endTag("http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", "multiPayloadCounter");
			if (!model.hasObdcData()) {
				Log.d(getClass().getName(), "Missing required Element obdcData");
				throw new SerializerException("Missing required Element obdcData");
			}
			// ObdcDataSerializer receives the shared child context, so it writes into the same
			// writer at the current position inside this element.
			IModelSerializer serializer = new ObdcDataSerializer();
			nextContext.model = model.getObdcData();
			nextContext.name = "obdcData";
			serializer.serialize(nextContext);
			// Closed only after both children succeed; an exception skips this close.
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// I/O failures from the writer are logged and wrapped in SerializerException with the
			// cause kept.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
