/*
 * Binds one XML element into a RetrieveVTANRequestType using the kXML parser carried by the
 * incoming XmlBindingContext. parse must be called with the parser on the element's start tag. It
 * walks the direct children, reads vehicleTANAuthenticationData as a string through a
 * SimpleTypeBinder and skips all other children. It returns with the parser on the element's end
 * tag.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.retrievevtanrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RetrieveVTANRequestTypeBinder implements IModelBinder
{
  public RetrieveVTANRequestTypeBinder()
  {
  }

  /**
   * Handles the parsing of the element.
   * @param bindingContext the current <code>BindingContext</code> instance.
   * @return the bound <code>RetrieveVTANRequestType</code>.
   * @exception domain.backend.mbb.v1.binders.BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
    XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
    KXmlParser xmlParser = xmlBindingContext.parser;

    // Namespace processing makes require and the xsi:type lookup below match on namespace URIs.
    xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

    IModelBinder modelBinder;
    BindingContext nestedBindingContext = new XmlBindingContext(xmlParser, null,
        "http://www.vw.com/mbb/retrieveVTANRequest", xmlParser.getName());

    // Fails with XmlPullParserException unless the parser is on the start tag named in the
    // caller's context; a null namespace or name in the context is not checked.
    xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

    RetrieveVTANRequestType retrieveVTANRequestType = new RetrieveVTANRequestType();




    boolean isEmptyElement = xmlParser.isEmptyElementTag();
    boolean booTerminate = false;
    boolean booInsideCharacterData = false;

    String strType = null;
    int nEvent;

    // Stops at the first END_TAG. A self-closing element yields END_TAG on the first next(), which
    // gives a model with no fields set.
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
          // Keeps only the part after the colon, so "xs:string" becomes "string"; a value without
          // a colon is kept as is.
          int name = strType.indexOf(':');

          if (name > -1)
          {
            strType = strType.substring(name + 1);
          }
        }

 

          if ("vehicleTANAuthenticationData".equals(xmlParser.getName()))
          {
            modelBinder = new SimpleTypeBinder();

            // The child binder advances the shared parser and must stop on the child's own end
            // tag, or this loop would end early and the final require would fail.
            Object data = modelBinder.parse(nestedBindingContext);
  
            String strData = "";

            // A null child value is stored as an empty string, so the setter never receives null
            // from this path.
            if (data != null)
            {
              strData = (String)data;
            }

            retrieveVTANRequestType.setVehicleTANAuthenticationData(strData);

          }
          else
          {
          
            String name = xmlParser.getName();
            // Other children are consumed up to their matching end tag and logged, so they never
            // fail the binding.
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

    // Checks that the loop ended on this element's own end tag, which is where the caller gets the
    // parser back.
    xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
    xmlBindingContext.model = retrieveVTANRequestType;

    return retrieveVTANRequestType;
  }
  catch (NumberFormatException numberFormatException)
  {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
      // Each failure is logged and rethrown as BinderException with the original message and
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

}
