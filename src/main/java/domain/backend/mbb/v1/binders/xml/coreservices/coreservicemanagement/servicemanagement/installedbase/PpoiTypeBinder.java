package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PpoiTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext)context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

      PpoiType model = null;
      parser.require(2, xmlContext.namespace, xmlContext.name);

      if (parser.getName().equals(xmlContext.name))
      {
        model = PpoiType.fromString(parser.nextText());
      }
      parser.require(3, xmlContext.namespace, xmlContext.name);

      xmlContext.model = model;
      return model; } catch (IOException ioe) {
      Log.e(getClass().getName(), "I/O error while binding", ioe);

      throw new BinderException(ioe.getMessage(), ioe); } catch (XmlPullParserException xppe) {
      Log.e(getClass().getName(), "Failed to parse XML input", xppe);

      throw new BinderException(xppe.getMessage(), xppe);
    }
  }
}
