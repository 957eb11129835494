/*
 * Writes a stop-window-heating job by requiring the job model to hold its window-heating element
 * and handing that element to StopWindowHeatingSerializer. This class writes no tag itself, and
 * the prefixes it registers on the shared writer apply to the child's start tag. The child context
 * keeps the caller's element name while switching to the stopWindowHeatingJob namespace and
 * prefix.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.stopwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.MbbInternalStopWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalStopWindowHeatingSerializer implements IModelSerializer {

	private MbbInternalStopWindowHeating model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (MbbInternalStopWindowHeating) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
		final String namespacePrefix = "stopWindowHeatingJob";
		XmlSerializationContext subContext = null;
		subContext = new XmlSerializationContext(xmlContext.writer, null,
				namespacePrefix, namespace, xmlContext.name);

		try {

			// Both the caller's namespace and prefix must be set for any binding. The job prefix
			// is added only for a caller namespace other than this job's.
			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if (!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(subContext.namespacePrefix,
							subContext.namespace);
				}
			}

			if (!model.hasStopWindowHeating()) {
				Log.d(getClass().getName(),
						"Missing required Element stopWindowHeating");
				throw new SerializerException(
						"Missing required Element stopWindowHeating");
			}
			IModelSerializer stopWindowHeatingSerializer = new StopWindowHeatingSerializer();
			subContext.model = model.getStopWindowHeating();
			stopWindowHeatingSerializer.serialize(subContext);
		} catch (IOException e) {
			// Writer I/O errors are logged and rethrown as SerializerException with the cause
			// attached. A missing element is thrown earlier, before any tag.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
