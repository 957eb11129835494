/*
 * Reads the keyType element of a vehicle status request and converts its text to a KeyType through
 * KeyType.fromString. The parser arrives on the start tag and leaves on the matching end tag,
 * which lets MobileDeviceKeyVehicleStatusRequestTypeBinder continue with next(). The result is
 * both returned and stored in the context's model field.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class KeyTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    Object model = null;
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(
        KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      parser.require(
        KXmlParser.START_TAG,
        xmlContext.namespace, xmlContext.name);
      if (parser.getName().equals(xmlContext.name))
      {
        model = KeyType.fromString(parser.nextText());
      }
      parser.require(KXmlParser.END_TAG,
        xmlContext.namespace, xmlContext.name);
      xmlContext.model = model;
    }
    catch (IOException e)
    {
      // Only I/O and XML errors are wrapped here; an unchecked exception from fromString leaves
      // this method as it is.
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
}
