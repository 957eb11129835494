/*
 * Converts the statusReason element's text into a StatusReasonType through
 * StatusReasonType.fromString. Starting on the start tag, it reads the text with nextText, which
 * leaves the parser on the end tag that the following require checks. It returns the value and
 * also stores it in the context's model field, so the request binder's loop can resume with
 * next().
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class StatusReasonTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    Object model = null;
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(
        KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      parser.require(
        KXmlParser.START_TAG,
        xmlContext.namespace, xmlContext.name);
      if (parser.getName().equals(xmlContext.name))
      {
        // An element with nested child elements makes nextText throw, which surfaces as a
        // BinderException, and an empty element passes an empty string to fromString.
        model = StatusReasonType.fromString(parser.nextText());
      }
      parser.require(KXmlParser.END_TAG,
        xmlContext.namespace, xmlContext.name);
      xmlContext.model = model;
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(),
        "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (XmlPullParserException e)
    {
      Log.e(this.getClass().getName(),
        "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }
    return model;
  }
}
