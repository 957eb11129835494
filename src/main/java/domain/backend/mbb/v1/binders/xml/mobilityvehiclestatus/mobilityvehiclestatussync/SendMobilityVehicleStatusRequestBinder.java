/*
 * Wraps a SendMobilityVehicleStatusRequestType in a SendMobilityVehicleStatusRequest by delegating
 * the current element to SendMobilityVehicleStatusRequestTypeBinder. The parser must be on the
 * element's start tag, and attributes are offered to handleAttribute first. The element is
 * delegated only when its name in the caller's context is sendMobilityVehicleStatusRequest. The
 * parser must finish on the element's end tag, and the wrapper is returned and stored as the
 * context's model.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendMobilityVehicleStatusRequestBinder implements IModelBinder
{
  public SendMobilityVehicleStatusRequestBinder()
  {
  }

  /**
   * Handles the parsing of the element.
   * @param bindingContext the current <code>BindingContext</code> instance.
   * @return the bound <code>SendMobilityVehicleStatusRequest</code>.
   * @exception domain.backend.mbb.v1.binders.BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
    XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
    KXmlParser xmlParser = xmlBindingContext.parser;

    // Namespace processing is needed for require to compare the namespace URIs held in the
    // contexts.
    xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

    IModelBinder modelBinder;
    // Shares the parser with the delegated binder and takes the current element's name, so the
    // delegate is handed the same tag's name paired with the type's namespace.
    BindingContext nestedBindingContext = new XmlBindingContext(xmlParser, null,
        "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", xmlParser.getName());

    xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

    SendMobilityVehicleStatusRequest sendMobilityVehicleStatusRequest = new SendMobilityVehicleStatusRequest();

    // Pass each attribute of the element to handleAttribute

    int nAttributes = xmlParser.getAttributeCount();

    // Runs once per attribute of the start tag, before anything moves the parser; with no
    // attributes, nothing is called.
    for (int i = 0; i < nAttributes; i++)
    {
      handleAttribute(xmlParser, sendMobilityVehicleStatusRequest, i);
    }


    // The name is taken from the caller's context, not from the parser. If it differs, nothing is
    // parsed, and the end-tag require below fails because the parser still sits on the start tag.
    if ("sendMobilityVehicleStatusRequest".equals(xmlBindingContext.name))
    {
      modelBinder = new SendMobilityVehicleStatusRequestTypeBinder();
  
      Object objSendMobilityVehicleStatusRequest = modelBinder.parse(nestedBindingContext);

      // The delegate's result is cast and stored as is; a null result would be stored as null.
      sendMobilityVehicleStatusRequest.setSendMobilityVehicleStatusRequest((SendMobilityVehicleStatusRequestType)objSendMobilityVehicleStatusRequest);

    }

    // Leaves the parser on this element's end tag for the caller, which is also the position the
    // delegate must reach.
    xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
    xmlBindingContext.model = sendMobilityVehicleStatusRequest;

    return sendMobilityVehicleStatusRequest;
  }
  catch (NumberFormatException numberFormatException)
  {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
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
  private void handleAttribute(KXmlParser parser, SendMobilityVehicleStatusRequest instance, int index)
  throws XmlPullParserException, IOException
  {
    // Only reads the name at the given attribute index, which parse keeps below
    // getAttributeCount().
    String attributeName = parser.getAttributeName(index);



  }

}
