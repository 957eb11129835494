/*
 * Turns one key-state element of the key-count response into that model's KeyStateType via
 * fromString. It is called with the parser on the element's start tag and reads the text with
 * nextText, which leaves the parser on the end tag. It then checks that end tag and both returns
 * the value and stores it in the context's model field.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeycountresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.KeyStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class KeyStateTypeBinder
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
      // require has already matched the name whenever the context name is non-null. With a null
      // name this test fails, the text stays unread, and the end-tag check below throws.
      if (parser.getName().equals(xmlContext.name))
      {
        model = KeyStateType.fromString(parser.nextText());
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
