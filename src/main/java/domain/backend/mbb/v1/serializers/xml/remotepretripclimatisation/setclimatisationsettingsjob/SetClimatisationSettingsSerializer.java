/*
 * Writes a set-climatisation-settings request element under the context's name and namespace, then
 * nests a required climatisationSettings element produced by ClimatisationSettingsSerializer.
 * Prefix bindings are set before the start tag, and the optional xsi:type attribute follows it.
 * The end tag is written only after the child is serialized, which places the child inside this
 * element.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.setclimatisationsettingsjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetClimatisationSettingsSerializer implements IModelSerializer {

	private SetClimatisationSettings model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {
		XmlSerializationContext parentCtx = (XmlSerializationContext) ctx;

		model = (SetClimatisationSettings) parentCtx.model;
		KXmlSerializer writer = parentCtx.writer;
		String ns_decl = "http://www.vw.com/mbb/setClimatisationSettingsJob";
		String ns_fix = "setClimatisationSettingsJob";
		XmlSerializationContext ctx1 = new XmlSerializationContext(
				parentCtx.writer, null, ns_fix, ns_decl, parentCtx.name);
		try {

			if (parentCtx.namespace != null && parentCtx.namespacePrefix != null) {
				writer.setPrefix(parentCtx.namespacePrefix, parentCtx.namespace);
				if (!parentCtx.namespace
						.equals("http://www.vw.com/mbb/setClimatisationSettingsJob"))
					writer.setPrefix(ctx1.namespacePrefix, ctx1.namespace);
			}

			writer.startTag(parentCtx.namespace, parentCtx.name);
			// With xsiType "Bar" the attribute value becomes "setClimatisationSettingsJob:Bar",
			// using the literal job prefix.
			if (parentCtx.xsiType != null)
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer()
								.append("setClimatisationSettingsJob")
								.append(":").append(parentCtx.xsiType)
								.toString());

			// The requirement is checked after the start tag is written. When it fails, the
			// writer's output already holds an element that is never closed.
			if (!model.hasClimatisationSettings()) {
				Log.d(this.getClass().getName(),
						"Missing required Element climatisationSettings");
				throw new SerializerException(
						"Missing required Element climatisationSettings");
			}

			// The child is written in the job namespace carried by ctx1, but under the fixed name
			// climatisationSettings, which replaces the parent name ctx1 was created with.
			IModelSerializer serializer = new ClimatisationSettingsSerializer();
			ctx1.model = model.getClimatisationSettings();
			ctx1.name = "climatisationSettings";
			serializer.serialize(ctx1);

			// Closing with the parent's namespace and name matches the start tag opened above.
			writer.endTag(parentCtx.namespace, parentCtx.name);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
