/*
 * Writes a stop-climatisation job by requiring its stop-climatisation element and delegating that
 * element to StopClimatisationSerializer, which writes the tag. Only namespace prefixes are set
 * here, on the shared writer, so they apply to the child's start tag. The child receives a context
 * that keeps the caller's element name but uses the stopClimatisationJob namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.stopclimatisationjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.MbbInternalStopClimatisation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalStopClimatisationSerializer implements
		IModelSerializer {

	private MbbInternalStopClimatisation model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (MbbInternalStopClimatisation) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/stopClimatisationJob";
		final String namespacePrefix = "stopClimatisationJob";
		XmlSerializationContext subContext = null;
		subContext = new XmlSerializationContext(xmlContext.writer, null,
				namespacePrefix, namespace, xmlContext.name);

		try {

			// No prefix is bound if the caller lacks a namespace or a prefix. When the caller's
			// namespace is not this job's, the job prefix is bound as well, so both resolve on the
			// child tag.
			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if (!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(subContext.namespacePrefix,
							subContext.namespace);
				}
			}

			// Absence is an error: it is logged at debug level and thrown as SerializerException,
			// with no tag written.
			if (!model.hasStopClimatisation()) {
				Log.d(getClass().getName(),
						"Missing required Element stopClimatisation");
				throw new SerializerException(
						"Missing required Element stopClimatisation");
			}
			IModelSerializer stopClimatisationSerializer = new StopClimatisationSerializer();
			subContext.model = model.getStopClimatisation();
			stopClimatisationSerializer.serialize(subContext);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
