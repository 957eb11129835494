/*
 * Writes a SpeedAlertDefinition as one XML element whose scalar fields become attributes in the
 * speedAlert namespace, with uuid required, and whose optional activeReportingSchedule is handed
 * to a schedule serializer chosen by the schedule's runtime class. serialize binds namespace
 * prefixes, opens the tag named by the caller's context and writes every attribute before any
 * child. It then delegates the child through a second context that shares the same writer, and
 * closes the tag. Schedule model classes are looked up by name on first use and cached in static
 * fields through classForName.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.DailyScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.ServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.SimpleScheduleSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.schedules.baseschedule.WeeklyScheduleSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SpeedAlertDefinitionSerializer implements IModelSerializer {
  /**
   * Overwritten at the start of every serialize call; it only carries the model being written
   * during that call.
   */
  private SpeedAlertDefinition model = null;
  /**
   * These five caches start null and are filled by the conditional expressions in serialize on
   * first use; being static, they are shared by all instances.
   */
  static Class dailyScheduleClass;
  static Class weeklyScheduleClass;
  static Class periodicServiceScheduleClass;
  static Class simpleScheduleClass;
  static Class serviceScheduleClass;
  
/**
 * Serialize the model into the output stream as XML.  This serializer serialize all fields of the basic type as attributes.  Therefore, any other
 * custom complex type is delegated to another serializer.
 *
 * @param  context The serialization context holding the current XmlSerializer between the object model and XML doc along with current model and tag name.
 *
 * @exception  SerializerException thrown when serialization fails.
 * @return null.
 */
  public Object serialize(SerializationContext context) throws SerializerException {
    // A context that is not an XmlSerializationContext fails here with a ClassCastException before
    // anything is written.
    XmlSerializationContext ctx = (XmlSerializationContext)context;
    model = (SpeedAlertDefinition)ctx.model;
    KXmlSerializer writer = ctx.writer;
    
    String currentNamespace = "http://www.vw.com/mbb/speedAlert";
    String currentNamespacePrefix = "speedAlert";
    // Child context with prefix speedAlert and the speedAlert namespace; its model starts null and
    // its name starts as the caller's, and both are overwritten before each delegation.
    XmlSerializationContext modelCtx = new XmlSerializationContext(ctx.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", ctx.name);
    try {
      // Prefixes are bound only when the caller supplies both namespace and prefix; if the
      // caller's namespace is not speedAlert, for example namespace X with prefix p, both p and
      // speedAlert get bound so the speedAlert-qualified attributes below resolve.
      if (ctx.namespace != null && ctx.namespacePrefix != null) {
        writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        if (!ctx.namespace.equals(currentNamespace)) {
          writer.setPrefix(modelCtx.namespacePrefix, modelCtx.namespace);
        }
      }
      // The element itself goes in the caller's namespace, which may differ from the namespace its
      // attributes use.
      writer.startTag(ctx.namespace, ctx.name);
      // based on the policy to write the XML, as attribute or child :
      // either write the values of a known type as attributes of the tag,
      // or write the values of a known type as children 
    if(model.hasDebouncePostTime()) {
        // Attribute : debouncePostTime
        writer.attribute(modelCtx.namespace, "debouncePostTime", String.valueOf(model.getDebouncePostTime()));
      }
    if(model.hasDebouncePreTime()) {
        // Attribute : debouncePreTime
        writer.attribute(modelCtx.namespace, "debouncePreTime", String.valueOf(model.getDebouncePreTime()));
      }
    if(model.hasSpeedAlertId()) {
        // Attribute : speedAlertId
        writer.attribute(modelCtx.namespace, "speedAlertId", String.valueOf(model.getSpeedAlertId()));
      }
    if(model.hasSpeedLimitKmPerHour()) {
        // Attribute : speedLimitKmPerHour
        writer.attribute(modelCtx.namespace, "speedLimitKmPerHour", String.valueOf(model.getSpeedLimitKmPerHour()));
      }
    // The uuid check runs after the start tag and any earlier attributes are written, so a missing
    // uuid throws with the element left partly written.
    if(!model.hasUuid()) {
        String msg = "Missing required attribute uuid";
        Log.d(getClass().getName(), msg);
        throw new SerializerException(msg);
      }
      else {
        // Attribute : uuid
        writer.attribute(modelCtx.namespace, "uuid", model.getUuid());
      }
      // Set by a parent when this element stands for a subtype; an xsiType of foo is written as
      // xsi:type="speedAlert:foo".
      if(ctx.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer("speedAlert").append(":").append(ctx.xsiType).toString()); 
      }
      // Element : activeReportingSchedule
      if(model.hasActiveReportingSchedule() && (dailyScheduleClass != null?dailyScheduleClass:(dailyScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
        IModelSerializer dailyScheduleSerializer = new DailyScheduleSerializer();
        modelCtx.model = model.getActiveReportingSchedule();
        modelCtx.name = "activeReportingSchedule_dailySchedule";
        dailyScheduleSerializer.serialize(modelCtx);
      }
      else
      // Element : activeReportingSchedule
      if(model.hasActiveReportingSchedule() && (weeklyScheduleClass != null?weeklyScheduleClass:(weeklyScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
        IModelSerializer weeklyScheduleSerializer = new WeeklyScheduleSerializer();
        modelCtx.model = model.getActiveReportingSchedule();
        modelCtx.name = "activeReportingSchedule_weeklySchedule";
        weeklyScheduleSerializer.serialize(modelCtx);
      }
      else
      // Element : activeReportingSchedule
      if(model.hasActiveReportingSchedule() && (periodicServiceScheduleClass != null?periodicServiceScheduleClass:(periodicServiceScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule"))).isAssignableFrom(model.getActiveReportingSchedule().getClass())) {
        IModelSerializer periodicServiceScheduleSerializer = null;
        if ((weeklyScheduleClass != null?weeklyScheduleClass:(weeklyScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
          periodicServiceScheduleSerializer = new WeeklyScheduleSerializer();
          modelCtx.xsiType = "weeklySchedule";
        }
        else if ((dailyScheduleClass != null?dailyScheduleClass:(dailyScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
          periodicServiceScheduleSerializer = new DailyScheduleSerializer();
          modelCtx.xsiType = "dailySchedule";
        }
        else {
          periodicServiceScheduleSerializer = new PeriodicServiceScheduleSerializer();
        }
        modelCtx.model = model.getActiveReportingSchedule();
        modelCtx.name = "activeReportingSchedule_periodicServiceSchedule";
        periodicServiceScheduleSerializer.serialize(modelCtx);
        // Cleared so the subtype marker set above does not carry over into any later use of the
        // shared child context.
        modelCtx.xsiType = null;
      }
      else
      // Element : activeReportingSchedule
      if(model.hasActiveReportingSchedule() && (simpleScheduleClass != null?simpleScheduleClass:(simpleScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
        IModelSerializer simpleScheduleSerializer = new SimpleScheduleSerializer();
        modelCtx.model = model.getActiveReportingSchedule();
        modelCtx.name = "activeReportingSchedule_simpleSchedule";
        simpleScheduleSerializer.serialize(modelCtx);
      }
      else
      // Element : activeReportingSchedule
      if(model.hasActiveReportingSchedule() && (serviceScheduleClass != null?serviceScheduleClass:(serviceScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule"))).isAssignableFrom(model.getActiveReportingSchedule().getClass())) {
        IModelSerializer serviceScheduleSerializer = null;
        if ((simpleScheduleClass != null?simpleScheduleClass:(simpleScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
          serviceScheduleSerializer = new SimpleScheduleSerializer();
          modelCtx.xsiType = "simpleSchedule";
        }
        else if ((periodicServiceScheduleClass != null?periodicServiceScheduleClass:(periodicServiceScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
          serviceScheduleSerializer = new PeriodicServiceScheduleSerializer();
          modelCtx.xsiType = "periodicServiceSchedule";
        }
        else if ((weeklyScheduleClass != null?weeklyScheduleClass:(weeklyScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
          serviceScheduleSerializer = new WeeklyScheduleSerializer();
          modelCtx.xsiType = "weeklySchedule";
        }
        else if ((dailyScheduleClass != null?dailyScheduleClass:(dailyScheduleClass = SpeedAlertDefinitionSerializer.classForName("domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule"))).equals(model.getActiveReportingSchedule().getClass())) {
          serviceScheduleSerializer = new DailyScheduleSerializer();
          modelCtx.xsiType = "dailySchedule";
        }
        else {
          serviceScheduleSerializer = new ServiceScheduleSerializer();
        }
        modelCtx.model = model.getActiveReportingSchedule();
        modelCtx.name = "activeReportingSchedule";
        serviceScheduleSerializer.serialize(modelCtx);
        modelCtx.xsiType = null;
      }
      // Closes with the same namespace and name used by startTag.
      writer.endTag(ctx.namespace, ctx.name);
    }
    catch (IOException ioe) {
      // Only I/O failures from the writer are caught here; the SerializerException for a missing
      // uuid and any exception thrown by a delegate pass straight out of serialize.
      String msg = "I/O error while serializing";
      Log.e(getClass().getName(), msg, ioe);
      // The IOException's own message and cause are kept in the wrapper; the fixed text above only
      // goes to the log.
      throw new SerializerException(ioe.getMessage(), ioe);
    }
    // Output goes to the shared writer; the return value is always null.
    return null;
  }
  // Loads a model class by name; a missing class surfaces as NoClassDefFoundError.
  static Class classForName(String className)
  {
    try
    {
      // Resolved with Class.forName, so the named class is also initialized if it has not been
      // already.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The ClassNotFoundException is attached as the cause; being an Error, it is not caught by
      // serialize's IOException handler and propagates to the caller, and the cache field stays
      // null so the next call retries the lookup.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
