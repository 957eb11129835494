/*
 * Maps a key-count response element onto MobileDeviceKeyCountResponseType: keyCount becomes a
 * long, keyState children go through this package's KeyStateTypeBinder, and unknown children are
 * skipped with a debug log. Everything runs on the one parser from the caller's context, advanced
 * in order from the element's start tag to its end tag. A single child context is reused, with its
 * name updated before each delegation. Number, I/O and XML failures are logged and wrapped in
 * BinderException, while a BinderException from the child binder passes through unchanged.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeycountresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.KeyStateType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileDeviceKeyCountResponseTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    MobileDeviceKeyCountResponseType model = null;
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(
        KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      // Children are expected in the response namespace; the name set here is replaced for each
      // child before it is used.
      XmlBindingContext contentContext = new XmlBindingContext(
        parser, null,
        "http://www.vw.com/mbb/mobileDeviceKeyCountResponse", parser.getName());
      parser.require(
        KXmlParser.START_TAG,
        xmlContext.namespace, xmlContext.name);
      model = new MobileDeviceKeyCountResponseType();
      // The attribute loop must run before the first next() call, because attributes belong only
      // to the current start tag.
      int attributeCount = parser.getAttributeCount();
      for (int attributeIndex = 0; attributeIndex < attributeCount;
        attributeIndex++)
      {
        handleAttribute(parser, model, attributeIndex);
      }
      parser.isEmptyElementTag();
      boolean finished = false;
      boolean textEncountered = false;
      while (!finished)
      {
        // next() returns one event per step, and text or whitespace between children comes back as
        // TEXT, which does not end the loop.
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
            // With namespace processing on, names are compared by local name alone. So a keyState
            // in another namespace still reaches the child binder, whose require then rejects it.
            if ("keyState".equals(parser.getName()))
            {
              IModelBinder binder = new KeyStateTypeBinder();
              Object object = binder.parse(contentContext);
              model.setKeyState((KeyStateType) object);
            }
            else
            {
              String unknownName = parser.getName();
              // skipSubTree consumes the unknown child with all its descendants and stops on its
              // end tag, which keeps the loop aligned with this element's own end tag.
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
      // Children are consumed fully, so the tag the loop stopped on is this element's own; require
      // confirms its name and namespace.
      parser.require(
        KXmlParser.END_TAG,
        xmlContext.namespace, xmlContext.name);
      xmlContext.model = model;
    }
    catch (NumberFormatException e)
    {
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
   * keyCount="42" sets 42L, and any other attribute name is ignored. A missing keyCount leaves
   * setKeyCount uncalled, and a non-numeric value throws NumberFormatException into the caller's
   * catch.
   */
  private void handleAttribute(KXmlParser parser, MobileDeviceKeyCountResponseType model,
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
