/*
 * Writes a SendMultiRealTimeMonitoringDataRequestType as one XML element. It may carry a
 * messageCounter attribute and an xsi:type. Its content is an optional instrumentClusterTime, zero
 * or more multiPayload children and a required vin, in that order. MultiPayloadTypeSerializer and
 * VinSerializer write the children through one shared child context, whose model and name are
 * reset before each delegation. Attributes are added right after startTag because the writer
 * accepts attributes only before any child content.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SendMultiRealTimeMonitoringDataRequestTypeSerializer implements IModelSerializer {
	private SendMultiRealTimeMonitoringDataRequestType model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (SendMultiRealTimeMonitoringDataRequestType) context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";
		String currentNamespacePrefix = "sendMultiRealTimeMonitoringDataRequest";
		// One child context reused for every child element; its fields must be overwritten before
		// each serialize call because earlier children leave their values behind.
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
			writer.startTag(context.namespace, context.name);
			// The attribute is qualified with this schema's namespace from nextContext, not with
			// the caller's namespace.
			if (model.hasMessageCounter()) {
				writer.attribute(nextContext.namespace, "messageCounter", String.valueOf(model.getMessageCounter()));
			}
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append("sendMultiRealTimeMonitoringDataRequest:").append(context.xsiType)
								.toString());
			}
			// Optional; when present, DatatypeHandler turns the calendar into the element's text.
			if (model.hasInstrumentClusterTime()) {
				writer.startTag("http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest",
						"instrumentClusterTime");
				writer.text(DatatypeHandler.calendarToXsDateTime(model.getInstrumentClusterTime()));
				writer.endTag("http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", "instrumentClusterTime");
			}
			// A missing list writes no multiPayload elements, and an empty list writes none
			// either; each item is cast to MultiPayloadType, so any other object type throws
			// ClassCastException.
			if (model.hasMultiPayload()) {
				List elementList = model.getMultiPayload();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					nextContext.model = (MultiPayloadType) itr.next();
					// Reset on every pass, since the vin step below changes the same shared name
					// field.
					nextContext.name = "multiPayload";
					IModelSerializer serializer = new MultiPayloadTypeSerializer();
					serializer.serialize(nextContext);
				}
			}
			// vin is checked only after the optional children are written, so a missing vin fails
			// with those children already on the writer.
			if (!model.hasVin()) {
				Log.d(getClass().getName(), "Missing required Element vin");
				throw new SerializerException("Missing required Element vin");
			}
			IModelSerializer vinSerializer = new VinSerializer();
			nextContext.model = model.getVin();
			// Set explicitly so VinSerializer does not inherit the name "multiPayload" from the
			// loop.
			nextContext.name = "vin";
			vinSerializer.serialize(nextContext);
			// Matches the startTag above with the same caller namespace and name.
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			// I/O failures are logged and rethrown as SerializerException, keeping the original
			// cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
