/*
 * Writes a night rate model as one XML element on the context's kXML writer, with the activation
 * flag as an optional attribute and an end and a start time of day as nested elements. The
 * serialize method binds prefixes, opens the element and writes the attribute. It then hands each
 * time to a TimeOfDaySerializer through one shared child context, and closes the element. Both
 * times are required, and a model lacking either stops with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.NightRate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class NightRateSerializer implements IModelSerializer {

	private NightRate model = null;
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		// A context holding any other model type fails here with ClassCastException.
		this.model = (NightRate) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;
		String namespace = "http://www.vw.com/mbb/departureICT"; // Schema's targetNamespace
		String prefix = "departureICT";

		// Context for serializing child elements
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, "departureICT", "http://www.vw.com/mbb/departureICT", xmlContext.name);

		try {
			// Prefix bindings precede startTag so they apply to this element; the schema prefix is
			// added only when the parent's namespace differs.
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// Declare our own prefix for the children if the parent uses a different namespace
				if (!xmlContext.namespace.equals(namespace)) {
					serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			
			// Start tag and attributes
			serializer.startTag(xmlContext.namespace, xmlContext.name);

			// The flag must be written before any child element, as the writer accepts attributes
			// only right after the start tag.
			if (this.model.hasActivateNightRate()) {
				serializer.attribute(childContext.namespace, "activateNightRate", String.valueOf(this.model.getActivateNightRate()));
			}

			if (xmlContext.xsiType != null) {
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "departureICT:" + xmlContext.xsiType);
			}
			
			// Child elements
			
			if (this.model.hasICTEndTime()) {
				// End time is written before start time, and each gets a fresh TimeOfDaySerializer
				// with the child context's name set to match.
				IModelSerializer sub = new TimeOfDaySerializer();
				childContext.model = this.model.getICTEndTime();
				childContext.name = "ICTEndTime";
				sub.serialize(childContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element ICTEndTime");
				throw new SerializerException("Missing required Element ICTEndTime");
			}

			// Reached only after ICTEndTime was written, so a missing start time fails with that
			// sibling already in the output.
			if (this.model.hasICTStartTime()) {
				IModelSerializer sub = new TimeOfDaySerializer();
				childContext.model = this.model.getICTStartTime();
				childContext.name = "ICTStartTime";
				sub.serialize(childContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element ICTStartTime");
				throw new SerializerException("Missing required Element ICTStartTime");
			}

			// End tag
			serializer.endTag(xmlContext.namespace, xmlContext.name);
		}
		catch (IOException e) {
			// Only I/O failures are wrapped here; a SerializerException from the checks above
			// passes out as is.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
