/*
 * Binds a request element that carries no data. After checking the start tag it creates an empty
 * GetVehicleUserListRequest and passes each attribute to a handler that sets nothing. It then
 * skips all content up to the element's own end tag. The model is also stored on the caller's
 * context, and XML, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetVehicleUserListRequestBinder implements IModelBinder {
  public GetVehicleUserListRequestBinder() {
  }

  public Object parse(BindingContext bindingCtx) throws BinderException {
    try {
      XmlBindingContext xmlBindingCtx = (XmlBindingContext)bindingCtx;
      KXmlParser parser = xmlBindingCtx.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      XmlBindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/userList", parser.getName());

      // After checking the start tag, the binder advances past any content to the matching END_TAG.
      // It then requires the parser to be on an END_TAG with this name.
      parser.require(XmlPullParser.START_TAG, xmlBindingCtx.namespace, xmlBindingCtx.name);
      GetVehicleUserListRequest model = new GetVehicleUserListRequest();
      int attCount = parser.getAttributeCount();
      for (int i = 0; i < attCount; i++) {
        handleAttribute(parser, model, i);
      }

      // Depth example: if <req> starts at depth 1, a nested <a> reports depth 2 at both its
      // START_TAG and its END_TAG, so </a> fails the stop test and the loop continues. At </req>
      // the depth is 1 again and the loop stops. For <req/> the first next() is already that
      // END_TAG at depth 1.
      int depth = parser.getDepth();
      while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth) {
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
   * Reads each attribute name but sets nothing on the model, so every attribute is ignored.
   */
  private void handleAttribute(KXmlParser p, GetVehicleUserListRequest model, int i) throws XmlPullParserException, IOException {
    String prefixedName = p.getAttributeName(i);

  }
}
