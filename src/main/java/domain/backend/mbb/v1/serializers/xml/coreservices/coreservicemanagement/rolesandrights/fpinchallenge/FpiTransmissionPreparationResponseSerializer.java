/*
 * Serializes a fpin-challenge transmission-preparation response by passing its one required part,
 * the fpin challenge, to FpinChallengeSerializer. The child context it uses shares the caller's
 * writer. The response writes no wrapper element of its own, so the child's element, named by the
 * caller's context name, is the outermost one emitted. Missing content fails with
 * SerializerException before any tag is written, and getDataFormat reads the model that serialize
 * stored.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FpiTransmissionPreparationResponseSerializer implements IModelSerializer {

	/**
	 * Holds the model from the last serialize call for getDataFormat. It is null until then.
	 */
	private FpiTransmissionPreparationResponse model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xctx = (XmlSerializationContext)context;
		model = (FpiTransmissionPreparationResponse)xctx.model;
		KXmlSerializer writer = xctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		// Passes the caller's element name unchanged, so the challenge element carries that name
		// in the rolesAndRights namespace.
		XmlSerializationContext subctx = new XmlSerializationContext(xctx.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xctx.name);
		try {
			if (xctx.namespace != null && xctx.namespacePrefix != null) {
				writer.setPrefix(xctx.namespacePrefix, xctx.namespace);
				if (!xctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}

			// The challenge is mandatory. Without it serialization stops here, after prefix setup
			// but before any start tag reaches the writer.
			if(!model.hasFpinChallenge()) {
				Log.d(getClass().getName(), "Missing required Element fpinChallenge");
				throw new SerializerException("Missing required Element fpinChallenge");
			}
			IModelSerializer serializer;
			serializer = new FpinChallengeSerializer();
			// The child context carries the nested model into the delegate, replacing its initial
			// null.
			subctx.model = model.getFpinChallenge();
			serializer.serialize(subctx);

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Relies on the model set by serialize. Calling it first throws NullPointerException.
	 */
	public String getDataFormat() {
		StringBuffer sb = new StringBuffer();
		sb.append("application/vnd.vwg.mbb.");
		sb.append(model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}
}
