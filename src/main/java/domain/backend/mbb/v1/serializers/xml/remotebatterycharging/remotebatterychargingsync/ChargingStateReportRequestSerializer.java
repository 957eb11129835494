/*
 * Serializes a charging state report request into XML. It binds namespace prefixes on the shared
 * writer, fails if the state report is absent and otherwise passes that report to its type
 * serializer, using this request's namespace and the caller's element name. getDataFormat builds a
 * media type from the model that serialize stored, so serialize must be called first.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChargingStateReportRequestSerializer implements IModelSerializer {

	private ChargingStateReportRequest model = null;

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext ctxt)
			throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)ctxt;
		this.model = (ChargingStateReportRequest)context.model;
		KXmlSerializer writer = context.writer;
		
		String ns = "http://www.vw.com/mbb/chargingStateReportRequest";
		String nsPrefix = "chargingStateReportRequest";
		// The local context reuses the caller's writer and element name but switches the namespace
		// to this request's.
		XmlSerializationContext localContext = new XmlSerializationContext(context.writer, null, nsPrefix, ns, context.name);
		
		try {
			// No outer namespace or prefix means no binding. A matching outer namespace binds only
			// the caller's prefix; a different one also binds this request's prefix, so both can
			// be used by the nested element.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(ns)) {
					writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
				}
			}
			
			// A missing state report is logged at debug level and then thrown, so the caller sees
			// the failure.
			if (!this.model.hasChargingStateReport()) {
				Log.d(this.getClass().getName(), "Missing required Element chargingStateReport");
				throw new SerializerException("Missing required Element chargingStateReport");
			}
			
			// namespace is chargingStateReportRequest
			IModelSerializer modelSerializer = new ChargingStateReportRequestTypeSerializer();
			localContext.model = this.model.getChargingStateReport();
			// Any SerializerException from the type serializer passes through unchanged; only
			// IOException is wrapped below.
			modelSerializer.serialize(localContext);
			
				
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The result is always null because the XML is written to the shared writer.
		return null; 
	}

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#getDataFormat()
	 */
	public String getDataFormat() {
		// With schema name s, the string is the fixed media-type prefix, s, and "+xml".
		return (new StringBuffer()).append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
	}

}
