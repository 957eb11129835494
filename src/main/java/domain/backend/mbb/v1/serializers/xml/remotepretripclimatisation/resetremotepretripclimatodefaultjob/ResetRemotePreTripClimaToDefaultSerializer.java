/*
 * Writes an empty element for a reset-to-default climatisation request, named and namespaced by
 * the incoming context, optionally carrying an xsi:type attribute. No field of the request model
 * is written. Prefix bindings are set on the writer before the start tag because the writer
 * applies pending bindings to the next element it starts.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ResetRemotePreTripClimaToDefaultSerializer implements
		IModelSerializer {

	private ResetRemotePreTripClimaToDefault model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {
		XmlSerializationContext parentCtx = (XmlSerializationContext) ctx;

		model = (ResetRemotePreTripClimaToDefault) parentCtx.model;
		KXmlSerializer writer = parentCtx.writer;
		String ns_decl = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
		String ns_fix = "resetRemotePreTripClimaToDefaultJob";
		// This context is used here only to supply the job prefix and namespace for the second
		// binding below.
		XmlSerializationContext ctx1 = new XmlSerializationContext(
				parentCtx.writer, null, ns_fix, ns_decl, parentCtx.name);
		try {
			if (parentCtx.namespace != null && parentCtx.namespacePrefix != null) {
				writer.setPrefix(parentCtx.namespacePrefix, parentCtx.namespace);
				if (!parentCtx.namespace
						.equals("http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob"))
					writer.setPrefix(ctx1.namespacePrefix, ctx1.namespace);
			}

			writer.startTag(parentCtx.namespace, parentCtx.name);
			// The value joins the literal job prefix, a colon and the context's xsiType, so
			// xsiType "Foo" gives "resetRemotePreTripClimaToDefaultJob:Foo". That prefix resolves
			// only if it was bound above.
			if (parentCtx.xsiType != null)
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer()
								.append("resetRemotePreTripClimaToDefaultJob")
								.append(":").append(parentCtx.xsiType)
								.toString());

			writer.endTag(parentCtx.namespace, parentCtx.name);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
