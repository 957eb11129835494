/*
 * Writes a vehicle certificate job as one element named by the context, holding in fixed order a
 * responseCode child, a sessionCounterPncEcu child with the counter in decimal, and a
 * vehicleCertContainer child with the certificate bytes in Base64. Each child is required, and its
 * presence is checked right before it is written, so a missing later child throws after earlier
 * ones are already on the writer. Children use this schema's namespace, while the outer element
 * uses the caller's.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccreatevehiclecertjob;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncCreateVehicleCertJobTypeSerializer implements IModelSerializer {
	private PncCreateVehicleCertJobType model = null;
 
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model = (PncCreateVehicleCertJobType) ctx.model;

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
			
			writer.startTag(ctx.namespace, ctx.name);
			if(ctx.xsiType != null) {
				// Qualifies the type with this schema's prefix, so an xsiType of Foo is written as
				// pncCreateVehicleCertJob:Foo.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer(NSPREFIX).append(":").append(ctx.xsiType).toString());
			}

			if(!model.hasResponseCode()) {
				Log.d(getClass().getName(), "Missing required Element responseCode");
				throw new SerializerException("Missing required Element responseCode");
			}

			IModelSerializer responseCodeSerializer = new ResponseCodeTypeSerializer();
			subctx.model = model.getResponseCode();
			// The name is replaced after the sub-context was built with the caller's name, so the
			// response code element is written as responseCode in this schema's namespace.
			subctx.name = "responseCode";
			responseCodeSerializer.serialize(subctx);
			if(!model.hasSessionCounterPncEcu()) {
				Log.d(getClass().getName(), "Missing required Element sessionCounterPncEcu");
				throw new SerializerException("Missing required Element sessionCounterPncEcu");
			}

			writer.startTag(NS, "sessionCounterPncEcu");
			// Long.toString gives plain decimal, so 42 becomes "42" and -1 becomes "-1".
			writer.text(Long.toString(model.getSessionCounterPncEcu()));
			writer.endTag(NS, "sessionCounterPncEcu");
			if(!model.hasVehicleCertContainer()) {
				Log.d(getClass().getName(), "Missing required Element vehicleCertContainer");
				throw new SerializerException("Missing required Element vehicleCertContainer");
			}

			writer.startTag(NS, "vehicleCertContainer");
			// The raw bytes are written as Base64 text through the project's Base64 helper.
			writer.text(Base64.encode(model.getVehicleCertContainer()));
			writer.endTag(NS, "vehicleCertContainer");
			writer.endTag(ctx.namespace, ctx.name);
			return null;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
