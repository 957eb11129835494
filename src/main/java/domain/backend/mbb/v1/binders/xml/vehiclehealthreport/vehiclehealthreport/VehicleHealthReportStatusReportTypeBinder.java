/*
 * Turns one XML element into a VehicleHealthReportStatusReportType model by reading from the pull
 * parser shared through the caller's XmlBindingContext. The only data bound is the statusCode
 * attribute, which handleAttribute reads. Every child element is skipped, up to and including its
 * own end tag. The loop then stops on this element's end tag, which is where the caller expects
 * the parser to be.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleHealthReportStatusReportTypeBinder implements IModelBinder {

  /**
   * Precondition: the parser is on the START_TAG that matches context.namespace and context.name.
   * On success it ends on that element's END_TAG and the model is stored in context.model.
   */
  public Object parse(BindingContext context) throws BinderException {
    try {
      // get xml parser from context
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      String tag = null;

      // create a binding context for binding sub-elements
      BindingContext internalContext =
          new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());

      // assure correct namespace
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

      // create instance of model class
      VehicleHealthReportStatusReportType model = new VehicleHealthReportStatusReportType();

      // handle all attributes of this element
      int attrCount = parser.getAttributeCount();
      for (int i = 0; i < attrCount; i++) {
        handleAttribute(parser, model, i);
      }

      // handle all sub-elements; an empty element still delivers its END_TAG
      parser.isEmptyElementTag();
      boolean endOfTagReached = false;
      boolean textTagReached = false;
      // For an empty element such as <s statusCode="0"/>, the first next() already returns
      // END_TAG, so the loop runs once and binds nothing beyond the attributes.
      while (!endOfTagReached) {
        int eventType = parser.next();
        parser.getText();

        switch (eventType) {
          case XmlPullParser.START_TAG:
            internalContext.name = parser.getName();
            String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (xsiType != null) {
              int pos = xsiType.indexOf(':');
              if (pos > -1) {
                xsiType = xsiType.substring(pos + 1);
              }
            }

            // no known sub-elements, skip every one
            tag = parser.getName();
            // Each child is consumed whole, and its nested elements are skipped with it, so the
            // next event at this level is either another child or this element's END_TAG.
            parser.skipSubTree();
            Log.d(getClass().getName(), "Unknown element: " + tag);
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
   * Only statusCode is bound, parsed as a decimal long, so statusCode="200" gives 200L. Unparsable
   * text throws NumberFormatException, which parse wraps in BinderException. Any other attribute
   * is ignored.
   */
  private void handleAttribute(KXmlParser parser, VehicleHealthReportStatusReportType model, int index) throws XmlPullParserException,
      IOException {
    String attrName = parser.getAttributeName(index);
    if ("statusCode".equals(attrName)) {

      model.setStatusCode(Long.parseLong(parser.getAttributeValue(index)));
    }
  }

}
