/*
 * Binds one XML element into a RetrieveVTANResponseType, reading three string children with
 * SimpleTypeBinder: vehicleTANContextDataAccount, vehicleTANContextDataAlias and
 * vehicleTANDataEncrypted. The parser from the incoming XmlBindingContext is shared with every
 * child binder, so they all advance one cursor. parse starts on the element's start tag and loops
 * over child events until the first end tag. It leaves the parser on the element's end tag, and
 * the result is also stored in the context's model.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.retrievevtanresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RetrieveVTANResponseTypeBinder implements IModelBinder
{
  public RetrieveVTANResponseTypeBinder()
  {
  }

  /**
   * Handles the parsing of the element.
   * @param bindingContext the current <code>BindingContext</code> instance.
   * @return the bound <code>RetrieveVTANResponseType</code>.
   * @exception domain.backend.mbb.v1.binders.BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
    XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
    KXmlParser xmlParser = xmlBindingContext.parser;

    // Needed so that namespace-qualified lookups, such as the xsi:type attribute and the namespace
    // in require, resolve by URI.
    xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

    IModelBinder modelBinder;
    // One nested context serves all children; its name field is reset to each child's name before
    // it is handed on.
    BindingContext nestedBindingContext = new XmlBindingContext(xmlParser, null,
        "http://www.vw.com/mbb/retrieveVTANResponse", xmlParser.getName());

    // Guards the precondition that the parser sits on the start tag the caller expects.
    xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

    RetrieveVTANResponseType retrieveVTANResponseType = new RetrieveVTANResponseType();





    boolean isEmptyElement = xmlParser.isEmptyElementTag();
    boolean booTerminate = false;
    boolean booInsideCharacterData = false;

    String strType = null;
    int nEvent;

    while (!booTerminate)
    {
      // Each call moves to the next event. Nested start tags are fully consumed in the branch
      // below, so the first END_TAG reached is normally this element's.
      nEvent = xmlParser.next();

      String strText = xmlParser.getText();

      switch (nEvent)
      {
      case XmlPullParser.START_TAG:
        nestedBindingContext.name = xmlParser.getName();
        // The xsi:type value is read by its schema-instance namespace URI and reduced to its local
        // part.
        strType = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

        if (strType != null)
        {
          int name = strType.indexOf(':');

          if (name > -1)
          {
            strType = strType.substring(name + 1);
          }
        }

 

          // Matching is on local names. Children may come in any order, and a repeated child
          // overwrites the value set earlier.
          if ("vehicleTANContextDataAccount".equals(xmlParser.getName()))
          {
            modelBinder = new SimpleTypeBinder();

            Object data = modelBinder.parse(nestedBindingContext);
  
            // An absent value from the child binder becomes an empty string rather than null.
            String strData = "";

            if (data != null)
            {
              strData = (String)data;
            }

            retrieveVTANResponseType.setVehicleTANContextDataAccount(strData);

          }
          else if ("vehicleTANContextDataAlias".equals(xmlParser.getName()))
          {
            modelBinder = new SimpleTypeBinder();

            Object data = modelBinder.parse(nestedBindingContext);
  
            String strData = "";

            if (data != null)
            {
              strData = (String)data;
            }

            retrieveVTANResponseType.setVehicleTANContextDataAlias(strData);

          }
          else if ("vehicleTANDataEncrypted".equals(xmlParser.getName()))
          {
            modelBinder = new SimpleTypeBinder();

            Object data = modelBinder.parse(nestedBindingContext);
  
            String strData = "";

            if (data != null)
            {
              strData = (String)data;
            }

            retrieveVTANResponseType.setVehicleTANDataEncrypted(strData);

          }
          else
          {
          
            String name = xmlParser.getName();
            // skipSubTree consumes everything up to this child's matching end tag, so unknown
            // elements are tolerated and only logged at debug level.
            xmlParser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
          }

          
        break;
      case XmlPullParser.TEXT:

        booInsideCharacterData = true;

        break;
      case XmlPullParser.END_TAG:

        // Ends the loop; the require after it rejects an end tag that belongs to any other
        // element.
        booTerminate = true;
        break;
      }
    }

    xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
    // Callers can read the bound object from the context as well as from the return value.
    xmlBindingContext.model = retrieveVTANResponseType;

    return retrieveVTANResponseType;
  }
  catch (NumberFormatException numberFormatException)
  {
      // A BinderException from a child binder is not caught by these clauses and passes through
      // unchanged; only the three listed exceptions are logged and wrapped.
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

}
