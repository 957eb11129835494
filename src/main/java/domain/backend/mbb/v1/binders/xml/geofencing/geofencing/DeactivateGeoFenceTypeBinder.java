/*
 * Reads one DeactivateGeoFenceType element, whose only data is a geoFenceId attribute parsed as a
 * long. After the attribute, parse consumes the element's content up to its own end tag, skipping
 * every child element and ignoring text, and then returns the model. Failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFenceType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a DeactivateGeoFenceType element; its only content is the geoFenceId attribute.
 */
public class DeactivateGeoFenceTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      // Namespace processing makes names local and lets require check namespaces.
      parser.setFeature(
              KXmlParser.FEATURE_PROCESS_NAMESPACES,
              true);
      // Built like the child contexts of the other binders, but no child binder is called, so only
      // its name is updated.
      BindingContext childCtx = new XmlBindingContext(parser, null,
              "http://www.vw.com/mbb/geoFencing",
              parser.getName());
      // Precondition: the parser is on this element's start tag with the expected namespace and
      // name.
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name); // <ca:someElement>
      DeactivateGeoFenceType obj = new DeactivateGeoFenceType();
      int attributeCount = parser.getAttributeCount();
      for (int i = 0; i < attributeCount; i++)
      {
        handleAttribute(parser, obj, i);
      }
      parser.isEmptyElementTag();

      boolean done = false;
      boolean hasText = false;
      // For <x geoFenceId="5"/> the first next() returns END_TAG and the loop ends at once.
      while (!done)
      {
        int eventType = parser.next();
        parser.getText();
        switch(eventType)
        {
        case XmlPullParser.START_TAG:
          childCtx.name = parser.getName();
          String type =
              parser.getAttributeValue(
                  "http://www.w3.org/2001/XMLSchema-instance",
                  "type");
          if(type != null)
          {
            int pos = type.indexOf(':');
            if(pos > -1)
            {
              String localName = type.substring(pos+1);
              type = localName;
            }
          }
          // This type has no child elements, so every child is skipped whole.
          String elementName = parser.getName();
          // skipSubTree stops on the child's end tag, so the END_TAG case only ever sees this
          // element's close.
          parser.skipSubTree();
          Log.d(this.getClass().getName(), "Unknown element: " + elementName);
          break;
        case XmlPullParser.END_TAG:
          done = true;
          break;
        case XmlPullParser.TEXT:
          hasText = true;
          break;
        default:
          // IGNORE
        }
      }
      // Fails if the loop ended on some other element's end tag.
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name); // </ca:someElement>
      xmlContext.model = obj;
      return obj;
    }
    catch(NumberFormatException e)
    {
      // A geoFenceId such as "abc" or "1e3" ends up here.
      Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (XmlPullParserException e)
    {
      Log.e(this.getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }
  }

  private void handleAttribute(KXmlParser parser, DeactivateGeoFenceType obj, int i) throws XmlPullParserException, IOException
  {
    String attributeName = parser.getAttributeName(i);
    // Matched by local name; e.g. "42" sets 42, while an absent attribute leaves the setter
    // uncalled.
    if ("geoFenceId".equals(attributeName))
    {
      obj.setGeoFenceId(Long.parseLong(parser.getAttributeValue(i)));
    }
  }

}
