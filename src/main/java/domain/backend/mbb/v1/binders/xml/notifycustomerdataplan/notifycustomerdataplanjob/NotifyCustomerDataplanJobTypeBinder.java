/*
 * Binds a notifyCustomerDataplanJob element into a NotifyCustomerDataplanJobType, filling
 * popupServiceID and status from child elements with those local names. Each recognized child is
 * read by SimpleTypeBinder through a shared child context, and any other child is skipped and
 * logged. On entry the parser must be on the element's start tag. On exit it is on the matching
 * end tag, and the model is both returned and stored on the context.
 */
package domain.backend.mbb.v1.binders.xml.notifycustomerdataplan.notifycustomerdataplanjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NotifyCustomerDataplanJobTypeBinder implements IModelBinder {
 
  public Object parse(BindingContext ctx) throws BinderException {
    
    try {
      XmlBindingContext bndCtx = (XmlBindingContext)ctx;
      KXmlParser parser = bndCtx.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // One context serves all children. Its name is reset on every START_TAG before a child
      // binder gets it, and the null namespace lets require accept a child in any namespace.
      BindingContext childCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/notifyCustomerDataplanJob", parser.getName());

      parser.require(XmlPullParser.START_TAG, bndCtx.namespace, bndCtx.name);
      
      NotifyCustomerDataplanJobType model = new NotifyCustomerDataplanJobType();

      for (int i = 0; i < parser.getAttributeCount(); i++) {
        handleAttribute(parser, model, i);
      }

      parser.isEmptyElementTag();

      boolean isCharacter = false;
      boolean done = false;

      // SimpleTypeBinder and skipSubTree each finish on the child's end tag, so the next END_TAG
      // seen here is this element's own closing tag. TEXT between children is not stored.
      while (!done) {
        int event = parser.next();
        String text = parser.getText();

        switch (event) {
        case XmlPullParser.START_TAG:

          // Must be set before the child binder is called, because the binder receives the child's
          // name only through childCtx.
          childCtx.name = parser.getName();
          String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

          if (xsiType != null) {
            int i = xsiType.indexOf(':');
            if (i > -1) {
              xsiType = xsiType.substring(i + 1); // strip off the namespace
            }
          }

          // A repeated child calls its setter again with the later value.
          if ("popupServiceID".equals(parser.getName())) {
            SimpleTypeBinder binder = new SimpleTypeBinder();
            Object obj = binder.parse(childCtx);
            // A null result is stored as the empty string rather than null.
            String stringVal = obj != null ? (String)obj : "";
            model.setPopupServiceID(stringVal);
          }
          else if ("status".equals(parser.getName())) {
            SimpleTypeBinder binder = new SimpleTypeBinder();
            Object obj = binder.parse(childCtx);
            // Example: text "3" gives 3L. Empty, null or non-numeric text throws
            // NumberFormatException, which is caught below and rethrown as BinderException,
            // failing the whole bind.
            Long val = Long.parseLong((String)obj);
            model.setStatus(val);
          }
          else {
            String uri = parser.getName();
            // Consumes the unknown child and everything nested in it, so the loop resumes after
            // its end tag.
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

      // Checks that the loop stopped on this element's closing tag, which is where the caller
      // expects the parser to be left.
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


  private void handleAttribute(KXmlParser parser, NotifyCustomerDataplanJobType model, int index)
    throws XmlPullParserException, IOException {

    parser.getAttributeName(index);
  } // end of handleAttribute



}
