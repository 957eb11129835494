/*
 * Binds an agentNotAvailable element into an AgentNotAvailableType. Its only filled field is
 * agentId, parsed as a long from the child element of that name. When called from DataTypeBinder,
 * the context's namespace is null, so the opening require checks only the element name. The loop
 * runs until this element's own end tag, skipping and logging unrecognized children, and
 * attributes are not read. The model is returned and stored on the context, and number, I/O and
 * parser errors become BinderException after logging.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.AgentNotAvailableType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AgentNotAvailableTypeBinder implements IModelBinder {
 
  public Object parse(BindingContext ctx) throws BinderException {
    
    try {
      XmlBindingContext bndCtx = (XmlBindingContext)ctx;
      KXmlParser parser = bndCtx.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // Shared by every child. Its name is replaced on each START_TAG before SimpleTypeBinder
      // receives it.
      BindingContext childCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/odcConfStatus", parser.getName());

      parser.require(XmlPullParser.START_TAG, bndCtx.namespace, bndCtx.name);
      
      AgentNotAvailableType model = new AgentNotAvailableType();

      parser.isEmptyElementTag();

      boolean isCharacter = false;
      boolean done = false;

      // Ends on the first END_TAG at this level. SimpleTypeBinder and skipSubTree leave the parser
      // on the child's own end tag, which the following next() steps over.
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

          if ("agentId".equals(parser.getName())) {
            SimpleTypeBinder binder = new SimpleTypeBinder();
            Object obj = binder.parse(childCtx);
            // Example: "17" gives 17L. An empty or non-numeric value such as "x" throws
            // NumberFormatException, which is rethrown below as BinderException, so one bad
            // agentId fails the whole bind.
            Long val = Long.parseLong((String)obj);
            model.setAgentId(val);
          }
          else {
            String uri = parser.getName();
            // Consumes the unknown child with its nested content so the loop continues after it.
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

      // Checks that the loop stopped on this element's closing tag, where the caller expects the
      // parser to be left.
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
