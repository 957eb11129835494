/*
 * Builds a GeoCoordinate from the latitude and longitude attributes of one XML element, each
 * parsed as a long. Child elements carry no data here and are skipped with a debug log until the
 * element's own end tag. The model is returned and also stored on the caller's context, and
 * unparsable numbers surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GeoCoordinateBinder
    implements IModelBinder
{

  /**
   * Parses the given binding context and returns a GeoCoordinate model
   * which is populated by the parser.
   * @param bindingContext The context from which to parse
   * @return The parsed object
   * @throws BinderException
   */
  public Object parse(BindingContext bindingContext)
      throws BinderException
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
      GeoCoordinate model = new GeoCoordinate();
      // Must run before the loop moves the parser off the start tag.
      handleAttributes(parser, model);
      parser.isEmptyElementTag();
      // Every child is skipped whole, so the first END_TAG reached is this element's own. An empty
      // element ends the loop on the next event.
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
              // Skips any child element together with its content.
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
      // Throws if the loop ended on a different end tag, which the caller sees as BinderException.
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
   * Matches attributes by local name and sets latitude or longitude through Long.parseLong. Other
   * attributes are ignored, an absent one leaves its field as the new model had it, and no range
   * check is made. For longitude="-13" the field gets -13L.
   */
  private void handleAttributes(KXmlParser parser,
                                GeoCoordinate model)
      throws XmlPullParserException,
      IOException
  {
    int count = parser.getAttributeCount();
    for (int i = 0; i < count; i++)
    {
      String attr = parser.getAttributeName(i);
      if ("latitude".equals(attr))
      {
        model.setLatitude(Long.parseLong(parser.getAttributeValue(i)));
      }
      else if ("longitude".equals(attr))
      {
        model.setLongitude(Long.parseLong(parser.getAttributeValue(i)));
      }
    }
  }
}
