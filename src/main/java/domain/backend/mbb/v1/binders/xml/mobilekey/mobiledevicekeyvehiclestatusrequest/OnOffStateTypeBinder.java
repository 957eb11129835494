/*
 * Converts the text of an on/off state element into an OnOffStateType with
 * OnOffStateType.fromString; the vehicle status request binder uses it for both mobileKeyStatus
 * and smartCardStatus. It needs the parser on the element's start tag and reads the text with
 * nextText, so the parser ends on the end tag. It verifies that tag and returns the value while
 * also storing it in the context's model field.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.OnOffStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class OnOffStateTypeBinder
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
      // The caller sets the context name per child, so this single binder checks against whichever
      // element it was called for.
      parser.require(
        KXmlParser.START_TAG,
        xmlContext.namespace, xmlContext.name);
      if (parser.getName().equals(xmlContext.name))
      {
        model = OnOffStateType.fromString(parser.nextText());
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
