/*
 * Reads the text content of one XML element and turns it into a Daytime through
 * Daytime.fromString, with no child elements or attributes handled. The result is returned and
 * also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Daytime;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DaytimeBinder
    implements IModelBinder
{

  /**
   * Parses the given binding context and returns a Daytime model which is
   * populated by the parser.
   * @param bindingContext The context from which to parse
   * @return The parsed object
   * @throws BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
      Daytime model = null;
      XmlBindingContext context = (XmlBindingContext) bindingContext;
      KXmlParser parser = context.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                        true);
      String text = "";
      parser.require(KXmlParser.START_TAG, context.namespace, context.name);
      // This is always true once require has matched a non-null name. If context.name is null, the
      // model stays null and the parser is not advanced, so the END_TAG check below throws.
      if (parser.getName().equals(context.name))
      {
        // nextText returns the element's text and leaves the parser on its end tag. An element
        // containing child elements makes it throw XmlPullParserException, which is wrapped below,
        // and an empty element gives an empty string.
        text = parser.nextText();
        model = Daytime.fromString(text);
      }
      parser.require(KXmlParser.END_TAG, context.namespace, context.name);
      context.model = model;
      return model;
    }
    catch (IOException ioex)
    {
      Log.e(this.getClass().getName(), "I/O error while binding", ioex);
      throw new BinderException(ioex.getMessage(), ioex);
    }
    catch (XmlPullParserException pex)
    {
      Log.e(this.getClass().getName(), "Failed to parse XML input", pex);
      throw new BinderException(pex.getMessage(), pex);
    }
  }
}
