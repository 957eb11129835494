/*
 * Writes a start-climatisation request element under the context's name and namespace, with an
 * optional xsi:type attribute. It can also nest a climatisationSettings element written by
 * ClimatisationSettingsSerializer. The child shares the writer and uses the job namespace through
 * ctx1. I/O errors are logged and rethrown as SerializerException, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.startclimatisationjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.StartClimatisation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StartClimatisationSerializer implements IModelSerializer {

	private StartClimatisation model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {
		XmlSerializationContext parentCtx = (XmlSerializationContext) ctx;

		model = (StartClimatisation) parentCtx.model;
		KXmlSerializer writer = parentCtx.writer;
		String ns_decl = "http://www.vw.com/mbb/startClimatisationJob";
		String ns_fix = "startClimatisationJob";
		XmlSerializationContext ctx1 = new XmlSerializationContext(
				parentCtx.writer, null, ns_fix, ns_decl, parentCtx.name);
		try {

			// Bindings are set before startTag because the writer attaches pending prefix bindings
			// to the next element it starts.
			if (parentCtx.namespace != null && parentCtx.namespacePrefix != null) {
				writer.setPrefix(parentCtx.namespacePrefix, parentCtx.namespace);
				if (!parentCtx.namespace.equals("http://www.vw.com/mbb/startClimatisationJob"))
					writer.setPrefix(ctx1.namespacePrefix, ctx1.namespace);
			}

			writer.startTag(parentCtx.namespace, parentCtx.name);
			// With xsiType "Baz" the attribute value is "startClimatisationJob:Baz".
			if (parentCtx.xsiType != null)
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer()
								.append("startClimatisationJob")
								.append(":").append(parentCtx.xsiType)
								.toString());

			// Settings are optional here, unlike in the set-settings request. Without them the
			// element is written empty, holding at most the type attribute.
			if (model.hasClimatisationSettings()) {
				IModelSerializer serializer = new ClimatisationSettingsSerializer();
				ctx1.model = model.getClimatisationSettings();
				// The fixed child name replaces the parent's name that ctx1 copied at creation.
				ctx1.name = "climatisationSettings";
				serializer.serialize(ctx1);
			}

			writer.endTag(parentCtx.namespace, parentCtx.name);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
