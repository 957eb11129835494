/*
 * Writes a battery state report request as XML on the caller's shared writer. It registers
 * namespace prefixes, checks that the required battery state report is present and hands that
 * report to a type serializer under this request's namespace and the caller's element name.
 * serialize keeps the model in a field that getDataFormat reads, so serialize must run before
 * getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.BatteryStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for the BatteryStateReportRequest model.
 */
public class BatteryStateReportRequestSerializer implements IModelSerializer {

	private BatteryStateReportRequest model = null;
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext ctxt)
			throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)ctxt;
		this.model = (BatteryStateReportRequest)context.model;
		KXmlSerializer writer = context.writer;
		
		String ns = "http://www.vw.com/mbb/batteryStateReportRequest";
		String nsPrefix = "batteryStateReportRequest";
		// The child context starts with no model and carries this request's prefix and namespace
		// plus the caller's element name, so the delegated serializer writes its element under
		// that name.
		XmlSerializationContext localContext = new XmlSerializationContext(context.writer, null, nsPrefix, ns, context.name);
		
		try {
			// Without both an outer namespace and an outer prefix, nothing is bound. If the outer
			// namespace equals this one, only the outer prefix is bound; otherwise this request's
			// prefix is bound as well, before the child writes its start tag.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(ns)) {
					writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
				}
			}
			
			// The report is mandatory: without it nothing is written and the call fails with a
			// SerializerException.
			if (!this.model.hasBatteryStateReport()) {
				Log.d(this.getClass().getName(), "Missing required Element batteryStateReport");
				throw new SerializerException("Missing required Element batteryStateReport");
			}
			
			// namespace is batteryStateReportRequest
			IModelSerializer modelSerializer = new BatteryStateReportRequestTypeSerializer();
			localContext.model = this.model.getBatteryStateReport();
			modelSerializer.serialize(localContext);
			
				
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Writer I/O failures are rethrown as SerializerException with the original cause
			// kept.
			throw new SerializerException(e.getMessage(), e);
		}
		// The output goes to the shared writer, so the result is always null.
		return null; 
	}

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#getDataFormat()
	 */
	public String getDataFormat() {
		// For a schema name s, the result is the fixed media-type prefix, then s, then "+xml".
		return (new StringBuffer()).append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
	}

}
