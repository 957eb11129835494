/*
 * Binds namespace prefixes for a SendRealTimeMonitoringDataRequestProto on the shared kXML writer
 * and returns without writing an element or child content. serialize also keeps the model in a
 * field, and getDataFormat reads that field to build the media type, so serialize must run before
 * getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestProto;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendRealTimeMonitoringDataRequestProtoSerializer implements IModelSerializer {
	/**
	 * Holds the model from the last serialize call; getDataFormat reads it, so it must be set
	 * first.
	 */
	private SendRealTimeMonitoringDataRequestProto model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (SendRealTimeMonitoringDataRequestProto) context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequestProto";
		String currentNamespacePrefix = "sendRealTimeMonitoringDataRequestProto";
		// Child context with this schema's prefix and namespace and the caller's element name;
		// here it only supplies the second prefix pair bound below.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"sendRealTimeMonitoringDataRequestProto",
				"http://www.vw.com/mbb/sendRealTimeMonitoringDataRequestProto", context.name);
		try {
			// Binds the caller's prefix first; this schema's prefix is added only when the
			// caller's namespace differs, so a caller already in this namespace gets a single
			// binding.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/sendRealTimeMonitoringDataRequestProto")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
		} catch (IOException e) {
			// Writer I/O failures are logged and rethrown as SerializerException, with the
			// original exception kept as the cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	@Override
	public String getDataFormat() {
		// Wraps the model's XSD schema name between a fixed vendor prefix and a "+xml" suffix, so
		// a schema name S yields "application/vnd.vwg.mbb.S+xml".
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml")
				.toString();
	}
}
