/*
 * Binds a response element into GetVehicleUserListResponse by handing that same element to
 * UserListTypeBinder. UserListTypeBinder reads the users and leaves the parser on the element's
 * end tag. The model is returned and stored on the caller's context. Attributes go to a handler
 * that sets nothing, and XML, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.UserListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetVehicleUserListResponseBinder implements IModelBinder {
  public GetVehicleUserListResponseBinder() {
  }

  public Object parse(BindingContext bindingCtx) throws BinderException {
    try {
      XmlBindingContext xmlBindingCtx = (XmlBindingContext)bindingCtx;
      KXmlParser parser = xmlBindingCtx.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      // Built while the parser is still on this START_TAG, so childCtx.name is this element's own
      // name, not a child's.
      XmlBindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/userList", parser.getName());

      parser.require(XmlPullParser.START_TAG, xmlBindingCtx.namespace, xmlBindingCtx.name);
      GetVehicleUserListResponse model = new GetVehicleUserListResponse();
      int attCount = parser.getAttributeCount();
      for (int i = 0; i < attCount; i++) {
        handleAttribute(parser, model, i);
      }

      // The test is on the name of the element being bound. When that name is userList,
      // UserListTypeBinder requires this same START_TAG again and consumes everything through its
      // END_TAG. For any other name nothing is consumed, so the require below finds the parser
      // still on the START_TAG and throws, which surfaces as BinderException.
      if ("userList".equals(xmlBindingCtx.name)) {
        IModelBinder binder = new UserListTypeBinder();
        Object obj = binder.parse(childCtx);
        model.setUserList((UserListType)obj);
      }


      parser.require(XmlPullParser.END_TAG, xmlBindingCtx.namespace, xmlBindingCtx.name);

      xmlBindingCtx.model = model;
      return model;
    } catch (NumberFormatException numberFormatException) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
      throw new BinderException(numberFormatException.getMessage(), numberFormatException);
    } catch (IOException ioException) {
      Log.e(getClass().getName(), "I/O error while binding", ioException);
      throw new BinderException(ioException.getMessage(), ioException);
    } catch (XmlPullParserException xmlPullParserException) {
      Log.e(getClass().getName(), "Failed to parse XML input", xmlPullParserException);
      throw new BinderException(xmlPullParserException.getMessage(), xmlPullParserException);
    }
  }
  /**
   * Reads each attribute name but sets nothing, so every attribute is ignored.
   */
  private void handleAttribute(KXmlParser p, GetVehicleUserListResponse model, int i) throws XmlPullParserException, IOException {
    String prefixedName = p.getAttributeName(i);

  }
}
