/*
 * Writes the internal wrapper for a vehicle certificate job by delegating its required job to
 * PncCreateVehicleCertJobTypeSerializer, which writes the element under the caller's element name
 * with this schema's namespace on its children. No tag of its own is written, so the wrapper adds
 * only prefix bindings and a presence check.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccreatevehiclecertjob;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncCreateVehicleCertJobInternalSerializer implements IModelSerializer {
	private PncCreateVehicleCertJobInternal model = null;
 
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model = (PncCreateVehicleCertJobInternal) ctx.model;

		KXmlSerializer writer = ctx.writer;
		
		String NS = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
		String NSPREFIX = "pncCreateVehicleCertJob";
		XmlSerializationContext subctx = new XmlSerializationContext(ctx.writer, null, NSPREFIX, NS, ctx.name);
		try {
			if(ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if(!ctx.namespace.equals(NS)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}
			
			// A missing job fails before any tag is started, leaving nothing written beyond prefix
			// bindings.
			if(!model.hasPncCreateVehicleCertJob()) {
				Log.d(getClass().getName(), "Missing required Element pncCreateVehicleCertJob");
				throw new SerializerException("Missing required Element pncCreateVehicleCertJob");
			}

			IModelSerializer pncCreateVehicleCertJobSerializer = new PncCreateVehicleCertJobTypeSerializer();
			// Only the model is set; the sub-context keeps the caller's element name, so the job
			// element stands in the wrapper's place in the output.
			subctx.model = model.getPncCreateVehicleCertJob();
			pncCreateVehicleCertJobSerializer.serialize(subctx);

			return null;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
