/*
 * Serializes a SendRealTimeMonitoringDataRequest wrapper by binding namespace prefixes and passing
 * its one required inner value to SendRealTimeMonitoringDataRequestTypeSerializer. No enclosing
 * tag is written here; the child context switches to this schema's namespace and prefix but keeps
 * the caller's element name. The model kept by serialize is read again by getDataFormat to build
 * the media type.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendRealTimeMonitoringDataRequestSerializer implements IModelSerializer {
	private SendRealTimeMonitoringDataRequest model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (SendRealTimeMonitoringDataRequest) context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest";
		String currentNamespacePrefix = "sendRealTimeMonitoringDataRequest";
		// Keeps context.name instead of naming a child element, because the inner value is
		// serialized under the name the caller gave this wrapper.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"sendRealTimeMonitoringDataRequest", "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest",
				context.name);
		try {
			// Same prefix rule as elsewhere: the caller's pair is always bound when present, and
			// this schema's pair only if the caller's namespace is different.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// The inner request is mandatory; a missing one aborts with SerializerException after
			// the prefixes are already bound on the shared writer.
			if (!model.hasSendRealTimeMonitoringDataRequest()) {
				Log.d(getClass().getName(), "Missing required Element sendRealTimeMonitoringDataRequest");
				throw new SerializerException("Missing required Element sendRealTimeMonitoringDataRequest");
			}
			// A new serializer is made for each call; nextContext.model must be set before
			// serialize because the delegate reads its model from the context.
			IModelSerializer serializer = new SendRealTimeMonitoringDataRequestTypeSerializer();
			nextContext.model = model.getSendRealTimeMonitoringDataRequest();
			serializer.serialize(nextContext);
		} catch (IOException e) {
			// I/O failures in this block are logged and rethrown as SerializerException, keeping
			// the cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	@Override
	public String getDataFormat() {
		// Builds the media type from the schema name of the model stored by serialize, e.g. schema
		// name S gives "application/vnd.vwg.mbb.S+xml".
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml")
				.toString();
	}
}
