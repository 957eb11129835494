/*
 * Fills a MobileDeviceKeyVehicleStatusRequestType from the children of its XML element; no
 * attributes are read. Each known child name selects a binder. Plain text goes through
 * SimpleTypeBinder and is then converted to a timestamp, string or long, while keyType,
 * mobileKeyStatus, smartCardStatus and statusReason go to the enum binders in this package.
 * Unknown children are skipped and logged. All binders share one parser and one child context
 * whose name is set per child, and each must leave the parser on its child's end tag so the loop
 * can recognize the request's own end tag.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.OnOffStateType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileDeviceKeyVehicleStatusRequestTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    MobileDeviceKeyVehicleStatusRequestType model = null;
    try
    {
      XmlBindingContext xmlContext = (XmlBindingContext) context;
      KXmlParser parser = xmlContext.parser;
      parser.setFeature(
        KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      // Every child binder's require call checks against the request namespace set here, so
      // children in another namespace make parsing fail.
      XmlBindingContext contentContext = new XmlBindingContext(
        parser, null,
        "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest", parser.getName());
      parser.require(
        KXmlParser.START_TAG,
        xmlContext.namespace, xmlContext.name);
      model = new MobileDeviceKeyVehicleStatusRequestType();
      parser.isEmptyElementTag();
      boolean finished = false;
      boolean textEncountered = false;
      // Children may come in any order and any of them may be missing, in which case its setter is
      // never called; the loop ends at the first END_TAG.
      while (!finished)
      {
        int eventType = parser.next();
        parser.getText();
        switch (eventType)
        {
          case KXmlParser.START_TAG:
            contentContext.name = parser.getName();
            String xsiTypeName = parser.getAttributeValue(
              "http://www.w3.org/2001/XMLSchema-instance", "type");
            if (xsiTypeName != null)
            {
              int prefixIndex = xsiTypeName.indexOf(':');
              if (prefixIndex > -1)
              {
                xsiTypeName = xsiTypeName.substring(prefixIndex + 1);
              }
            }
            // The timestamp text returned by SimpleTypeBinder is handed unchanged to
            // DatatypeHandler.parseDateTime for conversion.
            if ("carCapturedUTCTimestamp".equals(parser.getName()))
            {
              SimpleTypeBinder binder = new SimpleTypeBinder();
              Object object = binder.parse(contentContext);
              model.setCarCapturedUTCTimestamp(
                DatatypeHandler.parseDateTime((String) object));
            }
            else
            if ("keyID".equals(parser.getName()))
            {
              SimpleTypeBinder binder = new SimpleTypeBinder();
              Object object = binder.parse(contentContext);
              // A null text value from SimpleTypeBinder becomes an empty key ID rather than null.
              model.setKeyID(object == null ? "" : (String) object);
            }
            else
            if ("keyType".equals(parser.getName()))
            {
              IModelBinder binder = new KeyTypeBinder();
              Object object = binder.parse(contentContext);
              model.setKeyType((KeyType) object);
            }
            else
            if ("mileage".equals(parser.getName()))
            {
              SimpleTypeBinder binder = new SimpleTypeBinder();
              Object object = binder.parse(contentContext);
              // Mileage must be a decimal long: "12345" gives 12345L, while "12.5" or a null text
              // makes Long.parseLong throw NumberFormatException, which is caught below.
              model.setMileage(Long.parseLong((String) object));
            }
            else
            if ("mobileKeyStatus".equals(parser.getName()))
            {
              // mobileKeyStatus and smartCardStatus share OnOffStateTypeBinder; the child
              // context's name tells it which element to require.
              IModelBinder binder = new OnOffStateTypeBinder();
              Object object = binder.parse(contentContext);
              model.setMobileKeyStatus((OnOffStateType) object);
            }
            else
            if ("smartCardStatus".equals(parser.getName()))
            {
              IModelBinder binder = new OnOffStateTypeBinder();
              Object object = binder.parse(contentContext);
              model.setSmartCardStatus((OnOffStateType) object);
            }
            else
            if ("statusReason".equals(parser.getName()))
            {
              IModelBinder binder = new StatusReasonTypeBinder();
              Object object = binder.parse(contentContext);
              model.setStatusReason((StatusReasonType) object);
            }
            else
            {
              String unknownName = parser.getName();
              // Unknown children, including their nested elements, are skipped so that the loop
              // resumes after their end tag.
              parser.skipSubTree();
              Log.d(
                this.getClass().getName(),
                new StringBuffer()
                  .append("Unknown element: ")
                  .append(unknownName)
                    .toString()
                    );
            }
            break;
          case KXmlParser.TEXT:
            textEncountered = true;
            break;
          case KXmlParser.END_TAG:
            finished = true;
            break;
        }
      }
      // Confirms that the loop stopped on the request's own end tag, with the caller's name and
      // namespace.
      parser.require(
        KXmlParser.END_TAG,
        xmlContext.namespace, xmlContext.name);
      xmlContext.model = model;
    }
    catch (NumberFormatException e)
    {
      // The mileage conversion above is the source of NumberFormatException shown in this method.
      Log.e(this.getClass().getName(),
        "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (IOException e)
    {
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
