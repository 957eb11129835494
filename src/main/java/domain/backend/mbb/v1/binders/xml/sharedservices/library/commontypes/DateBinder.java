/*
 * Builds a Date from the attributes of one XML element: day_of_month, month and year are each
 * parsed as a long from the start tag. Any child elements are skipped with a debug log until the
 * element's own end tag. The model is returned and also stored on the caller's context, and bad
 * number text ends in a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Date;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DateBinder
    implements IModelBinder
{

  /**
   * Parses the given binding context and returns a Date model
   * which is populated by the parser.
   * @param bindingContext The context from which to parse
   * @return The parsed object
   * @throws BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
      XmlBindingContext context = (XmlBindingContext) bindingContext;
      KXmlParser parser = context.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                        true);
      BindingContext nestedContext = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/commonTypes", parser.getName());
      parser.require(KXmlParser.START_TAG, context.namespace, context.name);
      boolean finished = false;
      boolean hasText = false;
      Date model = new Date();
      // Reads attributes before the loop, while the start tag is still the current event.
      handleAttributes(parser, model);
      parser.isEmptyElementTag();
      // No child element is recognised, so each START_TAG is skipped whole and the first END_TAG
      // at this depth is the element's own. An empty element ends the loop on the next event.
      while (!finished)
      {
        int eventType = parser.next();
        parser.getText();
        switch (eventType)
        {
          case KXmlParser.END_TAG : {
            finished = true;
            break;
          }
          case KXmlParser.START_TAG : {
            nestedContext.name = parser.getName();
            String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
            if (type != null)
            {
              int i = type.indexOf(':');
              if (i > -1)
              {
                type = type.substring(i + 1);
              }
            }
            {
              // Unknown tag. Skip it altogether.
              String unknown = parser.getName();
              // Every child, whatever its name, goes through this branch.
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + unknown);
            }
            break;
          }
          case KXmlParser.TEXT :
            hasText = true;
            break;
        }
      }
      // Throws if the loop ended on an end tag other than this element's, and the caller then sees
      // a BinderException.
      parser.require(KXmlParser.END_TAG, context.namespace, context.name);
      context.model = model;
      return model;
    }
    catch (NumberFormatException nfx)
    {
      Log.e(this.getClass().getName(),
            "Error while trying to parse string into a number", nfx);
      throw new BinderException(nfx.getMessage(), nfx);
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

  /**
   * Checks each attribute by local name and parses the three known ones with Long.parseLong.
   * Unknown attributes are ignored, and a missing one leaves that field as the new model had it.
   * Leading zeros are accepted, so day_of_month="07" gives 7L, and no range check is made, so
   * month="13" is stored as 13.
   */
  private void handleAttributes(KXmlParser parser, Date model) throws XmlPullParserException,
      IOException
  {
    int count = parser.getAttributeCount();
    for (int i = 0; i < count; i++)
    {
      String attr = parser.getAttributeName(i);
      if ("day_of_month".equals(attr))
      {
        model.setDay_of_month(Long.parseLong(parser.getAttributeValue(i)));
      }
      else if ("month".equals(attr))
      {
        model.setMonth(Long.parseLong(parser.getAttributeValue(i)));
      }
      else if ("year".equals(attr))
      {
        model.setYear(Long.parseLong(parser.getAttributeValue(i)));
      }
    }
  }
}
