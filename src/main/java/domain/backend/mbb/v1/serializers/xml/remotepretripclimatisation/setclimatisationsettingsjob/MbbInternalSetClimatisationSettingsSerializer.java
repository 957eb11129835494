/*
 * Serializes the internal wrapper of a set-climatisation-settings job without writing an element
 * of its own. It binds prefixes on the shared writer, rejects a wrapper whose settings request is
 * missing, and hands the request to SetClimatisationSettingsSerializer. All output goes to the
 * writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.setclimatisationsettingsjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.MbbInternalSetClimatisationSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSetClimatisationSettingsSerializer implements
		IModelSerializer {

	private MbbInternalSetClimatisationSettings model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {
		XmlSerializationContext parentCtx = (XmlSerializationContext) ctx;

		model = (MbbInternalSetClimatisationSettings) parentCtx.model;
		KXmlSerializer writer = parentCtx.writer;
		String ns_decl = "http://www.vw.com/mbb/setClimatisationSettingsJob";
		String ns_fix = "setClimatisationSettingsJob";
		XmlSerializationContext ctx1 = new XmlSerializationContext(
				parentCtx.writer, null, ns_fix, ns_decl, parentCtx.name);
		try {

			// Both bindings happen only when the caller gives a namespace and a prefix; the job
			// prefix is bound as well when the caller's namespace is a different one.
			if (parentCtx.namespace != null && parentCtx.namespacePrefix != null) {
				writer.setPrefix(parentCtx.namespacePrefix, parentCtx.namespace);
				if (!parentCtx.namespace
						.equals("http://www.vw.com/mbb/setClimatisationSettingsJob"))
					writer.setPrefix(ctx1.namespacePrefix, ctx1.namespace);
			}

			// The missing request is logged at debug level and then thrown. The caller's I/O
			// handler below does not catch it.
			if (!model.hasSetClimatisationSettings()) {
				Log.d(this.getClass().getName(),
						"Missing required Element setClimatisationSettings");
				throw new SerializerException(
						"Missing required Element setClimatisationSettings");
			}

			// The child context keeps the parent's element name, so a wrapper called with name "X"
			// makes the inner serializer write an element "X" in the settings job namespace
			// instead of the caller's.
			IModelSerializer serializer = new SetClimatisationSettingsSerializer();
			ctx1.model = model.getSetClimatisationSettings();
			serializer.serialize(ctx1);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
