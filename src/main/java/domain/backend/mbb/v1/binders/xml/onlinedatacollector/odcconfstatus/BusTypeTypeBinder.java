/*
 * Binds a text-only element into a BusTypeType by reading its whole text and passing it to
 * BusTypeType.fromString. The parser must start on the element's start tag and is left on its end
 * tag.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BusTypeTypeBinder implements IModelBinder {

  public Object parse(BindingContext ctx) throws BinderException {
    
    try {
      XmlBindingContext bndCtx = (XmlBindingContext)ctx;
      KXmlParser parser = bndCtx.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      parser.require(XmlPullParser.START_TAG, bndCtx.namespace, bndCtx.name);
      BusTypeType model = null;
      
      // With a non-null context name, the require above already forces this to match. nextText
      // reads the text, leaves the parser on the end tag, and throws if the element holds child
      // elements.
      if (parser.getName().equals(bndCtx.name)) {
        String val = parser.nextText();
        // Whatever fromString returns is stored on the context and returned unchanged.
        model = BusTypeType.fromString(val);
      }

      // After nextText the parser sits on the end tag, so this check passes for a well-formed text
      // element.
      parser.require(XmlPullParser.END_TAG, bndCtx.namespace, bndCtx.name);
      bndCtx.model = model;
      return model;
    } catch(IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch(XmlPullParserException e) {
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }

  }

}
