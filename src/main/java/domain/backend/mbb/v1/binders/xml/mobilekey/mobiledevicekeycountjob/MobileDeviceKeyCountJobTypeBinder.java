/*
 * Builds a MobileDeviceKeyCountJobType from its XML element: the keyCount attribute becomes a
 * long, and each child element is handled in document order. A keyState child goes to
 * KeyStateTypeBinder, and any other child is skipped and logged. Child binders share this binder's
 * parser and a single child context whose name is reset for each child, so each child must leave
 * the parser on its own end tag. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeycountjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.KeyStateType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileDeviceKeyCountJobTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    MobileDeviceKeyCountJobType model = null;
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(
        KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      // The child context carries the job namespace, so a keyState child must be in that namespace
      // or the child binder's require call fails.
      XmlBindingContext contentContext = new XmlBindingContext(
        parser, null,
        "http://www.vw.com/mbb/mobileDeviceKeyCountJob", parser.getName());
      // require throws unless the parser is on a start tag with the namespace and name the caller
      // gave; a null in either accepts any value.
      parser.require(
        KXmlParser.START_TAG,
        xmlContext.namespace, xmlContext.name);
      model = new MobileDeviceKeyCountJobType();
      // Attributes are read while the parser is still on the start tag, because the next() call
      // below moves it off that tag.
      int attributeCount = parser.getAttributeCount();
      for (int attributeIndex = 0; attributeIndex < attributeCount;
        attributeIndex++)
      {
        handleAttribute(parser, model, attributeIndex);
      }
      parser.isEmptyElementTag();
      boolean finished = false;
      boolean textEncountered = false;
      // Each child start tag is consumed through its end tag, by the child binder or by
      // skipSubTree. So the first END_TAG seen here is the job element's own, and for an empty
      // element it is the very next event.
      while (!finished)
      {
        int eventType = parser.next();
        parser.getText();
        switch (eventType)
        {
          case KXmlParser.START_TAG:
            contentContext.name = parser.getName();
            String xsiTypeName = parser.getAttributeValue(
              "http://www.w3.org/2001/XMLSchema-instance", "type");
            if (xsiTypeName != null)
            {
              int prefixIndex = xsiTypeName.indexOf(':');
              if (prefixIndex > -1)
              {
                xsiTypeName = xsiTypeName.substring(prefixIndex + 1);
              }
            }
            // A repeated keyState element is parsed again, and the later value replaces the
            // earlier one.
            if ("keyState".equals(parser.getName()))
            {
              IModelBinder binder = new KeyStateTypeBinder();
              Object object = binder.parse(contentContext);
              model.setKeyState((KeyStateType) object);
            }
            else
            {
              String unknownName = parser.getName();
              parser.skipSubTree();
              Log.d(
                this.getClass().getName(),
                new StringBuffer()
                  .append("Unknown element: ")
                  .append(unknownName)
                    .toString()
                    );
            }
            break;
          case KXmlParser.TEXT:
            textEncountered = true;
            break;
          case KXmlParser.END_TAG:
            finished = true;
            break;
        }
      }
      // The loop stops on the first end tag it meets; this check confirms that the tag has the
      // expected name and namespace.
      parser.require(
        KXmlParser.END_TAG,
        xmlContext.namespace, xmlContext.name);
      xmlContext.model = model;
    }
    catch (NumberFormatException e)
    {
      // handleAttribute raises this when keyCount is not a decimal long, for example "abc" or
      // "9999999999999999999", which overflows a long.
      Log.e(this.getClass().getName(),
        "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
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

  /**
   * Sets keyCount from the attribute at index i and ignores every other attribute name;
   * keyCount="3" gives 3L. When the attribute is absent, setKeyCount is never called.
   */
  private void handleAttribute(KXmlParser parser, MobileDeviceKeyCountJobType model,
    int i)
    throws XmlPullParserException, IOException
  {
    String name = parser.getAttributeName(i);
    if ("keyCount".equals(name))
    {
      model.setKeyCount(Long.parseLong(parser.getAttributeValue(i)));
    }
  }
}
