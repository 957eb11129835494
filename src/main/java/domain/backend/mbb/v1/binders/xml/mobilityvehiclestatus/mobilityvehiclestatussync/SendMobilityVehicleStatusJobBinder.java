/*
 * Binds a SendMobilityVehicleStatusJob wrapper from the element the parser is on, with no event
 * loop of its own. It checks the start tag and passes each attribute index to handleAttribute. If
 * the element is named sendMobilityVehicleStatus, it delegates the whole element to a
 * SendMobilityVehicleStatusJobTypeBinder and stores that binder's result in the wrapper. It then
 * requires the element's end tag and returns the wrapper, which is also set as the context's
 * model.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendMobilityVehicleStatusJobBinder implements IModelBinder
{
  public SendMobilityVehicleStatusJobBinder()
  {
  }

  /**
   * Handles the parsing of the element.
   * @param bindingContext the current <code>BindingContext</code> instance.
   * @return the bound <code>SendMobilityVehicleStatusJob</code>.
   * @exception domain.backend.mbb.v1.binders.BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
    XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
    KXmlParser xmlParser = xmlBindingContext.parser;

    xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

    IModelBinder modelBinder;
    // getName() is read while the parser is still on this element's start tag, so the delegated
    // binder is handed this element's own name, paired with the type's namespace.
    BindingContext nestedBindingContext = new XmlBindingContext(xmlParser, null,
        "http://www.vw.com/mbb/sendMobilityVehicleStatusJob", xmlParser.getName());

    // Rejects the input unless the parser is on the start tag that the caller's context names.
    xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

    SendMobilityVehicleStatusJob sendMobilityVehicleStatusJob = new SendMobilityVehicleStatusJob();

    // Pass each attribute of the element to handleAttribute

    int nAttributes = xmlParser.getAttributeCount();

    for (int i = 0; i < nAttributes; i++)
    {
      handleAttribute(xmlParser, sendMobilityVehicleStatusJob, i);
    }


    // Only an element named sendMobilityVehicleStatus is delegated. For any other name the parser
    // is not advanced and stays on the start tag, so the require below throws and the failure
    // surfaces as BinderException.
    if ("sendMobilityVehicleStatus".equals(xmlBindingContext.name))
    {
      modelBinder = new SendMobilityVehicleStatusJobTypeBinder();
  
      // The delegated binder consumes the same element on the shared parser and must leave the
      // parser on that element's end tag.
      Object objSendMobilityVehicleStatus = modelBinder.parse(nestedBindingContext);

      sendMobilityVehicleStatusJob.setSendMobilityVehicleStatus((SendMobilityVehicleStatusJobType)objSendMobilityVehicleStatus);

    }

    xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
    xmlBindingContext.model = sendMobilityVehicleStatusJob;

    return sendMobilityVehicleStatusJob;
  }
  catch (NumberFormatException numberFormatException)
  {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
      throw new BinderException(numberFormatException.getMessage(), numberFormatException);
  }
  catch (IOException ioException)
  {
      Log.e(getClass().getName(), "I/O error while binding", ioException);
      // Each caught failure is logged, then rethrown as BinderException keeping its message and
      // cause.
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
  private void handleAttribute(KXmlParser parser, SendMobilityVehicleStatusJob instance, int index)
  throws XmlPullParserException, IOException
  {
    // Looks up the attribute name at the index supplied by parse; the wrapper instance is not
    // modified.
    String attributeName = parser.getAttributeName(index);



  }

}
