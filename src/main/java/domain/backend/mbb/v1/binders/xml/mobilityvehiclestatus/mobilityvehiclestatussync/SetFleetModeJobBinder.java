/*
 * Binds a SetFleetModeJob by delegating the element under the parser to SetFleetModeJobTypeBinder
 * when the element's name in the caller's context is setFleetMode. The parser is shared with the
 * delegate; it must start on that element's start tag and end on its end tag. Attributes are first
 * passed to handleAttribute by index. The result is returned and stored as the context's model.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetFleetModeJobBinder implements IModelBinder
{
  public SetFleetModeJobBinder()
  {
  }

  /**
   * Handles the parsing of the element.
   * @param bindingContext the current <code>BindingContext</code> instance.
   * @return the bound <code>SetFleetModeJob</code>.
   * @exception domain.backend.mbb.v1.binders.BinderException
   */
  public Object parse(BindingContext bindingContext) throws BinderException
  {
    try
    {
    XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
    KXmlParser xmlParser = xmlBindingContext.parser;

    // Enables namespace processing, which the namespace checks in require depend on.
    xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

    IModelBinder modelBinder;
    BindingContext nestedBindingContext = new XmlBindingContext(xmlParser, null,
        "http://www.vw.com/mbb/setFleetModeJob", xmlParser.getName());

    // Precondition check: the parser must be on the start tag that the caller's context describes.
    xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

    SetFleetModeJob setFleetModeJob = new SetFleetModeJob();

    // Pass each attribute of the element to handleAttribute

    int nAttributes = xmlParser.getAttributeCount();

    // Attributes must be read while the start tag is current; with zero attributes the loop does
    // not run.
    for (int i = 0; i < nAttributes; i++)
    {
      handleAttribute(xmlParser, setFleetModeJob, i);
    }


    // If the context names any other element, nothing is delegated or consumed, so the next
    // require throws and parse ends with BinderException.
    if ("setFleetMode".equals(xmlBindingContext.name))
    {
      modelBinder = new SetFleetModeJobTypeBinder();
  
      // The delegate advances the shared parser through the element and must leave it on the end
      // tag.
      Object objSetFleetMode = modelBinder.parse(nestedBindingContext);

      setFleetModeJob.setSetFleetMode((SetFleetModeJobType)objSetFleetMode);

    }

    // Ensures the parser ends on this element's end tag, where the caller expects it.
    xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
    xmlBindingContext.model = setFleetModeJob;

    return setFleetModeJob;
  }
  catch (NumberFormatException numberFormatException)
  {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
      throw new BinderException(numberFormatException.getMessage(), numberFormatException);
  }
  catch (IOException ioException)
  {
      // Logged and rethrown as BinderException with the same message and cause.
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
  private void handleAttribute(KXmlParser parser, SetFleetModeJob instance, int index)
  throws XmlPullParserException, IOException
  {
    // Reads the attribute name at the index parse supplies; nothing is set on the instance.
    String attributeName = parser.getAttributeName(index);



  }

}
