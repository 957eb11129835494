/*
 * Produces a SetFleetModeAcknowledgeRequest from the element under the parser by handing that
 * element to SetFleetModeAcknowledgeRequestTypeBinder and keeping its result. parse requires the
 * start tag and offers each attribute to handleAttribute. It delegates if the context names
 * setFleetModeAcknowledgeRequest, then requires the end tag. Both the return value and the
 * context's model field carry the wrapper, and XML or I/O errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeAcknowledgeRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetFleetModeAcknowledgeRequestBinder implements IModelBinder
{
  public SetFleetModeAcknowledgeRequestBinder()
  {
  }

  /**
   * Handles the parsing of the element.
   * @param bindingContext the current <code>BindingContext</code> instance.
   * @return the bound <code>SetFleetModeAcknowledgeRequest</code>.
   * @exception domain.backend.mbb.v1.binders.BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
    XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
    KXmlParser xmlParser = xmlBindingContext.parser;

    // Lets require match tags by namespace URI.
    xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

    IModelBinder modelBinder;
    // getName() is read while the parser is on this element's start tag, so the delegate receives
    // this element's name together with the type namespace.
    BindingContext nestedBindingContext = new XmlBindingContext(xmlParser, null,
        "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest", xmlParser.getName());

    // A mismatch in event, namespace or name throws XmlPullParserException, which is reported as
    // BinderException.
    xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

    SetFleetModeAcknowledgeRequest setFleetModeAcknowledgeRequest = new SetFleetModeAcknowledgeRequest();

    // Pass each attribute of the element to handleAttribute

    int nAttributes = xmlParser.getAttributeCount();

    // Attribute indexes run from 0 to getAttributeCount() - 1 of the current start tag, so two
    // attributes give indexes 0 and 1.
    for (int i = 0; i < nAttributes; i++)
    {
      handleAttribute(xmlParser, setFleetModeAcknowledgeRequest, i);
    }


    // For any other element name nothing is consumed, so the parser remains on the start tag and
    // the end-tag check below throws.
    if ("setFleetModeAcknowledgeRequest".equals(xmlBindingContext.name))
    {
      modelBinder = new SetFleetModeAcknowledgeRequestTypeBinder();
  
      // The delegate reads the element's content from the shared parser and has to stop on its end
      // tag for the check below to pass.
      Object objSetFleetModeAcknowledgeRequest = modelBinder.parse(nestedBindingContext);

      setFleetModeAcknowledgeRequest.setSetFleetModeAcknowledgeRequest((SetFleetModeAcknowledgeRequestType)objSetFleetModeAcknowledgeRequest);

    }

    xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
    // Exposes the bound wrapper to whoever holds the context.
    xmlBindingContext.model = setFleetModeAcknowledgeRequest;

    return setFleetModeAcknowledgeRequest;
  }
  catch (NumberFormatException numberFormatException)
  {
      // Errors thrown as BinderException by the delegate pass through untouched; these three types
      // are logged and wrapped.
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
  private void handleAttribute(KXmlParser parser, SetFleetModeAcknowledgeRequest instance, int index)
  throws XmlPullParserException, IOException
  {
    // Reads the attribute name at this index; the instance receives no values here.
    String attributeName = parser.getAttributeName(index);



  }

}
