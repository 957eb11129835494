/*
 * Writes the stop-window-heating element as an empty tag whose name and namespace come from the
 * context, adding an xsi:type attribute when one is set. MbbInternalStopWindowHeatingSerializer
 * calls it with a context in the stopWindowHeatingJob namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.stopwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.StopWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StopWindowHeatingSerializer implements IModelSerializer {

	private StopWindowHeating model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (StopWindowHeating) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
		final String namespacePrefix = "stopWindowHeatingJob";
		XmlSerializationContext subContext = null;
		subContext = new XmlSerializationContext(xmlContext.writer, null,
				namespacePrefix, namespace, xmlContext.name);

		try {

			if (xmlContext.namespace != null
					&& xmlContext.namespacePrefix != null) {
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
				if (!xmlContext.namespace.equals(namespace)) {
					writer.setPrefix(subContext.namespacePrefix,
							subContext.namespace);
				}
			}

			// startTag must follow the setPrefix calls above so that the bindings are declared on
			// this element, and endTag must repeat the same namespace and name.
			writer.startTag(xmlContext.namespace, xmlContext.name);
			if (xmlContext.xsiType != null) {
				// The value is prefixed with this file's constant: for example, xsiType Baz yields
				// stopWindowHeatingJob:Baz.
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer(namespacePrefix).append(":")
								.append(xmlContext.xsiType).toString());
			}

			writer.endTag(xmlContext.namespace, xmlContext.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The output goes to the shared writer and nothing is built to return, so null is returned
		// on success.
		return null;
	}
}
