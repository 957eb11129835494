/*
 * Reads a geofencing definition element into a GeoFencingDefinition. The geoFenceId and uuid
 * attributes are read first. Child elements then fill two slots, the area definition and the
 * service schedule, each chosen either from a suffixed element name or from the element's XML
 * Schema instance type attribute. Every chosen binder parses the same parser and leaves it on its
 * child's end tag, so the first END_TAG this loop reaches is the definition's own close. A type
 * attribute that names no known type ends the parse with BinderException.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.DailyScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.ServiceScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.SimpleScheduleBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule.WeeklyScheduleBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GeoFencingDefinitionBinder implements IModelBinder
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
      // A single child context with the geofencing namespace is shared by all child binders; its
      // name is reset to each child's local name before dispatch.
      BindingContext childCtx = new XmlBindingContext(parser, null,
              "http://www.vw.com/mbb/geoFencing",
              parser.getName());
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name); // <ca:someElement>
      GeoFencingDefinition obj = new GeoFencingDefinition();
      int attributeCount = parser.getAttributeCount();
      for (int i = 0; i < attributeCount; i++)
      {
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
          // The child's name is set before the binder runs, because each child binder checks the
          // start tag against this name.
          childCtx.name = parser.getName();
          String type =
              parser.getAttributeValue(
                  "http://www.w3.org/2001/XMLSchema-instance",
                  "type");
          // The type attribute is reduced to its local part: "gf:RectangleArea" has ':' at index
          // 2, so substring(3) gives "RectangleArea"; a value without a prefix is used as it
          // stands.
          if(type != null)
          {
            int pos = type.indexOf(':');
            if(pos > -1)
            {
              String localName = type.substring(pos+1);
              type = localName;
            }
          }
          // Names with a suffix such as areaDefinition_ellipseArea fix the binder by name alone
          // and ignore any type attribute.
          if("areaDefinition_ellipseArea".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new EllipseAreaBinder();
            Object retObj_areaDefinition_ellipseArea=binder.parse(childCtx);
            obj.setAreaDefinition((AreaDefinition)retObj_areaDefinition_ellipseArea);
          }
          else if("areaDefinition_rectangleArea".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new RectangleAreaBinder();
            Object retObj_areaDefinition_rectangleArea=binder.parse(childCtx);
            obj.setAreaDefinition((AreaDefinition)retObj_areaDefinition_rectangleArea);
          }
          else if("areaDefinition".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            // A plain areaDefinition element picks its binder from the type attribute, ignoring
            // case; no attribute or "AreaDefinition" selects the base AreaDefinitionBinder.
            if ("AreaDefinition".equalsIgnoreCase(type) || type == null)
            {
              binder = new AreaDefinitionBinder();
            }
            else if ("EllipseArea".equalsIgnoreCase(type))
            {
              binder = new EllipseAreaBinder();
            }
            else if ("RectangleArea".equalsIgnoreCase(type))
            {
              binder = new RectangleAreaBinder();
            }
            else
            {
              // Any other type, for example "CircleArea", stops parsing the definition with a
              // BinderException that carries the type text.
              throw new BinderException("Could identify binder for type " + type);
            }
            Object retObj_areaDefinition=binder.parse(childCtx);
            // All area variants fill the same field, so when several area elements appear the last
            // one parsed wins.
            obj.setAreaDefinition((AreaDefinition)retObj_areaDefinition);
          }
          else if("serviceSchedule_dailySchedule".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new DailyScheduleBinder();
            Object retObj_serviceSchedule_dailySchedule=binder.parse(childCtx);
            obj.setServiceSchedule((ServiceSchedule)retObj_serviceSchedule_dailySchedule);
          }
          else if("serviceSchedule_weeklySchedule".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new WeeklyScheduleBinder();
            Object retObj_serviceSchedule_weeklySchedule=binder.parse(childCtx);
            obj.setServiceSchedule((ServiceSchedule)retObj_serviceSchedule_weeklySchedule);
          }
          else if("serviceSchedule_periodicServiceSchedule".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            // This suffixed schedule name still consults the type attribute, accepting
            // PeriodicServiceSchedule, WeeklySchedule or DailySchedule and defaulting to the
            // periodic binder.
            if ("PeriodicServiceSchedule".equalsIgnoreCase(type) || type == null)
            {
              binder = new PeriodicServiceScheduleBinder();
            }
            else if ("WeeklySchedule".equalsIgnoreCase(type))
            {
              binder = new WeeklyScheduleBinder();
            }
            else if ("DailySchedule".equalsIgnoreCase(type))
            {
              binder = new DailyScheduleBinder();
            }
            else
            {
              throw new BinderException("Could identify binder for type " + type);
            }
            Object retObj_serviceSchedule_periodicServiceSchedule=binder.parse(childCtx);
            obj.setServiceSchedule((ServiceSchedule)retObj_serviceSchedule_periodicServiceSchedule);
          }
          else if("serviceSchedule_simpleSchedule".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new SimpleScheduleBinder();
            Object retObj_serviceSchedule_simpleSchedule=binder.parse(childCtx);
            obj.setServiceSchedule((ServiceSchedule)retObj_serviceSchedule_simpleSchedule);
          }
          else if("serviceSchedule".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            // The plain serviceSchedule element accepts all five schedule types by type attribute,
            // case-insensitively, with ServiceScheduleBinder as the default when the attribute is
            // missing.
            if ("ServiceSchedule".equalsIgnoreCase(type) || type == null)
            {
              binder = new ServiceScheduleBinder();
            }
            else if ("SimpleSchedule".equalsIgnoreCase(type))
            {
              binder = new SimpleScheduleBinder();
            }
            else if ("PeriodicServiceSchedule".equalsIgnoreCase(type))
            {
              binder = new PeriodicServiceScheduleBinder();
            }
            else if ("WeeklySchedule".equalsIgnoreCase(type))
            {
              binder = new WeeklyScheduleBinder();
            }
            else if ("DailySchedule".equalsIgnoreCase(type))
            {
              binder = new DailyScheduleBinder();
            }
            else
            {
              throw new BinderException("Could identify binder for type " + type);
            }
            Object retObj_serviceSchedule=binder.parse(childCtx);
            // Every schedule branch writes the single serviceSchedule field, so a later schedule
            // element replaces an earlier one.
            obj.setServiceSchedule((ServiceSchedule)retObj_serviceSchedule);
          }
          else
          {
            String elementName = parser.getName();
            // Unknown children are skipped whole so that their end tags cannot end this loop
            // early.
            parser.skipSubTree();
            Log.d(this.getClass().getName(), "Unknown element: " + elementName);
          }
          break;
        case XmlPullParser.END_TAG:
          // Only this element's own closing tag arrives here, because every child branch consumes
          // its child's end tag.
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
      // The context keeps a reference to the result so a parent binder can read it there as well
      // as from the return value.
      xmlContext.model = obj;
      return obj;
    }
    catch(NumberFormatException e)
    {
      // Number errors come from geoFenceId here or from any child binder whose
      // NumberFormatException escapes it.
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

  private void handleAttribute(KXmlParser parser, GeoFencingDefinition obj, int i) throws XmlPullParserException, IOException
  {
    String attributeName = parser.getAttributeName(i);
    if ("geoFenceId".equals(attributeName))
    {
      // geoFenceId="15" becomes 15L; text that is not a whole number throws NumberFormatException.
      obj.setGeoFenceId(Long.parseLong(parser.getAttributeValue(i)));
    }
    else
    if ("uuid".equals(attributeName))
    {
      String value = parser.getAttributeValue(i);
      // A null uuid is stored as an empty string, so the model never receives null from this
      // attribute.
      obj.setUuid(value != null ? value : "");
    }
  }

}
