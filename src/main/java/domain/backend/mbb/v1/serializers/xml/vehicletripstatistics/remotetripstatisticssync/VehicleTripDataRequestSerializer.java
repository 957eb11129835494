/*
 * Serializes a trip data request by delegating directly to VehicleTripDataSerializer, without
 * writing an element of its own. The child is therefore emitted under the request's element name,
 * in the tripStat namespace. A missing vehicleTripData child raises SerializerException, and
 * getDataFormat builds a media type from the model stored by the last serialize call.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.remotetripstatisticssync;

import domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.tripstat.VehicleTripDataSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleTripDataRequestSerializer implements IModelSerializer {
	/**
	 * Set by serialize and read by getDataFormat, so getDataFormat must run after serialize on the
	 * same instance.
	 */
	private VehicleTripDataRequest model = null;

	@Override
	public Object serialize(SerializationContext xmlSerializationContext)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) xmlSerializationContext;
		model = (VehicleTripDataRequest) context.model;
		KXmlSerializer writer = context.writer;

		final String CurrentNamespace = "http://www.vw.com/mbb/tripStat";
		final String CurrentNamespacePrefix = "tripStat";

		// The child keeps context.name, so the name the caller gave this request becomes the name
		// of the written element.
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, CurrentNamespacePrefix, CurrentNamespace,
				context.name);
		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				if (!context.namespace.equals(CurrentNamespace))
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
			}

			// Writing child: VehicleTripData of type VehicleTripData
			if (model.hasVehicleTripData()) {
				// The request has no start tag, so the prefixes registered above are declared on
				// the child's element.
				IModelSerializer modelSerializer = new VehicleTripDataSerializer();
				nextContext.model = model.getVehicleTripData();
				modelSerializer.serialize(nextContext);
			} else {
				Log.d(this.getClass().getName(),
						"Missing required Element vehicleTripData");
				throw new SerializerException(
						"Missing required Element vehicleTripData");
			}

			return null;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() {
		// If getXSDschemaName returned tripStat, the result would be
		// application/vnd.vwg.mbb.tripStat+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
