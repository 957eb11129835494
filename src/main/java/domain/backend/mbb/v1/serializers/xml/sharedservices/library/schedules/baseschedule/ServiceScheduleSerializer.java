/*
 * Writes a ServiceSchedule model as one XML element through the context's kXML writer, with an
 * endUtcTime child followed by a startUtcTime child. Each child is handed to
 * InstrumentClusterTimeSerializer or TimestampSerializer through a second context that shares the
 * writer but is bound to the baseSchedule namespace. Both times are required. If either is absent,
 * a SerializerException is thrown after the opening tag has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.InstrumentClusterTimeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimestampSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ServiceScheduleSerializer implements IModelSerializer {
	/**
	 * Set from the context at the start of each serialize call and read for the rest of that call,
	 * so the instance keeps the last model it wrote.
	 */
	private ServiceSchedule model = null;
	
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		// The caller must pass an XmlSerializationContext; any other subtype fails this cast with
		// ClassCastException.
		XmlSerializationContext context =  (XmlSerializationContext) ctx;
		
		model = (ServiceSchedule) context.model;
		KXmlSerializer writer = context.writer;
		String namespace = "http://www.vw.com/mbb/baseSchedule";
		String namespacePrefix = "baseSchedule";
		// The child context reuses the same writer but starts with no model, and its name is
		// overwritten before each child is written.
		XmlSerializationContext namespacedContext = new XmlSerializationContext(context.writer, null, namespacePrefix, namespace, context.name);

		try
		{
			// Prefixes are declared only when the caller supplied both a namespace and a prefix.
			// The baseSchedule prefix is added only when the parent namespace differs, so the same
			// namespace is not bound twice.
			if(context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(namespace))
				{
	                writer.setPrefix(namespacedContext.namespacePrefix, namespacedContext.namespace);
				}
			}
			
			writer.startTag(context.namespace, context.name);
			
			// The type is qualified with the baseSchedule prefix, so an xsiType of "x" becomes
			// "baseSchedule:x".
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (namespacePrefix + ":" + context.xsiType));
								
			// hasEndUtcTime is tested first so getClass is never called on an absent time. An
			// exact InstrumentClusterTime is written under the suffixed name with no xsi:type, and
			// subclasses fall through to the next branch.
			if(model.hasEndUtcTime() && InstrumentClusterTime.class.equals(model.getEndUtcTime().getClass()))	{
				IModelSerializer serializer = new InstrumentClusterTimeSerializer();
				namespacedContext.model = model.getEndUtcTime();
				namespacedContext.name = "endUtcTime_instrumentClusterTime";
				serializer.serialize(namespacedContext);
			} else if((model.hasEndUtcTime() && Timestamp.class.isAssignableFrom(model.getEndUtcTime().getClass()))) {
				// Timestamp and any subclass other than exact InstrumentClusterTime arrive here
				// and are written as plain endUtcTime.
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
				// Cleared because startUtcTime reuses this context and would otherwise inherit the
				// type.
				namespacedContext.xsiType = null;
			} else {
				// A missing end time, or one that is not a Timestamp, is fatal, and the writer is
				// left holding an unclosed element.
				Log.d(getClass().getName(), "Missing required Element" + "timestamp" + " instance");
				throw new SerializerException("Missing required Element " + "timestamp" + " instance ");
			}
			// The same rules apply to the start time, which is written after the end time.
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

			// Reached only when both children were written.
			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Writer I/O failures are rethrown as SerializerException with the original cause
			// attached.
			throw new SerializerException(e.getMessage(), e);
		}

		// Always null; the output exists only in the writer.
		return null;
	}
}
