/*
 * Reads a geofence violation request element into a GeoFenceViolationRequestType. The geoFenceId
 * and uuid attributes are copied first, then each child element is routed by local name.
 * geoFencingAreaViolated, geoFencingEventType and location go to their own binders. utcTime is
 * read as text by SimpleTypeBinder and converted with DatatypeHandler.parseDateTime. All child
 * binders advance the same parser and stop on their own end tag, which keeps this loop's END_TAG
 * check aligned with the request element's close.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingAreaViolated;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingEventType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GeoFenceViolationRequestTypeBinder implements IModelBinder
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
      BindingContext childCtx = new XmlBindingContext(parser, null,
              "http://www.vw.com/mbb/geoFencing",
              parser.getName());
      // The parser must already sit on the request's start tag; namespace and name come from the
      // caller's context.
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name); // <ca:someElement>
      GeoFenceViolationRequestType obj = new GeoFenceViolationRequestType();
      int attributeCount = parser.getAttributeCount();
      for (int i = 0; i < attributeCount; i++)
      {
        // Attributes are read here, before next() moves the parser off the start tag where they
        // are available.
        handleAttribute(parser, obj, i);
      }
      parser.isEmptyElementTag();

      boolean done = false;
      boolean hasText = false;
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
          // Each known child overwrites its field, so a repeated element keeps only the last
          // value; a missing child leaves the field at whatever GeoFenceViolationRequestType
          // starts with.
          if("geoFencingAreaViolated".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new GeoFencingAreaViolatedBinder();
            Object retObj_geoFencingAreaViolated=binder.parse(childCtx);
            obj.setGeoFencingAreaViolated((GeoFencingAreaViolated)retObj_geoFencingAreaViolated);
          }
          else if("geoFencingEventType".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new GeoFencingEventTypeBinder();
            Object retObj_geoFencingEventType=binder.parse(childCtx);
            obj.setGeoFencingEventType((GeoFencingEventType)retObj_geoFencingEventType);
          }
          else if("location".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new LocationBinder();
            Object retObj_locationpos=binder.parse(childCtx);
            obj.setLocation((Location)retObj_locationpos);
          }
          else if("utcTime".equals( parser.getName() ))
          {
            SimpleTypeBinder binder = null;

            // SimpleTypeBinder's result is cast to String before parsing, so utcTime must bind to
            // a String and its text must be in a form DatatypeHandler.parseDateTime accepts.
            binder = new SimpleTypeBinder();
            Object xsTypeUtcTime=binder.parse(childCtx);
            obj.setUtcTime(DatatypeHandler.parseDateTime((String) xsTypeUtcTime));
          }
          else
          {
            String elementName = parser.getName();
            // Unknown children are skipped whole and only logged, so new elements in the input do
            // not break parsing.
            parser.skipSubTree();
            Log.d(this.getClass().getName(), "Unknown element: " + elementName);
          }
          break;
        case XmlPullParser.END_TAG:
          // Child binders consume their own closing tags, so the first END_TAG seen here belongs
          // to the request element, which the require below confirms.
          done = true;
          break;
        case XmlPullParser.TEXT:
          hasText = true;
          break;
        default:
          // IGNORE
        }
      }
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name); // </ca:someElement>
      // The bound object is also stored on the caller's context, so a parent binder can read it
      // there as well as from the return value.
      xmlContext.model = obj;
      return obj;
    }
    catch(NumberFormatException e)
    {
      // Number errors can only come from the geoFenceId attribute in this file.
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

  private void handleAttribute(KXmlParser parser, GeoFenceViolationRequestType obj, int i) throws XmlPullParserException, IOException
  {
    String attributeName = parser.getAttributeName(i);
    if ("geoFenceId".equals(attributeName))
    {
      // geoFenceId="7" becomes 7L; a non-integer value fails the whole parse with BinderException.
      obj.setGeoFenceId(Long.parseLong(parser.getAttributeValue(i)));
    }
    else
    if ("uuid".equals(attributeName))
    {
      String value = parser.getAttributeValue(i);
      // A null uuid value is stored as an empty string instead of null.
      obj.setUuid(value != null ? value : "");
    }
  }

}
