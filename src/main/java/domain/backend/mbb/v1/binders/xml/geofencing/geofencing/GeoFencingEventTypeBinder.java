/*
 * Reads a text-only element and turns its content into a GeoFencingEventType through
 * GeoFencingEventType.fromString. The parser must start on the element's start tag and is left on
 * its end tag, matching what parent binders expect after a child returns. I/O and parser errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingEventType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GeoFencingEventTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(
              KXmlParser.FEATURE_PROCESS_NAMESPACES,
              true);
      // obj stays null if the name check below fails, and that null is then both stored and
      // returned.
      GeoFencingEventType obj = null;
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name); // <ca:someElement>
      if (parser.getName().equals(xmlContext.name))
      {
        // nextText reads the element's text and leaves the parser on its end tag, which the next
        // require checks; a nested child element makes nextText throw XmlPullParserException.
        obj = GeoFencingEventType.fromString(parser.nextText());
      }
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name); // </ca:someElement>
      xmlContext.model = obj;
      return obj;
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

}
