/*
 * Turns one XML element into a VehicleHealthReportConfigurationType model by reading from the pull
 * parser shared through the caller's XmlBindingContext. parse checks the start tag and copies
 * three numeric attributes through handleAttribute. It then reads child events until the element's
 * own end tag, giving a timeBased child to TimeBasedBinder and skipping all others. Each nested
 * read must end on its child's end tag so that the loop can tell where this element closes.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBased;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportConfigurationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleHealthReportConfigurationTypeBinder implements IModelBinder {

  /**
   * Requires an XmlBindingContext positioned on this element's START_TAG. It leaves the parser on
   * the matching END_TAG and stores the model in context.model. Parse errors come back as
   * BinderException.
   */
  public Object parse(BindingContext context) throws BinderException {
    try {
      // get xml parser from context
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // Holds the local name of the child being handled, which the log message uses for unknown
      // elements.
      String tag = null;

      // create a binding context for binding sub-elements
      BindingContext internalContext =
          new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());

      // assure correct namespace
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

      // create instance of model class
      VehicleHealthReportConfigurationType model = new VehicleHealthReportConfigurationType();

      // handle all attributes of this element
      int attrCount = parser.getAttributeCount();
      for (int i = 0; i < attrCount; i++) {
        handleAttribute(parser, model, i);
      }

      // handle all sub-elements; an empty element still delivers its END_TAG
      parser.isEmptyElementTag();
      boolean endOfTagReached = false;
      boolean textTagReached = false;
      // Stops at the first END_TAG reached at this level. Known children are consumed by
      // TimeBasedBinder and unknown ones by skipSubTree, so the end tags of children never reach
      // this switch. Text between children is not bound.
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

            tag = parser.getName();
            // internalContext.name has just been set to this child's name, so TimeBasedBinder's
            // start-tag check matches this child. If timeBased appears more than once, the last
            // one wins.
            if ("timeBased".equals(tag)) {

              IModelBinder timeBasedBinder = new TimeBasedBinder();
              Object obj = timeBasedBinder.parse(internalContext);

              model.setTimeBased((TimeBased) obj);
            } else {
              tag = parser.getName();
              // Moves the parser to this child's END_TAG, which keeps the loop from reading that
              // tag as the end of the parent.
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + tag);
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
   * Parses each matching attribute as a decimal long, so distanceBased_Distance="15000" gives
   * 15000L. A value outside the long range or a non-digit value throws NumberFormatException,
   * which parse catches. Attributes with other names are ignored.
   */
  private void handleAttribute(KXmlParser parser, VehicleHealthReportConfigurationType model, int index) throws XmlPullParserException,
      IOException {
    String attrName = parser.getAttributeName(index);
    if ("distanceBased_Distance".equals(attrName)) {

      model.setDistanceBased_Distance(Long.parseLong(parser.getAttributeValue(index)));
    } else if ("distanceBased_StartMileage".equals(attrName)) {

      model.setDistanceBased_StartMileage(Long.parseLong(parser.getAttributeValue(index)));
    } else if ("maintenanceBased_Distance".equals(attrName)) {

      model.setMaintenanceBased_Distance(Long.parseLong(parser.getAttributeValue(index)));
    }
  }

}
