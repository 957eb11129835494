/*
 * Binds namespace prefixes on the writer for a vehicle tracking error request and writes no
 * element or content of its own. The caller's prefix is bound when the context names both a
 * namespace and a prefix. The remoteVehicleTracking prefix is added only when the caller's
 * namespace is a different one.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleTrackingErrorRequestSerializer implements IModelSerializer {
	/**
	 * Only serialize sets this, and getDataFormat reads it, so serialize must run before
	 * getDataFormat.
	 */
	private VehicleTrackingErrorRequest model = null;

	/**
	 * Builds the media type around the model's schema name: a schema name X gives
	 * application/vnd.vwg.mbb.X+xml.
	 */
	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (VehicleTrackingErrorRequest) context.model;
		final KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/remoteVehicleTracking";
		final String currentNamespacePrefix = "remoteVehicleTracking";
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"remoteVehicleTracking","http://www.vw.com/mbb/remoteVehicleTracking", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (! context.namespace.equals("http://www.vw.com/mbb/remoteVehicleTracking"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Any effect of this call is on the writer's prefix bindings, so nothing is returned.
		return null;
	}
}
