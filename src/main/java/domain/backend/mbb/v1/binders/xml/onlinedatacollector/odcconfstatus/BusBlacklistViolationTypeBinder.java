/*
 * Binds a busBlacklistViolation element into a BusBlacklistViolationType from three child
 * elements. busType is read through BusTypeTypeBinder, and channel and pduId are read as longs
 * through SimpleTypeBinder. All child binders get one shared context whose name is updated per
 * child, and each leaves the parser on its child's end tag so the loop can continue. Unrecognized
 * children are skipped and logged, the loop stops at this element's own end tag, and the model is
 * returned and also stored on the context.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusBlacklistViolationType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BusBlacklistViolationTypeBinder implements IModelBinder {
 
  public Object parse(BindingContext ctx) throws BinderException {
    
    try {
      XmlBindingContext bndCtx = (XmlBindingContext)ctx;
      KXmlParser parser = bndCtx.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // The null namespace means BusTypeTypeBinder's require checks only the name, which is reset
      // for each child below.
      BindingContext childCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/odcConfStatus", parser.getName());

      parser.require(XmlPullParser.START_TAG, bndCtx.namespace, bndCtx.name);
      
      BusBlacklistViolationType model = new BusBlacklistViolationType();

      parser.isEmptyElementTag();

      boolean isCharacter = false;
      boolean done = false;

      // Stops at the first END_TAG at this level, since every branch leaves the parser on the end
      // of the child it handled.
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

          // A repeated child calls its setter again with the later value.
          if ("busType".equals(parser.getName())) {
            IModelBinder binder = new BusTypeTypeBinder();
            Object obj = binder.parse(childCtx);
            // Whatever BusTypeTypeBinder returns, null included, is passed to the setter as is.
            model.setBusType((BusTypeType)obj);
          }
          else if ("channel".equals(parser.getName())) {
            SimpleTypeBinder binder = new SimpleTypeBinder();
            Object obj = binder.parse(childCtx);
            // Example: "2" gives 2L. A non-numeric or empty value throws NumberFormatException,
            // which is turned into a BinderException below.
            Long val = Long.parseLong((String)obj);
            model.setChannel(val);
          }
          else if ("pduId".equals(parser.getName())) {
            SimpleTypeBinder binder = new SimpleTypeBinder();
            Object obj = binder.parse(childCtx);
            Long val = Long.parseLong((String)obj);
            model.setPduId(val);
          }
          else {
            String uri = parser.getName();
            // Consumes the unknown child with all nested elements so the loop resumes after its
            // end tag.
            parser.skipSubTree();
            Log.d(getClass().getName(), "Unknown element: " + uri);
          }

          break;

        case XmlPullParser.END_TAG:
          done = true;
          break;

        case XmlPullParser.TEXT:
          isCharacter = true;
        }
      }

      // Passes only when the parser is on this element's own end tag, which is where the caller
      // expects it.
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



}
