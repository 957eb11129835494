/*
 * Reads one AreaDefinition element from the shared pull parser. It takes five numeric attributes,
 * then a centerpoint child bound by GeoCoordinateBinder and a zoneType child bound by
 * ZoneTypeBinder. Both child binders receive the same child context, renamed to the current tag
 * before each call, and they leave the parser on that child's end tag. Unrecognized children are
 * skipped whole. A malformed number or an XML error aborts the whole area with a BinderException
 * after logging.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition;
import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds one AreaDefinition element: attributes first, then the centerpoint and zoneType children,
 * stopping at the first end tag at this level.
 */
public class AreaDefinitionBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      // Needed before require and the attribute loop, so that names are local and namespaces are
      // checked.
      parser.setFeature(
              KXmlParser.FEATURE_PROCESS_NAMESPACES,
              true);
      // Both children are bound through this one context. It carries the geofencing namespace,
      // which their start tags must match.
      BindingContext childCtx = new XmlBindingContext(parser, null,
              "http://www.vw.com/mbb/geoFencing",
              parser.getName());
      // Precondition: the parser is on this element's start tag, with the caller's namespace and
      // name.
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name); // <ca:someElement>
      AreaDefinition obj = new AreaDefinition();
      int attributeCount = parser.getAttributeCount();
      // Attributes must be read here, before next() moves off the start tag.
      for (int i = 0; i < attributeCount; i++)
      {
        handleAttribute(parser, obj, i);
      }
      parser.isEmptyElementTag();

      boolean done = false;
      boolean hasText = false;
      // The loop ends at the first END_TAG at this depth. That tag is this element's own, because
      // children are consumed up to their own end tags.
      while (!done)
      {
        int eventType = parser.next();
        parser.getText();
        switch(eventType)
        {
        case XmlPullParser.START_TAG:
          childCtx.name = parser.getName();
          // The xsi:type prefix is stripped below, e.g. "ns:AreaDefinition" becomes "AreaDefinition";
          // this binder does not use the result.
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
          // Children may come in any order. A missing one leaves its setter uncalled, and a
          // repeated one calls it again.
          if("centerpoint".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new GeoCoordinateBinder();
            // GeoCoordinateBinder returns with the parser on the centerpoint end tag.
            Object retObj_obj=binder.parse(childCtx);
            obj.setCenterpoint((GeoCoordinate)retObj_obj);
          }
          else if("zoneType".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new ZoneTypeBinder();
            Object retObj_objType=binder.parse(childCtx);
            obj.setZoneType((ZoneType)retObj_objType);
          }
          else
          {
            String elementName = parser.getName();
            // Skips the unknown child, including its descendants.
            parser.skipSubTree();
            Log.d(this.getClass().getName(), "Unknown element: " + elementName);
          }
          break;
        case XmlPullParser.END_TAG:
          done = true;
          break;
        case XmlPullParser.TEXT:
          // Character data and whitespace between children are dropped.
          hasText = true;
          break;
        default:
          // IGNORE
        }
      }
      // Verifies that the closing tag matches the opening one.
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name); // </ca:someElement>
      xmlContext.model = obj;
      return obj;
    }
    catch(NumberFormatException e)
    {
      // Reached when an attribute below is not an integer, e.g. debouncePreTime="2.5".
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

  /**
   * Each listed attribute is parsed with Long.parseLong, so "30" and "+30" both give 30, while "",
   * "2.5" or a value beyond the long range throws NumberFormatException. Other attribute names are
   * ignored.
   */
  private void handleAttribute(KXmlParser parser, AreaDefinition obj, int i) throws XmlPullParserException, IOException
  {
    String attributeName = parser.getAttributeName(i);
    // Compared by local name, since namespace processing is on.
    if ("area_id".equals(attributeName))
    {
      obj.setArea_id(Long.parseLong(parser.getAttributeValue(i)));
    }
    else
    if ("debouncePostTime".equals(attributeName))
    {
      obj.setDebouncePostTime(Long.parseLong(parser.getAttributeValue(i)));
    }
    else
    if ("debouncePreTime".equals(attributeName))
    {
      obj.setDebouncePreTime(Long.parseLong(parser.getAttributeValue(i)));
    }
    else
    if ("rotation_angle".equals(attributeName))
    {
      obj.setRotation_angle(Long.parseLong(parser.getAttributeValue(i)));
    }
    else
    if ("spatial_tolerance".equals(attributeName))
    {
      obj.setSpatial_tolerance(Long.parseLong(parser.getAttributeValue(i)));
    }
  }

}
