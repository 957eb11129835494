/*
 * Writes a departure timer model as one XML element on the context's kXML writer, with profile and
 * timer ids as attributes and up to four status values as nested elements. The serialize method
 * binds prefixes, opens the element and writes the attributes the model has. It then passes each
 * present status to its own serializer through one shared child context, in a fixed order, and
 * closes the element. Only the programmed status is required; without it the call ends in a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DepartureTimerSerializer implements IModelSerializer {

	/**
	 * Replaced on every serialize call, so an instance used for several timers holds only the
	 * latest model.
	 */
	private DepartureTimer model = null;
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (DepartureTimer) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;
		String namespace = "http://www.vw.com/mbb/departureICT"; // Schema's targetNamespace
		String prefix = "departureICT";

		// Context for serializing child elements
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, "departureICT", "http://www.vw.com/mbb/departureICT", xmlContext.name);

		try {
			// Bindings must be made before startTag to take effect on this element; the schema
			// prefix is declared separately only if the parent uses another namespace.
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// Declare our own prefix for the children if the parent uses a different namespace
				if (!xmlContext.namespace.equals(namespace)) {
					serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			
			// Start tag and attributes
			serializer.startTag(xmlContext.namespace, xmlContext.name);

			// Ids are written as String.valueOf text in the schema namespace, and only when set,
			// before any child tag as the writer requires.
			if (this.model.hasProfileID()) {
				serializer.attribute(childContext.namespace, "profileID", String.valueOf(this.model.getProfileID()));
			}

			if (this.model.hasTimerID()) {
				serializer.attribute(childContext.namespace, "timerID", String.valueOf(this.model.getTimerID()));
			}

			if (xmlContext.xsiType != null) {
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "departureICT:" + xmlContext.xsiType);
			}
			
			// Child elements
			
			if (this.model.hasTimerChargeScheduleStatus()) {
				// Each branch overwrites the shared child context's model and name before
				// delegating, so children can run one after another without leftover values.
				IModelSerializer sub = new TimerChargeScheduleStatusSerializer();
				childContext.model = this.model.getTimerChargeScheduleStatus();
				childContext.name = "timerChargeScheduleStatus";
				sub.serialize(childContext);
			}

			if (this.model.hasTimerClimateScheduleStatus()) {
				IModelSerializer sub = new TimerClimateScheduleStatusSerializer();
				childContext.model = this.model.getTimerClimateScheduleStatus();
				childContext.name = "timerClimateScheduleStatus";
				sub.serialize(childContext);
			}

			if (this.model.hasTimerExpiredStatus()) {
				IModelSerializer sub = new TimerExpiredStatusSerializer();
				childContext.model = this.model.getTimerExpiredStatus();
				childContext.name = "timerExpiredStatus";
				sub.serialize(childContext);
			}

			// Programmed status is the only mandatory child; optional ones before it may already
			// be written when this check fails.
			if (this.model.hasTimerProgrammedStatus()) {
				IModelSerializer sub = new TimerProgrammedStatusSerializer();
				childContext.model = this.model.getTimerProgrammedStatus();
				childContext.name = "timerProgrammedStatus";
				sub.serialize(childContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element timerProgrammedStatus");
				throw new SerializerException("Missing required Element timerProgrammedStatus");
			}

			// End tag
			serializer.endTag(xmlContext.namespace, xmlContext.name);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Always returns null; the output is what was written to the shared writer.
		return null;
	}
}
