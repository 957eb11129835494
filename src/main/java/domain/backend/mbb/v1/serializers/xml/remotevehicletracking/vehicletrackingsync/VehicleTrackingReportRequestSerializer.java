/*
 * Writes a vehicle tracking report request by binding namespace prefixes and then delegating the
 * required report to VehicleTrackingReportSerializer, without opening an element of its own. The
 * delegate gets a context in the vehicleTracking namespace that keeps the caller's element name,
 * so the report element appears under that name. An absent report raises SerializerException, and
 * writer I/O errors are logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.VehicleTrackingReportSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleTrackingReportRequestSerializer implements IModelSerializer {
	/**
	 * Only serialize sets this, and getDataFormat reads it, so serialize has to be called first.
	 */
	private VehicleTrackingReportRequest model = null;

	/**
	 * Media type built from the schema name: a name X becomes application/vnd.vwg.mbb.X+xml.
	 */
	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (VehicleTrackingReportRequest) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
		final String currentNamespacePrefix = "vehicleTracking";
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"vehicleTracking","http://www.vw.com/mbb/vehicleTracking", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/vehicleTracking"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			if (! model.hasVehicleTrackingReport()) {
				Log.d(getClass().getName(), "Missing required Element vehicleTrackingReport");
				throw new SerializerException("Missing required Element vehicleTrackingReport");
			}
			IModelSerializer serializer = new VehicleTrackingReportSerializer();
			// nextContext.name is not changed here. It keeps the context.name given at
			// construction, so the report is written under the caller's element name.
			nextContext.model = model.getVehicleTrackingReport();
			serializer.serialize(nextContext);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Output goes to the writer, so nothing is returned.
		return null;
	}
}
