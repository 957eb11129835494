package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceStateBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceStateBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PoiSupportTypeBinder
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
      PoiSupportType model = new PoiSupportType();

      for (int i = 0; i < parser.getAttributeCount(); i++)
      {
        handleAttribute(parser, model, i);
      }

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
          if ("backendInfo".equals(parser.getName()))
          {
            IModelBinder binder = new BackendInfoTypeBinder();
            Object result = binder.parse(childBindingContext);
            if (model.getBackendInfo() == null)
            {
              model.setBackendInfo(new ArrayList());
            }
            model.getBackendInfo().add((BackendInfoType)result);
          }
          else if ("codedServiceState".equals(parser.getName()))
          {
            IModelBinder binder = new CodedServiceStateBinder();
            Object result = binder.parse(childBindingContext);
            model.setCodedServiceState((CodedServiceState)result);
          }
          else if ("jobEntry".equals(parser.getName()))
          {
            IModelBinder binder = new JobEntryTypeBinder();
            Object result = binder.parse(childBindingContext);
            if (model.getJobEntry() == null)
            {
              model.setJobEntry(new ArrayList());
            }
            model.getJobEntry().add((JobEntryType)result);
          }
          else if ("operationEntry".equals(parser.getName()))
          {
            IModelBinder binder = new OperationEntryTypeBinder();
            Object result = binder.parse(childBindingContext);
            if (model.getOperationEntry() == null)
            {
              model.setOperationEntry(new ArrayList());
            }
            model.getOperationEntry().add((OperationEntryType)result);
          }
          else if ("enableDisableServiceState".equals(parser.getName()))
          {
            IModelBinder binder = new EnableDisableServiceStateBinder();
            Object result = binder.parse(childBindingContext);
            model.setEnableDisableServiceState((EnableDisableServiceState)result);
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

  private void handleAttribute(KXmlParser parser, PoiSupportType model, int i) throws XmlPullParserException, IOException
  {
    String attName = parser.getAttributeName(i);

    if ("id".equals(attName))
    {
      String stringValue = parser.getAttributeValue(i);

      model.setId(stringValue == null ? "" : stringValue);
    } else if ("serviceVersion".equals(attName))
    {
      String stringValue = parser.getAttributeValue(i);
      model.setServiceVersion(stringValue == null ? "" : stringValue);
    }
  }
}
