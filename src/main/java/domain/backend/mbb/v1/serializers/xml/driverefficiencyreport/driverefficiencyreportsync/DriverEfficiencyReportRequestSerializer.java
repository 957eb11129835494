/*
 * Writes a driver-efficiency report request as XML by binding namespace prefixes on the caller's
 * writer and passing the wrapped request to the request-type serializer, without writing an
 * element of its own. The element name comes from the caller's context, while the namespace and
 * prefix are this serializer's fixed pair. getDataFormat builds a media-type string from the model
 * kept by the latest serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportsync;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*
 * Serializes a DriverEfficiencyReportRequest Object to the XML data format.
 */
public class DriverEfficiencyReportRequestSerializer implements IModelSerializer {
	/**
	 * Set by each serialize call and read later by getDataFormat, so that method relies on
	 * serialize having run first on this instance.
	 */
	private DriverEfficiencyReportRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) serializationContext;
		this.model = (DriverEfficiencyReportRequest) ctx.model;
		KXmlSerializer serializer = ctx.writer;
		final String CURRENT_NAMESPACE = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
		final String CURRENT_NAMESPACE_PREFIX = "driverEfficiencyReportRequest";
		// The child context shares the caller's writer and element name but carries this
		// serializer's namespace, and its model stays null until the required inner request is
		// known to be present.
		XmlSerializationContext driverEfficiencyReportRequestSerializerContext = new XmlSerializationContext(ctx.writer, null, CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE, ctx.name);
		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				// When the caller's namespace already matches, the caller's prefix covers names in
				// this namespace; otherwise the fixed prefix is bound as well so they still
				// resolve.
				if (!ctx.namespace.equals(CURRENT_NAMESPACE))
					serializer.setPrefix(driverEfficiencyReportRequestSerializerContext.namespacePrefix, driverEfficiencyReportRequestSerializerContext.namespace);
			}
			// Only prefix bindings have been made at this point, so a missing inner request aborts
			// before any element is written.
			if (!model.hasDriverEfficiencyReportRequest()) {
				Log.d(getClass().getName(), "Missing required Element driverEfficiencyReportRequest");
				throw new SerializerException("Missing required Element driverEfficiencyReportRequest");
			} 
			IModelSerializer driverEfficiencyReportRequestChildSerializer = new DriverEfficiencyReportRequestTypeSerializer();
			driverEfficiencyReportRequestSerializerContext.model = model.getDriverEfficiencyReportRequest();
			driverEfficiencyReportRequestChildSerializer.serialize(driverEfficiencyReportRequestSerializerContext);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null; 
	}

	public String getDataFormat(){		
		StringBuffer buffer =  new StringBuffer();
		buffer.append("application/vnd.vwg.mbb.");
		// The result is the fixed media-type prefix, then the model's schema name, then the +xml
		// suffix.
		buffer.append(model.getXSDschemaName());
		buffer.append("+xml");
		return buffer.toString(); 
	}
}
