/*
 * Serializes a charging settings report request by delegating its required settings report to a
 * type serializer on the same writer. The type serializer gets a context holding this request's
 * namespace and prefix and the caller's element name. The model is cached in a field during
 * serialize, and getDataFormat later reads it to form a media type, so the two calls must come in
 * that order.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingSettingsReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChargingSettingsReportRequestSerializer implements
		IModelSerializer {
	
	private ChargingSettingsReportRequest model = null;

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext ctxt)
			throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)ctxt;
		this.model = (ChargingSettingsReportRequest)context.model;
		KXmlSerializer writer = context.writer;
		
		String ns = "http://www.vw.com/mbb/chargingSettingsReportRequest";
		String nsPrefix = "chargingSettingsReportRequest";
		// The model slot is null at construction and is filled only after the presence check
		// passes.
		XmlSerializationContext localContext = new XmlSerializationContext(context.writer, null, nsPrefix, ns, context.name);
		
		try {
			// Prefix binding depends on the caller. With a null outer namespace or prefix, no
			// binding happens. With an outer namespace equal to this one, only the outer prefix is
			// registered; with a different one, both are.
			if ((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(ns)) {
					writer.setPrefix(localContext.namespacePrefix, localContext.namespace);
				}
			}
			
			// A missing settings report aborts serialization before any element is written.
			if (!this.model.hasChargingSettingsReport()) {
				Log.d(this.getClass().getName(), "Missing required Element chargingSettingsReport");
				throw new SerializerException("Missing required Element chargingSettingsReport");
			}
			
			// namespace is chargingSettingsReportRequest
			IModelSerializer modelSerializer = new ChargingSettingsReportRequestTypeSerializer();
			localContext.model = this.model.getChargingSettingsReport();
			// The child writes to the same writer, so its output lands inside whatever element the
			// caller has open.
			modelSerializer.serialize(localContext);
			
				
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// An IOException from the writer becomes a SerializerException carrying the same
			// message and cause.
			throw new SerializerException(e.getMessage(), e);
		}
		return null; 
	}

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#getDataFormat()
	 */
	public String getDataFormat() {
		// Example: a schema name "abc" gives the fixed prefix followed by "abc+xml".
		return (new StringBuffer()).append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
	}
}
