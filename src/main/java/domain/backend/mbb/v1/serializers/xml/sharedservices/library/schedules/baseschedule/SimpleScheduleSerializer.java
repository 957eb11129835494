/*
 * Writes a SimpleSchedule model as one XML element through the context's kXML writer, emitting
 * endUtcTime and then startUtcTime. Each time value is delegated to
 * InstrumentClusterTimeSerializer or TimestampSerializer through a child context that shares the
 * writer but uses the baseSchedule namespace. Both times must be present and be Timestamps, or
 * serialization stops with a SerializerException after the opening tag.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.InstrumentClusterTimeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimestampSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SimpleScheduleSerializer implements IModelSerializer {
	/**
	 * Assigned on every serialize call and read only within that call; it keeps the most recent
	 * model afterwards.
	 */
	private SimpleSchedule model = null;
	
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		// Only XmlSerializationContext is accepted; other contexts throw ClassCastException here.
		XmlSerializationContext context =  (XmlSerializationContext) ctx;
		
		model = (SimpleSchedule) context.model;
		KXmlSerializer writer = context.writer;
		String namespace = "http://www.vw.com/mbb/baseSchedule";
		String namespacePrefix = "baseSchedule";
		// The child context starts with no model, and its name is replaced before each child
		// element.
		XmlSerializationContext namespacedContext = new XmlSerializationContext(context.writer, null, namespacePrefix, namespace, context.name);

		try
		{
			// Nothing is declared unless the caller gave both a namespace and a prefix. The
			// baseSchedule binding is added only when it differs from the parent's namespace.
			if(context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(namespace))
				{
	                writer.setPrefix(namespacedContext.namespacePrefix, namespacedContext.namespace);
				}
			}
			
			writer.startTag(context.namespace, context.name);
			
			// For example, an xsiType of "x" is written as xsi:type="baseSchedule:x".
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (namespacePrefix + ":" + context.xsiType));
								
			// Presence is checked before getClass so an absent end time does not fail here. Only
			// the exact InstrumentClusterTime class takes this suffixed element name without
			// xsi:type.
			if(model.hasEndUtcTime() && InstrumentClusterTime.class.equals(model.getEndUtcTime().getClass()))	{
				IModelSerializer serializer = new InstrumentClusterTimeSerializer();
				namespacedContext.model = model.getEndUtcTime();
				namespacedContext.name = "endUtcTime_instrumentClusterTime";
				serializer.serialize(namespacedContext);
			} else if((model.hasEndUtcTime() && Timestamp.class.isAssignableFrom(model.getEndUtcTime().getClass()))) {
				// Reached by Timestamp itself and by subclasses that are not exactly
				// InstrumentClusterTime, under the name endUtcTime.
				IModelSerializer serializer = null;
				if(InstrumentClusterTime.class.equals(model.getEndUtcTime().getClass())){
					serializer = new InstrumentClusterTimeSerializer();
					namespacedContext.xsiType = "instrumentClusterTime";
				} else {
					serializer = new TimestampSerializer();
				}
				namespacedContext.model = model.getEndUtcTime();
				namespacedContext.name = "endUtcTime";
				serializer.serialize(namespacedContext);
				// Reset so the following startUtcTime, which shares this context, does not pick up
				// the type.
				namespacedContext.xsiType = null;
			} else {
				// The opening tag is already written, so throwing here leaves partial output in
				// the writer.
				Log.d(getClass().getName(), "Missing required Element" + "timestamp" + " instance");
				throw new SerializerException("Missing required Element " + "timestamp" + " instance ");
			}
			// Same selection as above, so the start time always follows the end time in the
			// output.
			if(model.hasStartUtcTime() && InstrumentClusterTime.class.equals(model.getStartUtcTime().getClass()))	{
				IModelSerializer serializer = new InstrumentClusterTimeSerializer();
				namespacedContext.model = model.getStartUtcTime();
				namespacedContext.name = "startUtcTime_instrumentClusterTime";
				serializer.serialize(namespacedContext);
			} else if((model.hasStartUtcTime() && Timestamp.class.isAssignableFrom(model.getStartUtcTime().getClass()))) {
				IModelSerializer serializer = null;
				if(InstrumentClusterTime.class.equals(model.getStartUtcTime().getClass())){
					serializer = new InstrumentClusterTimeSerializer();
					namespacedContext.xsiType = "instrumentClusterTime";
				} else {
					serializer = new TimestampSerializer();
				}
				namespacedContext.model = model.getStartUtcTime();
				namespacedContext.name = "startUtcTime";
				serializer.serialize(namespacedContext);
				namespacedContext.xsiType = null;
			} else {
				Log.d(getClass().getName(), "Missing required Element" + "timestamp" + " instance");
				throw new SerializerException("Missing required Element " + "timestamp" + " instance ");
			}

			// Only reached when both time children were written without error.
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// I/O errors are wrapped so callers only have to handle SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}

		// Nothing is returned; the written XML stays in the shared writer.
		return null;
	}
}
