/*
 * Writes a DepartureTimersAndProfilesReportType model as one XML element through the shared
 * KXmlSerializer. It writes the required instrumentClusterTime attribute and an optional xsi:type
 * attribute first, then an optional capture timestamp, climatisation settings, departure profiles
 * and departure timers as children. Child models go to their own serializers through a single
 * nextContext whose model, name and xsiType are overwritten for each child. Timers are dispatched
 * by their runtime class, with the model classes looked up by name once and cached in static
 * fields. I/O failures surface as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.CyclicTimerSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.DepartureProfileSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.DepartureTimerSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.SingleTimerSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class DepartureTimersAndProfilesReportTypeSerializer
  implements IModelSerializer
{
  /**
   * Holds the model of the most recent serialize call; each call replaces it before anything is
   * read from it.
   */
  private DepartureTimersAndProfilesReportType model = null;

  public Object serialize(SerializationContext serializationContext)
    throws SerializerException
  {
    // The context must be an XmlSerializationContext carrying a
    // DepartureTimersAndProfilesReportType, otherwise these casts throw ClassCastException.
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = ((DepartureTimersAndProfilesReportType)context.model);
    KXmlSerializer writer = context.writer;

    String currentNamespace = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";

    String currentNamespacePrefix = "departureTimersAndProfilesReportRequest";

    // One child context is shared by all nested serializers below. It writes to the same writer
    // and carries this type's own prefix and namespace, and its model, name and xsiType are
    // reassigned before every child call.
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "departureTimersAndProfilesReportRequest", "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", context.name);
    try
    {
      Object element;
      // Prefixes declared with setPrefix take effect on the next startTag, so they must be bound
      // before the element is opened. When the caller's namespace is a different one, this type's
      // own namespace is also bound so children written in it get a declared prefix.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);

        if (!context.namespace.equals("http://www.vw.com/mbb/departureTimersAndProfilesReportRequest")) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }

      writer.startTag(context.namespace, context.name);

      IModelSerializer serializer = null;

      // Attributes can only be written directly after startTag and before any child content, so
      // both attribute steps come before the children. If instrumentClusterTime is absent, the
      // start tag has already been written when the exception is thrown.
      if (this.model.hasInstrumentClusterTime())
        writer.attribute(nextContext.namespace, "instrumentClusterTime", this.model.getInstrumentClusterTime());
      else {
        Log.d(getClass().getName(), "Missing required attribute instrumentClusterTime");
        throw new SerializerException("Missing required attribute instrumentClusterTime");
      }
      if (context.xsiType != null) {
        // The xsi:type value is qualified with this namespace's prefix, e.g. an xsiType of
        // cyclicTimer becomes departureTimersAndProfilesReportRequest:cyclicTimer.
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("departureTimersAndProfilesReportRequest:").append(context.xsiType).toString());
      }

      if (this.model.hasCarCapturedUTCTimestamp())
      {
        writer.startTag("http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", "carCapturedUTCTimestamp");

        // DatatypeHandler renders the Calendar as an xs:dateTime string, which is written as the
        // element's text.
        element = DatatypeHandler.calendarToXsDateTime(this.model.getCarCapturedUTCTimestamp());
        writer.text((String)element);
        writer.endTag("http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", "carCapturedUTCTimestamp");
      }

      if (this.model.hasClimatisationSettings())
      {
        serializer = new ClimatisationSettingsSerializer();

        nextContext.model = this.model.getClimatisationSettings();
        nextContext.name = "climatisationSettings";
        serializer.serialize(nextContext);
      }

      if (this.model.hasDepartureProfile())
      {
        List elementList = this.model.getDepartureProfile();
        Iterator itr = elementList.iterator();
        while (itr.hasNext()) {
          element = (DepartureProfile)itr.next();
          nextContext.model = element;
          nextContext.name = "departureProfile";
          serializer = new DepartureProfileSerializer();
          serializer.serialize(nextContext);
        }
      }

      Object elementModel;
      // Unlike the other children there is no presence check here, so the timer list must not be
      // null; an empty list writes no timer elements.
      List elementList = this.model.getDepartureTimer();
      for (Iterator itr = elementList.iterator(); itr.hasNext(); ) {
        elementModel = (DepartureTimer)itr.next();

        // Class tests use equals on getClass, so only exact CyclicTimer and SingleTimer instances
        // take these two branches, each under its own element name; subclasses fall through to the
        // else branch.
        if ((cyclicTimerClass == null ? (cyclicTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer")) : cyclicTimerClass).equals(elementModel.getClass()))
        {
          serializer = new CyclicTimerSerializer();
          nextContext.model = elementModel;
          nextContext.name = "departureTimer_cyclicTimer";
          serializer.serialize(nextContext);
        } else if ((singleTimerClass == null ? (singleTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer")) : singleTimerClass).equals(elementModel.getClass()))
        {
          serializer = new SingleTimerSerializer();
          nextContext.model = elementModel;
          nextContext.name = "departureTimer_singleTimer";
          serializer.serialize(nextContext);
        }
        else {
          // An element that is not a DepartureTimer or a subclass of it aborts serialization. The
          // rest are written as departureTimer, with an xsi:type set when a known concrete timer
          // class matches.
          if (!(departureTimerClass == null ? (departureTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer")) : departureTimerClass).isAssignableFrom(elementModel.getClass()))
          {
            Log.d(getClass().getName(), "Missing required ElementDepartureTimer instance");
            throw new SerializerException("Missing required Element DepartureTimer instance ");
          }

          serializer = null;
          if ((singleTimerClass == null ? (singleTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer")) : singleTimerClass).equals(elementModel.getClass()))
          {
            serializer = new SingleTimerSerializer();
            nextContext.xsiType = "singleTimer";
          } else if ((cyclicTimerClass == null ? (cyclicTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer")) : cyclicTimerClass).equals(elementModel.getClass()))
          {
            serializer = new CyclicTimerSerializer();
            nextContext.xsiType = "cyclicTimer";
          } else {
            serializer = new DepartureTimerSerializer();
          }
          nextContext.model = elementModel;
          nextContext.name = "departureTimer";
          serializer.serialize(nextContext);
          // Clearing xsiType keeps it from carrying over into the next timer or any later use of
          // the shared context.
          nextContext.xsiType = null;
        }
      }
      writer.endTag(context.namespace, context.name);
    }
    catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    // All output goes to the writer; the return value is always null.
    return null;
  }

  // Loads a class by name; a missing class is reported as NoClassDefFoundError.
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
    	// initCause keeps the original ClassNotFoundException attached to the error for diagnosis.
    	NoClassDefFoundError thr = new NoClassDefFoundError();
    	thr.initCause(e);
    	throw thr;
    }
  }
  // Lazily loaded timer model classes.
  static Class cyclicTimerClass;
  static Class singleTimerClass;
  static Class departureTimerClass;
}
