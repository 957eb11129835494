/*
 * Binds one XML element into a new SendMobilityVehicleStatusGeoJobType, using the kXML pull
 * parser. parse must be entered with the parser on the element's start tag. It visits the
 * attributes, then walks the element's content up to its own end tag, skipping each child element,
 * and leaves the parser on that end tag for the caller. The model is returned and also stored on
 * the context's model field. Number, I/O and parser errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendMobilityVehicleStatusGeoJobTypeBinder implements IModelBinder {
 
  public Object parse(BindingContext ctx) throws BinderException {
    
    try {
      XmlBindingContext bndCtx = (XmlBindingContext)ctx;
      KXmlParser parser = bndCtx.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // Built while the parser is still on the start tag, so its name begins as this element's
      // name and is then replaced on each START_TAG below. A null namespace makes
      // XmlPullParser.require skip the namespace check.
      BindingContext childCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob", parser.getName());

      // Precondition: the current event must be the start tag named in the context. Otherwise an
      // XmlPullParserException is thrown, which ends up as a BinderException.
      parser.require(XmlPullParser.START_TAG, bndCtx.namespace, bndCtx.name);
      
      SendMobilityVehicleStatusGeoJobType model = new SendMobilityVehicleStatusGeoJobType();

      for (int i = 0; i < parser.getAttributeCount(); i++) {
        handleAttribute(parser, model, i);
      }

      parser.isEmptyElementTag();

      boolean isCharacter = false;
      boolean done = false;

      // skipSubTree consumes each child through its own end tag, so the first END_TAG reached here
      // is this element's closing tag. For an empty element such as <a/>, the parser still reports
      // START_TAG then END_TAG, so the loop ends on its first pass.
      while (!done) {
        int event = parser.next();
        String text = parser.getText();

        switch (event) {
        case XmlPullParser.START_TAG:

          childCtx.name = parser.getName();
          String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

          if (xsiType != null) {
            int i = xsiType.indexOf(':');
            if (i > -1) {
              xsiType = xsiType.substring(i + 1); // strip off the namespace
            }
          }

          String uri = parser.getName();
          // No child name is matched here, so every child is skipped with all its nested content
          // and only logged. The returned model keeps its initial state.
          parser.skipSubTree();
          Log.d(getClass().getName(), "Unknown element: " + uri);
          break;

        case XmlPullParser.END_TAG:
          done = true;
          break;

        case XmlPullParser.TEXT:
          isCharacter = true;
        }
      }

      // Confirms the loop stopped on this element's own closing tag. The parser is left there, so
      // the caller's next() moves past it.
      parser.require(XmlPullParser.END_TAG, bndCtx.namespace, bndCtx.name);
      bndCtx.model = model;
      return model;
      
    } catch(NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch(IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch(XmlPullParserException e) {
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }

  }  // end of parse


  /**
   * Reads the name of the attribute at index and sets no field on the model.
   */
  private void handleAttribute(KXmlParser parser, SendMobilityVehicleStatusGeoJobType model, int index)
    throws XmlPullParserException, IOException {

    parser.getAttributeName(index);
  } // end of handleAttribute



}
