/*
 * Reads one key-state element for the key-count job and turns its text into a KeyStateType through
 * KeyStateType.fromString. The parser must already sit on the element's start tag. On return it
 * sits on the matching end tag, so the calling binder's next() moves past it. The value is both
 * returned and stored in the context's model field.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeycountjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.KeyStateType;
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
      if (parser.getName().equals(xmlContext.name))
      {
        // nextText reads the element's text and leaves the parser on the end tag. An element that
        // holds child elements makes it throw instead, and that failure comes back as a
        // BinderException.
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
