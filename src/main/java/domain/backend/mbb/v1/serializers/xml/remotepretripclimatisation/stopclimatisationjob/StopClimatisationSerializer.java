/*
 * Writes the stop-climatisation element as an empty tag, named and namespaced from the incoming
 * context, with an optional xsi:type attribute and no child content.
 * MbbInternalStopClimatisationSerializer calls it with a context in the stopClimatisationJob
 * namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.stopclimatisationjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.StopClimatisation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StopClimatisationSerializer implements IModelSerializer {

	private StopClimatisation model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (StopClimatisation) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/stopClimatisationJob";
		final String namespacePrefix = "stopClimatisationJob";
		XmlSerializationContext subContext = null;
		subContext = new XmlSerializationContext(xmlContext.writer, null,
				namespacePrefix, namespace, xmlContext.name);

		try {

			// Prefixes bound here attach to the start tag written just below. A caller in a
			// foreign namespace also gets the job prefix.
			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if (!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(subContext.namespacePrefix,
							subContext.namespace);
				}
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);
			// The attribute value always uses the stopClimatisationJob prefix: for example,
			// xsiType Bar becomes stopClimatisationJob:Bar.
			if (xmlContext.xsiType != null) {
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer(namespacePrefix).append(":")
								.append(xmlContext.xsiType).toString());
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);
		} catch (IOException e) {
			// I/O failures from the writer are logged and rethrown as SerializerException, keeping
			// the cause. The method returns null on success.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
