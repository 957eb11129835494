/*
 * Binds a user-list element into UserListType. The moreOnlineUsersAvailable attribute is read
 * first, then each user child is bound by UserTypeBinder and appended in document order, and other
 * children are skipped with a debug log. The loop ends at the first END_TAG at this level. This
 * works because UserTypeBinder and skipSubTree both leave the parser on the child's own end tag.
 * The model is returned and stored on the caller's context, and XML, I/O and number errors caught
 * here are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userdata.UserTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.UserListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserListTypeBinder implements IModelBinder {
  public UserListTypeBinder() {
  }

  public Object parse(BindingContext bindingCtx) throws BinderException {
    try {
      XmlBindingContext xmlBindingCtx = (XmlBindingContext)bindingCtx;
      KXmlParser parser = xmlBindingCtx.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      // Shared by all user children, with its name reset to the current tag before each delegation
      // so UserTypeBinder's start check matches.
      XmlBindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/userList", parser.getName());
      boolean hasText = false;

      parser.require(XmlPullParser.START_TAG, xmlBindingCtx.namespace, xmlBindingCtx.name);
      UserListType model = new UserListType();
      int attCount = parser.getAttributeCount();
      for (int i = 0; i < attCount; i++) {
        handleAttribute(parser, model, i);
      }

      parser.isEmptyElementTag();

      boolean endTag = false;
      while (!endTag) {
        // For an empty element such as <userList/> the first event is END_TAG. No list is created
        // then, and getUser keeps whatever UserListType starts with.
        int event = parser.next();
        String text = parser.getText();

        switch (event) {
          case XmlPullParser.TEXT:
            hasText = true;
            break;
          case XmlPullParser.START_TAG:
            childCtx.name = parser.getName();
            // strip the namespace prefix from an xsi:type value
            String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (xsiType != null) {
              int idx = xsiType.indexOf(':');
              if (idx > -1) {
                xsiType = xsiType.substring(idx+1);
              }
            }

            if ("user".equals(parser.getName())) {
              IModelBinder binder = new UserTypeBinder();
              Object obj = binder.parse(childCtx);
              // The list is created on the first user only, so three user elements give a list of
              // three entries in document order.
              if (model.getUser() == null) {
                model.setUser(new ArrayList<>());
              }
              model.getUser().add((UserType)obj);
            } else {
              String unknownTag = parser.getName();
              // Moves to the unknown element's END_TAG, so its nested tags are neither bound nor
              // mistaken for this element's end.
              parser.skipSubTree();
              Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownTag).toString());
            }

            break;
          case XmlPullParser.END_TAG:
            endTag = true;
            break;
          default:
            break;
        }

      }

      // Confirms that the END_TAG which stopped the loop is this element's own.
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
  private void handleAttribute(KXmlParser p, UserListType model, int i) throws XmlPullParserException, IOException {
    String prefixedName = p.getAttributeName(i);

    // Only this attribute is read, and its value is converted by Booleans.parseBoolean. Any other
    // attribute is ignored.
    if ("moreOnlineUsersAvailable".equals(prefixedName)) {
      String str = p.getAttributeValue(i);
      model.setMoreOnlineUsersAvailable(Booleans.parseBoolean(str));
    }
  }
}
