package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OnlineRevisionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class OnlineRevisionTypeBinder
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
      BindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
      parser.require(2, xmlContext.namespace, xmlContext.name);
      OnlineRevisionType model = new OnlineRevisionType();
      boolean isEmpty = parser.isEmptyElementTag();

      boolean stop = false;

      boolean found = false;
      while(!stop)
      {
        int event = parser.next();

        String txt = parser.getText();
        switch (event)
        {
        case 2:
          childBindingContext.name = parser.getName();
          String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
          // strip the namespace prefix from xsi:type
          if (type != null)
          {
            int colonInt = type.indexOf(58);
            if (colonInt > -1)
              type = type.substring(colonInt + 1);
          }
          if ("rev".equals(parser.getName()))
          {
            SimpleTypeBinder binder = new SimpleTypeBinder();
            Object result = binder.parse(childBindingContext);
            model.setRev(result == null ? "" : (String)result);
          }
          else {
            String name = parser.getName();

            parser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
          }
          break;
        case 3:
          stop = true;
          break;
        case 4:
          found = true;
        }

      }

      parser.require(3, xmlContext.namespace, xmlContext.name);
      xmlContext.model = model;
      return model; } catch (NumberFormatException nfe) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);

      throw new BinderException(nfe.getMessage(), nfe); } catch (IOException ioe) {
      Log.e(getClass().getName(), "I/O error while binding", ioe);

      throw new BinderException(ioe.getMessage(), ioe); } catch (XmlPullParserException xppe) {
      Log.e(getClass().getName(), "Failed to parse XML input", xppe);

      throw new BinderException(xppe.getMessage(), xppe);
    }
  }
}
