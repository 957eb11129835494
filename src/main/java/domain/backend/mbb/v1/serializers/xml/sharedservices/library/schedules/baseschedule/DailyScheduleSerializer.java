/*
 * Turns a daily schedule model into XML on the writer carried by the caller's context, handing
 * each time value to its own serializer. The outer element takes the caller's namespace and name,
 * while every child element and the dayInterval attribute use the baseSchedule namespace through
 * one child context that is retargeted before each delegated call. Required children are checked
 * in output order, so a failure leaves whatever was already written in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.InstrumentClusterTimeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.TimestampSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a DailySchedule as one XML element named by the caller's context: the optional day
 * interval as an attribute, then the required end/start UTC times and end/start times of day as
 * child elements.
 */
public class DailyScheduleSerializer implements IModelSerializer {
   
   /**
    * Reassigned at the start of every serialize call and read throughout it.
    */
   private DailySchedule model = null;

   public Object serialize(SerializationContext serializationContext)  throws SerializerException {
      // Both casts throw ClassCastException unless the context is an XmlSerializationContext
      // holding a DailySchedule.
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      model = (DailySchedule)context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/baseSchedule";
      String currentNamespacePrefix = "baseSchedule";
      // Child context with no model yet, prefix baseSchedule and the baseSchedule namespace; its
      // name starts as the caller's and is overwritten by the first child before any use.
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "baseSchedule", "http://www.vw.com/mbb/baseSchedule", context.name);
      
      try {
         // Prefixes are bound only when the caller gives both namespace and prefix; setPrefix
         // applies to the next start tag, so it must come before startTag.
         if ((context.namespace != null)
         &&(context.namespacePrefix != null)) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            // For example, an outer element in another namespace with prefix p declares both p and
            // baseSchedule, while one already in the baseSchedule namespace gets only the caller's
            // binding.
            if(!context.namespace.equals("http://www.vw.com/mbb/baseSchedule"))
               writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
         }
         // Attributes must be written after startTag and before any child element, which is why
         // the interval comes first.
         writer.startTag(context.namespace, context.name);
         
         // dayInterval is written only when set, so an unset interval is left out.
         if(model.hasDayInterval())
            writer.attribute(nextContext.namespace, "dayInterval", String.valueOf(model.getDayInterval()));
         
