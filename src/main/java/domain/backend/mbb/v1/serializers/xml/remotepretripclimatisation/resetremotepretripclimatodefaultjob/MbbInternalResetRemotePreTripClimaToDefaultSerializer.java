/*
 * Serializes the internal wrapper of a reset-to-default climatisation job, and writes no element
 * of its own. It checks that the wrapped request is present and passes it to
 * ResetRemotePreTripClimaToDefaultSerializer. The child context uses the job prefix and namespace
 * and keeps the caller's element name, so the inner element appears under that name but in the job
 * namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.MbbInternalResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalResetRemotePreTripClimaToDefaultSerializer implements
		IModelSerializer {

	private MbbInternalResetRemotePreTripClimaToDefault model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {
		XmlSerializationContext parentCtx = (XmlSerializationContext) ctx;

		model = (MbbInternalResetRemotePreTripClimaToDefault) parentCtx.model;
		KXmlSerializer writer = parentCtx.writer;
		String ns_decl = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
		String ns_fix = "resetRemotePreTripClimaToDefaultJob";
		XmlSerializationContext ctx1 = new XmlSerializationContext(
				parentCtx.writer, null, ns_fix, ns_decl, parentCtx.name);
		try {

			// Prefixes are bound only when the caller supplies both a namespace and a prefix. The
			// job prefix gets a second binding when the caller's namespace differs, so the inner
			// element written in the job namespace has a prefix of its own.
			if (parentCtx.namespace != null && parentCtx.namespacePrefix != null) {
				writer.setPrefix(parentCtx.namespacePrefix, parentCtx.namespace);
				if (!parentCtx.namespace
						.equals("http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob"))
					writer.setPrefix(ctx1.namespacePrefix, ctx1.namespace);
			}

			if (!model.hasResetRemotePreTripClimaToDefault()) {
				Log.d(this.getClass().getName(),
						"Missing required Element resetRemotePreTripClimaToDefault");
				throw new SerializerException(
						"Missing required Element resetRemotePreTripClimaToDefault");
			}

			IModelSerializer serializer = new ResetRemotePreTripClimaToDefaultSerializer();
			ctx1.model = model.getResetRemotePreTripClimaToDefault();
			serializer.serialize(ctx1);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
