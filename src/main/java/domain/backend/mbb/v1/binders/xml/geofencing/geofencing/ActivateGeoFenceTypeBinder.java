/*
 * Reads one ActivateGeoFenceType element from a pull parser positioned on its start tag and
 * returns the filled model. parse copies the recognized attributes through handleAttribute, then
 * walks the element's children. Each geoFencingDefinition is handed to GeoFencingDefinitionBinder
 * through a child context that shares the same parser, and every other child is skipped. Child
 * binders and skipSubTree each consume their element up to its own end tag, so the first END_TAG
 * the loop sees belongs to this element. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFenceType;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an ActivateGeoFenceType element: the notification flags and UTC offset as attributes,
 * then one entry per geoFencingDefinition child.
 */
public class ActivateGeoFenceTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    try
    {
      // A context of any other type fails here with ClassCastException, which is not among the
      // exceptions caught below.
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      // Namespace processing must be on before require, so that getName and attribute names are
      // local names and the namespace check can match.
      parser.setFeature(
              KXmlParser.FEATURE_PROCESS_NAMESPACES,
              true);
      // One child context is reused for every child. Its name is reset at each START_TAG so the
      // child binder's require matches that tag, and its namespace fixes the namespace every bound
      // child must carry.
      BindingContext childCtx = new XmlBindingContext(parser, null,
              "http://www.vw.com/mbb/geoFencing",
              parser.getName());
      // Precondition: the parser sits on this element's start tag with the caller's namespace and
      // name; otherwise an XmlPullParserException is thrown and wrapped below.
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name); // <ca:someElement>
      ActivateGeoFenceType obj = new ActivateGeoFenceType();
      // Attributes are read now because they are only available while the parser is on the start
      // tag.
      int attributeCount = parser.getAttributeCount();
      for (int i = 0; i < attributeCount; i++)
      {
        handleAttribute(parser, obj, i);
      }
      parser.isEmptyElementTag();

      boolean done = false;
      boolean hasText = false;
      // An empty element such as <x/> still reports START_TAG then END_TAG, so the first next()
      // ends the loop and only attributes are set.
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
          // xsi:type is reduced to its local part, e.g. "tns:GeoFencingDefinition" becomes
          // "GeoFencingDefinition"; a value without a colon is kept. Dispatch below goes by
          // element name, not by this type.
          if(type != null)
          {
            int pos = type.indexOf(':');
            if(pos > -1)
            {
              String localName = type.substring(pos+1);
              type = localName;
            }
          }
          if("geoFencingDefinition".equals( parser.getName() ))
          {
            IModelBinder binder = null;

            binder = new GeoFencingDefinitionBinder();
            // The child binder returns with the parser on the child's end tag, so the next
            // iteration continues after that child.
            Object retObj_geoFencingDefinition=binder.parse(childCtx);
            // Each repeated geoFencingDefinition is appended in document order.
            obj.getGeoFencingDefinition().add((GeoFencingDefinition)retObj_geoFencingDefinition);
          }
          else
          {
            String elementName = parser.getName();
            // skipSubTree leaves the parser on the unknown child's own end tag, so its nested end
            // tags never reach the END_TAG case.
            parser.skipSubTree();
            Log.d(this.getClass().getName(), "Unknown element: " + elementName);
          }
          break;
        case XmlPullParser.END_TAG:
          done = true;
          break;
        case XmlPullParser.TEXT:
          // Text and whitespace between children are ignored and do not stop the loop.
          hasText = true;
          break;
        default:
          // IGNORE
        }
      }
      // Confirms that the end tag which closed the loop is this element's own.
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name); // </ca:someElement>
      // The model is also stored on the caller's context, besides being returned.
      xmlContext.model = obj;
      return obj;
    }
    catch(NumberFormatException e)
    {
      // A utcOffset that is not a whole number, e.g. "1.5", lands here and rejects the whole
      // element.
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
   * Unlisted attributes are ignored. The flags follow Booleans.parseBoolean; utcOffset must parse
   * as a long.
   */
  private void handleAttribute(KXmlParser parser, ActivateGeoFenceType obj, int i) throws XmlPullParserException, IOException
  {
    // With namespace processing on, this is the local name, so a prefixed attribute with a listed
    // local name is handled too.
    String attributeName = parser.getAttributeName(i);
    if ("considerUtcOffset".equals(attributeName))
    {
      obj.setConsiderUtcOffset(Booleans.parseBoolean(parser.getAttributeValue(i)));
    }
    else
    if ("notifyOnEnterGreen".equals(attributeName))
    {
      obj.setNotifyOnEnterGreen(Booleans.parseBoolean(parser.getAttributeValue(i)));
    }
    else
    if ("notifyOnEnterRed".equals(attributeName))
    {
      obj.setNotifyOnEnterRed(Booleans.parseBoolean(parser.getAttributeValue(i)));
    }
    else
    if ("notifyOnExitGreen".equals(attributeName))
    {
      obj.setNotifyOnExitGreen(Booleans.parseBoolean(parser.getAttributeValue(i)));
    }
    else
    if ("notifyOnExitRed".equals(attributeName))
    {
      obj.setNotifyOnExitRed(Booleans.parseBoolean(parser.getAttributeValue(i)));
    }
    else
    if ("sendLocation".equals(attributeName))
    {
      obj.setSendLocation(Booleans.parseBoolean(parser.getAttributeValue(i)));
    }
    else
    if ("utcOffset".equals(attributeName))
    {
      // Long.parseLong accepts an optional sign, so "-3600" yields -3600; empty or fractional text
      // throws NumberFormatException.
      obj.setUtcOffset(Long.parseLong(parser.getAttributeValue(i)));
    }
  }

}