         // The xsi:type value is always qualified with the baseSchedule prefix, e.g. xsiType
         // "dailySchedule" becomes "baseSchedule:dailySchedule".
         if (context.xsiType != null) {
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("baseSchedule:").append(context.xsiType).toString());
         }
         
         // hasEndUtcTime is tested before getClass is reached. A value whose class is exactly
         // InstrumentClusterTime is written as endUtcTime_instrumentClusterTime with no xsi:type;
         // the Class object is looked up once through class$ and then reused from the static
         // field.
         if (model.hasEndUtcTime() && (class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime == null ? class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime = class$("domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime") : class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime).equals(model.getEndUtcTime().getClass()))
         {
            IModelSerializer serializer = new InstrumentClusterTimeSerializer();
            nextContext.model = model.getEndUtcTime();
            nextContext.name = "endUtcTime_instrumentClusterTime";
            serializer.serialize(nextContext);
         }
         else
         if (model.hasEndUtcTime() && (class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$Timestamp == null ? class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$Timestamp = class$("domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp") : class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$Timestamp).isAssignableFrom(model.getEndUtcTime().getClass()))
         {
            // Other values whose class is Timestamp or a subclass land here, since
            // isAssignableFrom admits subclasses where the test above needed the exact class.
            IModelSerializer serializer = null;
            if ((class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime == null ? class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime = class$("domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime") : class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime).equals(model.getEndUtcTime().getClass()))
            {
               serializer = new InstrumentClusterTimeSerializer();
               nextContext.xsiType = "instrumentClusterTime";
            } else
            {
               serializer = new TimestampSerializer();
            }
            // The shared child context is retargeted before the call, so the child serializer sees
            // only this value and name.
            nextContext.model = model.getEndUtcTime();
            nextContext.name = "endUtcTime";
            serializer.serialize(nextContext);
            // Cleared so an xsi:type set in this branch does not reach the later children that
            // share nextContext.
            nextContext.xsiType = null; 
         } else
         {
            // Reached when the end time is reported absent or its class is neither
            // InstrumentClusterTime nor assignable to Timestamp; the outer start tag and any
            // attributes are already in the writer.
            Log.d(getClass().getName(), "Missing required Elementtimestamp instance");
            throw new SerializerException("Missing required Element timestamp instance ");
         }        
         // The start time goes through the same three-way choice right after the end time, so
         // endUtcTime always precedes startUtcTime in the output.
         if (model.hasStartUtcTime() && (class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime == null ? class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime = class$("domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime") : class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime).equals(model.getStartUtcTime().getClass()))
         {
            IModelSerializer serializer = new InstrumentClusterTimeSerializer();
            nextContext.model = model.getStartUtcTime();
            nextContext.name = "startUtcTime_instrumentClusterTime";
            serializer.serialize(nextContext);
         }
         else
         if (model.hasStartUtcTime() && (class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$Timestamp == null ? class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$Timestamp = class$("domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp") : class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$Timestamp).isAssignableFrom(model.getStartUtcTime().getClass()))
         {
            IModelSerializer serializer = null;
            if ((class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime == null ? class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime = class$("domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime") : class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime).equals(model.getStartUtcTime().getClass()))
            {
               serializer = new InstrumentClusterTimeSerializer();
               nextContext.xsiType = "instrumentClusterTime";
            } else
            {
               serializer = new TimestampSerializer();
            }
            nextContext.model = model.getStartUtcTime();
            nextContext.name = "startUtcTime";
            serializer.serialize(nextContext);
            nextContext.xsiType = null; 
         } else
         {
            Log.d(getClass().getName(), "Missing required Elementtimestamp instance");
            throw new SerializerException("Missing required Element timestamp instance ");
         }                  
         // Times of day have no subtype choice: a present value always goes to
         // TimeOfDaySerializer.
         if (model.hasEndTimeOfDay()) {
            IModelSerializer endTimeOfDaySerializer = new TimeOfDaySerializer();
            nextContext.model = model.getEndTimeOfDay();
            nextContext.name = "endTimeOfDay";
            endTimeOfDaySerializer.serialize(nextContext);
         } else  {
            Log.d(getClass().getName(), "Missing required Element endTimeOfDay");
            throw new SerializerException("Missing required Element endTimeOfDay");
         }    
         // startTimeOfDay is the last child, so when it is missing the three earlier children are
         // already written.
         if (model.hasStartTimeOfDay()) {
            IModelSerializer startTimeOfDaySerializer = new TimeOfDaySerializer();
            nextContext.model = model.getStartTimeOfDay();
            nextContext.name = "startTimeOfDay";
            startTimeOfDaySerializer.serialize(nextContext);
         } else  {
            Log.d(getClass().getName(), "Missing required Element startTimeOfDay");
            throw new SerializerException("Missing required Element startTimeOfDay");
         }    
         
         // Closes the outer element with the namespace and name it was opened with; reached only
         // when all four children were written.
         writer.endTag(context.namespace, context.name);
      } catch (IOException e) {
         // Only I/O failures of this method's own writer calls are caught and rethrown with the
         // cause kept; a SerializerException from a child passes through unwrapped.
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
      // The result is always null; callers read the output from the writer.
      return null;
   }

    /**
     * Resolves a class by name; a missing class is rethrown as the unchecked NoClassDefFoundError
     * with the ClassNotFoundException as cause, so the type tests need no catch.
     */
    static Class class$(String s)  {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
        return class1;
    }

    /**
     * Class caches for the type tests, null until the first test fills them through class$.
     */
    static Class class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$InstrumentClusterTime;
    static Class class$domain$backend$mbb$v1$models$sharedservices$library$commontypes$Timestamp;
    

}
