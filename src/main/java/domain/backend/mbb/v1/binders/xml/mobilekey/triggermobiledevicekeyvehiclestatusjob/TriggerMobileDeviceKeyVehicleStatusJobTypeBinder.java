/*
 * Binds one XML element into a TriggerMobileDeviceKeyVehicleStatusJobType that takes no values
 * from the input. parse checks that the parser is on the expected start tag and passes each
 * attribute index to handleAttribute. It then skips every child element and returns once the
 * element's end tag is reached. The result is both returned and stored as the context's model.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.triggermobiledevicekeyvehiclestatusjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TriggerMobileDeviceKeyVehicleStatusJobTypeBinder implements IModelBinder
{
  public TriggerMobileDeviceKeyVehicleStatusJobTypeBinder()
  {
  }

  /**
   * Handles the parsing of the element.
   * @param bindingContext the current <code>BindingContext</code> instance.
   * @return the bound <code>TriggerMobileDeviceKeyVehicleStatusJobType</code>.
   * @exception domain.backend.mbb.v1.binders.BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
    XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
    KXmlParser xmlParser = xmlBindingContext.parser;

    // Turns on namespace processing so the namespace passed to require and the xsi:type lookup are
    // matched by URI.
    xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

    BindingContext nestedBindingContext = new XmlBindingContext(xmlParser, null,
        "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob", xmlParser.getName());

    // Throws if the current event is not the start tag named in the caller's context; the
    // attributes below are read from that same tag.
    xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

    TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatusJobType = new TriggerMobileDeviceKeyVehicleStatusJobType();

    // Pass each attribute of the element to handleAttribute

    int nAttributes = xmlParser.getAttributeCount();

    // Attributes belong to the current start tag, so they must be read before next() moves the
    // parser on; with zero attributes the loop does not run.
    for (int i = 0; i < nAttributes; i++)
    {
      handleAttribute(xmlParser, triggerMobileDeviceKeyVehicleStatusJobType, i);
    }

    boolean isEmptyElement = xmlParser.isEmptyElementTag();
    boolean booTerminate = false;
    boolean booInsideCharacterData = false;

    String strType = null;
    int nEvent;

    // The loop ends at the first END_TAG; for a self-closing element, next() returns it at once.
    while (!booTerminate)
    {
      nEvent = xmlParser.next();

      String strText = xmlParser.getText();

      switch (nEvent)
      {
      case XmlPullParser.START_TAG:
        nestedBindingContext.name = xmlParser.getName();
        strType = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

        if (strType != null)
        {
          int name = strType.indexOf(':');

          if (name > -1)
          {
            // For example, "xs:string" becomes "string".
            strType = strType.substring(name + 1);
          }
        }

          {
          
            String name = xmlParser.getName();
            // Every child, whatever its name, is consumed through its matching end tag and logged,
            // so the loop only sees this element's own end tag.
            xmlParser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
          }

          
        break;
      case XmlPullParser.TEXT:

        booInsideCharacterData = true;

        break;
      case XmlPullParser.END_TAG:

        booTerminate = true;
        break;
      }
    }

    // Fails if the loop stopped anywhere but this element's end tag, which is where the caller
    // gets the parser back.
    xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
    xmlBindingContext.model = triggerMobileDeviceKeyVehicleStatusJobType;

    return triggerMobileDeviceKeyVehicleStatusJobType;
  }
  catch (NumberFormatException numberFormatException)
  {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
      // All three failure kinds are logged and rethrown as BinderException with the original
      // cause.
      throw new BinderException(numberFormatException.getMessage(), numberFormatException);
  }
  catch (IOException ioException)
  {
      Log.e(getClass().getName(), "I/O error while binding", ioException);
      throw new BinderException(ioException.getMessage(), ioException);
  }
  catch (XmlPullParserException xmlPullParserException)
  {
      Log.e(getClass().getName(), "Failed to parse XML input", xmlPullParserException);
      throw new BinderException(xmlPullParserException.getMessage(), xmlPullParserException);
  }
}

  /**
   * Handles any attributes that might need processing before the element.
   * @param parser the <code>KXmlParser</code> instance.
   * @param instance the element instance.
   * @param index the index of the attribute.
   * @exception org.xmlpull.v1.XmlPullParserException, java.io.IOException
   */
  private void handleAttribute(KXmlParser parser, TriggerMobileDeviceKeyVehicleStatusJobType instance, int index)
  throws XmlPullParserException, IOException
  {
    // Reads the name of the attribute at the given index, which parse keeps below
    // getAttributeCount() of the current start tag; the instance is left unchanged.
    String attributeName = parser.getAttributeName(index);



  }

}
