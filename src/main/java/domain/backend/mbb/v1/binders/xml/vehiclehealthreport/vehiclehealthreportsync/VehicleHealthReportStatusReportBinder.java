/*
 * Turns a status-report element into a VehicleHealthReportStatusReport model. Instead of walking
 * child events, it gives the current element itself to VehicleHealthReportStatusReportTypeBinder
 * when the context names it vehicleHealthReportStatusReportType. The nested binder reads that same
 * element to its end tag, and this binder then checks that end tag. Both binders share the one
 * parser.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreportsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportTypeBinder;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync.VehicleHealthReportStatusReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleHealthReportStatusReportBinder implements IModelBinder {

  /**
   * internalContext is built with the current element's name, so the nested binder's start-tag
   * check matches the same element. That check also requires the element to be in the service
   * namespace.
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
      VehicleHealthReportStatusReport model = new VehicleHealthReportStatusReport();

      // handle all attributes of this element
      int attrCount = parser.getAttributeCount();
      for (int i = 0; i < attrCount; i++) {
        handleAttribute(parser, model, i);
      }

      // handle sub-elements
      if ("vehicleHealthReportStatusReportType".equals(xmlContext.name)) {
        // The nested binder moves the parser from this element's START_TAG to its END_TAG, which
        // is the position the end-tag check below needs. For any other context.name the parser
        // stays on the start tag, so that check throws and the call ends in BinderException.
        IModelBinder vvrBinder = new VehicleHealthReportStatusReportTypeBinder();
        Object obj = vvrBinder.parse(internalContext);
        model.setVehicleHealthReportStatusReportType((VehicleHealthReportStatusReportType) obj);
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

  private void handleAttribute(KXmlParser parser, VehicleHealthReportStatusReport model, int index) throws XmlPullParserException, IOException {
    String attrName = parser.getAttributeName(index);
  }
}
