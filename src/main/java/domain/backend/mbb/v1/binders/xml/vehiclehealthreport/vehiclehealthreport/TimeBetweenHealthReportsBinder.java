/*
 * Turns one XML element into a TimeBetweenHealthReports model by reading from the kXML pull parser
 * held in the caller's XmlBindingContext. parse checks that the parser is on the expected start
 * tag and copies the known numeric attributes through handleAttribute. It then walks the child
 * events up to the element's own end tag, passing a timeOfDay child to TimeOfDayBinder and
 * skipping any other child. The caller and the nested binders share one parser, so each must leave
 * it on the end tag of the element it consumed.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBetweenHealthReports;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimeBetweenHealthReportsBinder implements IModelBinder {

  /**
   * Precondition: context is an XmlBindingContext whose parser sits on the START_TAG named
   * context.name in context.namespace. On return the parser is on that element's END_TAG and the
   * model is also stored in context.model. Number, I/O and XML failures are logged and rethrown as
   * BinderException.
   */
  public Object parse(BindingContext context) throws BinderException {
    try {
      // get xml parser from context
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // create a binding context for binding sub-elements
      BindingContext internalContext =
          new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());

      // assure correct namespace
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

      // create instance of model class
      TimeBetweenHealthReports model = new TimeBetweenHealthReports();

      // handle all attributes of this element
      int attrCount = parser.getAttributeCount();
      for (int i = 0; i < attrCount; i++) {
        handleAttribute(parser, model, i);
      }

      // handle all sub-elements; an empty element still delivers its END_TAG
      parser.isEmptyElementTag();
      boolean endOfTagReached = false;
      boolean textTagReached = false;
      // The first END_TAG seen here is this element's own, because every child START_TAG is fully
      // consumed before next() is called again. For example, with
      // <x><timeOfDay/><foo><bar/></foo></x>, TimeOfDayBinder reads through </timeOfDay> and
      // skipSubTree stops on </foo>, so the next event is </x>.
      while (!endOfTagReached) {
        int eventType = parser.next();
        parser.getText();

        switch (eventType) {
          case XmlPullParser.START_TAG:
            // bind sub-element
            internalContext.name = parser.getName();
            String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (xsiType != null) {
              int pos = xsiType.indexOf(':');
              if (pos > -1) {
                xsiType = xsiType.substring(pos + 1);
              }
            }

            // The nested binder gets internalContext, whose name now holds this child's local name
            // and whose namespace is the service namespace, so its own require check passes. A
            // repeated timeOfDay replaces the earlier value.
            if ("timeOfDay".equals(parser.getName())) {

              IModelBinder timeBetweenHealthReportsBinder = new TimeOfDayBinder();
              Object obj = timeBetweenHealthReportsBinder.parse(internalContext);
              model.setTimeOfDay((TimeOfDay) obj);
            } else {
              String tagNameInIf = parser.getName();
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + tagNameInIf);
            }
            break;
          case XmlPullParser.END_TAG:
            endOfTagReached = true;
            break;
          case XmlPullParser.TEXT:
            textTagReached = true;
        }
      }

      // assure correct end of tag
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

      // set model value in xml context
      xmlContext.model = model;

      return model;
    } catch (NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e) {
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }
  }

  /**
   * Attributes are matched by local name and their values are parsed as decimal longs, so
   * dayOfMonth="15" gives 15L. A non-numeric, empty or out-of-range value throws
   * NumberFormatException, which parse turns into BinderException. Any other attribute is ignored.
   */
  private void handleAttribute(KXmlParser parser, TimeBetweenHealthReports model, int index) throws XmlPullParserException, IOException {
    String attrName = parser.getAttributeName(index);

    if ("dayOfMonth".equals(attrName)) {

      model.setDayOfMonth(Long.parseLong(parser.getAttributeValue(index)));
    } else if ("numberOfMonthsBetweenReports".equals(attrName)) {

      model.setNumberOfMonthsBetweenReports(Long.parseLong(parser.getAttributeValue(index)));
    }
  }
}
