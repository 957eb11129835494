/*
 * Writes a start-window-heating job by checking that the job model holds its window-heating
 * element and handing that element to StartWindowHeatingSerializer, which writes the actual tag.
 * No tag of its own is written here. Prefixes are only registered on the shared writer, so they
 * take effect on the child's start tag.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.startwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.MbbInternalStartWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalStartWindowHeatingSerializer implements IModelSerializer {

	private MbbInternalStartWindowHeating model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (MbbInternalStartWindowHeating) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/startWindowHeatingJob";
		final String namespacePrefix = "startWindowHeatingJob";
		XmlSerializationContext subContext = null;
		// The child context shares the writer and element name but carries this job's namespace,
		// so the child tag lands in that namespace whatever the caller used.
		subContext = new XmlSerializationContext(xmlContext.writer, null,
				namespacePrefix, namespace, xmlContext.name);

		try {

			// Prefixes are bound only when the caller gives both a namespace and a prefix. The job
			// prefix is added only when the caller's namespace differs, since otherwise the
			// caller's binding already covers it.
			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if (!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(subContext.namespacePrefix,
							subContext.namespace);
				}
			}

			// A missing element is logged and thrown before any tag is written.
			if (!model.hasStartWindowHeating()) {
				Log.d(getClass().getName(),
						"Missing required Element startWindowHeating");
				throw new SerializerException(
						"Missing required Element startWindowHeating");
			}
			IModelSerializer startWindowHeatingSerializer = new StartWindowHeatingSerializer();
			subContext.model = model.getStartWindowHeating();
			startWindowHeatingSerializer.serialize(subContext);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
