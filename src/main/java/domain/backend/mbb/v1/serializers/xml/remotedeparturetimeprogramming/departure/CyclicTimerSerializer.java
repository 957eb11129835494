/*
 * Writes a cyclic timer model as one XML element on the kXML writer carried by the incoming
 * context. Profile, timer and weekday values become attributes, and status and time-of-day values
 * become nested elements. The serialize method binds prefixes, opens the element and writes the
 * attributes the model reports as set. It then hands each present child to its own serializer
 * through one shared child context, and closes the element. The programmed status and the cyclic
 * departure time are required, and a model lacking either stops with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CyclicTimerSerializer implements IModelSerializer {

	/**
	 * Set on each serialize call from the context, so an instance reused for several timers holds
	 * only the most recent one.
	 */
	private CyclicTimer model = null;
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (CyclicTimer) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;
		String namespace = "http://www.vw.com/mbb/departureICT"; // Schema's targetNamespace
		String prefix = "departureICT";

		// Context for serializing child elements
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, "departureICT", "http://www.vw.com/mbb/departureICT", xmlContext.name);

		// The child context built just above is shared by every nested element: each branch
		// overwrites its model and name before calling the sub-serializer, so one child's values
		// never carry into the next. Only IOException is caught below; a SerializerException
		// passes out unchanged.
		try {
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				// Prefix bindings apply to the next start tag, so they must come before startTag.
				// If the parent namespace already equals the schema namespace, only this binding
				// is made; otherwise the schema prefix is declared as well.
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// Declare our own prefix for the children if the parent uses a different namespace
				if (!xmlContext.namespace.equals(namespace)) {
					serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			
			// Start tag and attributes
			serializer.startTag(xmlContext.namespace, xmlContext.name);

			// All attributes must be written before the first child tag, because the writer
			// accepts attributes only straight after a start tag. Each one uses the schema
			// namespace and its String.valueOf text.
			if (this.model.hasProfileID()) {
				serializer.attribute(childContext.namespace, "profileID", String.valueOf(this.model.getProfileID()));
			}

			if (this.model.hasTimerID()) {
				serializer.attribute(childContext.namespace, "timerID", String.valueOf(this.model.getTimerID()));
			}

			if (this.model.hasWeekdayBitmask()) {
				serializer.attribute(childContext.namespace, "weekdayBitmask", String.valueOf(this.model.getWeekdayBitmask()));
			}

			if (xmlContext.xsiType != null) {
				// For example, an xsiType of "Foo" gives type="departureICT:Foo" in the XML Schema
				// instance namespace.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "departureICT:" + xmlContext.xsiType);
			}
			
			// Child elements
			
			if (this.model.hasTimerChargeScheduleStatus()) {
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

			// Children always come out in this fixed order: charge schedule, climate schedule,
			// expired, programmed, departure time.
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

			if (this.model.hasICTDepartureTimeCyclic()) {
				IModelSerializer sub = new TimeOfDaySerializer();
				childContext.model = this.model.getICTDepartureTimeCyclic();
				childContext.name = "ICTDepartureTimeCyclic";
				sub.serialize(childContext);
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element ICTDepartureTimeCyclic");
				throw new SerializerException("Missing required Element ICTDepartureTimeCyclic");
			}

			// End tag
			serializer.endTag(xmlContext.namespace, xmlContext.name);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
