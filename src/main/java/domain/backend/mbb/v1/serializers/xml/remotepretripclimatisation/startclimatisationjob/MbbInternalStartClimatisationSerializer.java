/*
 * Serializes the internal wrapper of a start-climatisation job without writing an element of its
 * own. It checks that the start request exists and delegates it to StartClimatisationSerializer
 * through a child context. That context uses the job prefix and namespace and keeps the caller's
 * element name.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.startclimatisationjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalStartClimatisationSerializer implements IModelSerializer {

	private MbbInternalStartClimatisation model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {
		XmlSerializationContext parentCtx = (XmlSerializationContext) ctx;

		model = (MbbInternalStartClimatisation) parentCtx.model;
		KXmlSerializer writer = parentCtx.writer;
		String ns_decl = "http://www.vw.com/mbb/startClimatisationJob";
		String ns_fix = "startClimatisationJob";
		XmlSerializationContext ctx1 = new XmlSerializationContext(
				parentCtx.writer, null, ns_fix, ns_decl, parentCtx.name);
		try {

			// A second prefix binding for the job namespace is added only when the caller's
			// namespace differs from it. When they are equal, the caller's own binding already
			// covers the inner element.
			if (parentCtx.namespace != null && parentCtx.namespacePrefix != null) {
				writer.setPrefix(parentCtx.namespacePrefix, parentCtx.namespace);
				if (!parentCtx.namespace
						.equals("http://www.vw.com/mbb/startClimatisationJob"))
					writer.setPrefix(ctx1.namespacePrefix, ctx1.namespace);
			}

			// A wrapper without its request fails before anything is written, apart from prefix
			// bindings.
			if (!model.hasStartClimatisation()) {
				Log.d(this.getClass().getName(),
						"Missing required Element startClimatisation");
				throw new SerializerException(
						"Missing required Element startClimatisation");
			}

			IModelSerializer serializer = new StartClimatisationSerializer();
			ctx1.model = model.getStartClimatisation();
			serializer.serialize(ctx1);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
