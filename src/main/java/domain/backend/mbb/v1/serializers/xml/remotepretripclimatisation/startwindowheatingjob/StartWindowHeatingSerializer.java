/*
 * Writes the window-heating element of a start job as one tag, named and namespaced from the
 * incoming context. It adds an optional xsi:type attribute and an optional climatisation-settings
 * child written by ClimatisationSettingsSerializer. When MbbInternalStartWindowHeatingSerializer
 * calls it, the context already carries this job's namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.startwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StartWindowHeatingSerializer implements IModelSerializer {

	private StartWindowHeating model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (StartWindowHeating) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/startWindowHeatingJob";
		final String namespacePrefix = "startWindowHeatingJob";
		XmlSerializationContext subContext = null;
		subContext = new XmlSerializationContext(xmlContext.writer, null,
				namespacePrefix, namespace, xmlContext.name);

		try {

			// The job prefix is bound in addition only when the caller's namespace differs, since
			// the xsi:type value and the child tag refer to this job's namespace.
			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if (!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(subContext.namespacePrefix,
							subContext.namespace);
				}
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);
			// The type value always uses this file's prefix regardless of the caller's prefix: for
			// example, xsiType Foo gives startWindowHeatingJob:Foo.
			if (xmlContext.xsiType != null) {
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer(namespacePrefix).append(":")
								.append(xmlContext.xsiType).toString());
			}

			// Settings are optional. The child is named climatisationSettings and is written in
			// the job namespace inside this element, so it must come before endTag.
			if (model.hasClimatisationSettings()) {
				IModelSerializer climatisationSettingsSerializer = new ClimatisationSettingsSerializer();
				subContext.model = model.getClimatisationSettings();
				subContext.name = "climatisationSettings";
				climatisationSettingsSerializer.serialize(subContext);
			}
			// endTag must repeat the namespace and name given to startTag.
			writer.endTag(xmlContext.namespace, xmlContext.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
